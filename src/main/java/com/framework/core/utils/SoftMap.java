/*
 * Keeps each value behind a SoftReference in a HashMap, with every method synchronized. get
 * removes any entry whose value has been collected, so stale keys vanish on lookup, and
 * containsKey is true only when get finds a live value.
 */
package com.framework.core.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * A map whose values the garbage collector may drop when memory runs short; a dropped value reads
 * as absent.
 */
public class SoftMap<K, V> {

    private final HashMap<K, SoftReference<V>> map = new HashMap<>();

    public synchronized V get(K key) {
        SoftReference<V> ref = map.get(key);
        V value = ref != null ? ref.get() : null;
        if (ref != null && value == null) {
            map.remove(key);
        }
        return value;
    }

    public synchronized boolean containsKey(K key) {
        return get(key) != null;
    }

    public synchronized void put(K key, V value) {
        // A null value is stored but reads as absent, and the next get drops its entry.
        map.put(key, new SoftReference<>(value));
    }

    public synchronized void remove(K key) {
        map.remove(key);
    }
}
