/*
 * Maps each String key to a list of its values in insertion order, duplicates kept; add2 creates
 * the list on a key's first value, get returns null for an absent key, and keys exposes the
 * backing key set.
 */
package com.calmeto.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 多值hashmap
 */

public class MultiValueMap {

    private Map<String, List<String>> map = new HashMap<String, List<String>>();

    public void add2(final String key, final String value) {

        if (map.containsKey(key)) {
            final List<String> list = map.get(key);
            list.add(value);
        } else {
            final List<String> list = new ArrayList<String>();
            list.add(value);
            map.put(key, list);
        }

    }

    public List<String> get(final String key) {
        return map.get(key);
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }

    public Set<String> keys() {
        return map.keySet();
    }

}
