/*
 * Converts an event's parameters into a map of strings and sends it to Umeng's MobclickAgent with
 * the application context.
 */
package com.framework.core.utils;

import com.framework.core.config.LSConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports events to Umeng analytics.
 */
public class StatisticsUtils {

    /**
     * Values are sent as their strings; null values are left out.
     */
    public static void onEvent(String eventId, Map<String, Object> params) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                // String.valueOf turns 3 into "3" and true into "true"; dropping null values keeps
                // the text "null" out of the report.
                values.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        MobclickAgent.onEvent(LSConfig.getContext(), eventId, values);
    }
}
