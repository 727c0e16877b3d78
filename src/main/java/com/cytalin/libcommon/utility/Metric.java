/*
 * Keeps process-wide string metrics in named groups. putString sets a value, addCounter keeps a
 * running number stored as decimal text, and getDebugInfo dumps one group as sorted lines. Every
 * access goes through static synchronized methods on one shared map. reset discards all groups at
 * once.
 */
package com.cytalin.libcommon.utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Metric {

    private static final String TAG = "SdkMetric";

    public static final String VERIFY_DEBUG_INFO = "verify_debug_info";

    /**
     * A group is created on its first write and lives until reset replaces the whole map.
     */
    static Map<String, Map<String, String>> metrics = new ConcurrentHashMap<String, Map<String, String>>();


    public static synchronized void putString(String group, String key, String value) {
        try {
            if (!metrics.containsKey(group)) {
                metrics.put(group, new ConcurrentHashMap<String, String>());
            }
            Map<String, String> map = metrics.get(group);
            // A write to an existing key replaces its value, including a counter's value.
            map.put(key, value);
        } catch (Exception ex) {
            LogUtil.error(TAG, "insert error ", ex);
        }
    }

    public static synchronized void addCounter(String group, String key, double delta) {
        try {
            if (!metrics.containsKey(group)) {
                metrics.put(group, new ConcurrentHashMap<String, String>());
            }
            Map<String, String> map = metrics.get(group);
            String old_value = map.get(key);
            double old_double_value = 0.0;
            if (old_value != null) {
                try {
                    // A stored value that is not a number is logged and counted as 0, so the
                    // counter restarts from delta.
                    old_double_value = Double.parseDouble(old_value);
                } catch (Exception ex) {
                    LogUtil.error(TAG, "invalid double string", ex);
                }
            }
            LogUtil.debug(TAG, "update " + key + " from " + old_double_value + " to "
                    + (old_double_value + delta));
            // Stored as Double text; for example, an old value of "3.0" plus delta 1 becomes
            // "4.0".
            map.put(key, Double.toString(old_double_value + delta));
        } catch (Exception ex) {
            LogUtil.error(TAG, "add counter ", ex);
        }
    }

    public static synchronized String getDebugInfo(String group) {
        String result = "";
        try {
            Map<String, String> map = metrics.get(group);
            if (map == null) {
                // An unknown group yields an empty string.
                return result;
            }
            List<String> debug_list = new ArrayList<String>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String one_debug = entry.getKey() + " : " + entry.getValue() + "\n";
                debug_list.add(one_debug);
            }

            // Sorting whole "key : value" lines orders the entries by key text, so repeated calls
            // on unchanged data give the same output.
            Collections.sort(debug_list);
            StringBuffer sb = new StringBuffer();
            for (String str : debug_list) {
                sb.append(str);
            }
            result = sb.toString();
        } catch (Exception e) {
            LogUtil.error(TAG, "invalid debug info ", e);
        }
        return result;
    }

    public static synchronized void reset() {
        metrics = new ConcurrentHashMap<String, Map<String, String>>();
    }
}
