/*
 * Adapts Gson to the JsonMapper interface through a lazily created singleton, with one static Gson
 * doing every conversion.
 */
package com.calmeto.cashierandroid.util;

import com.google.gson.Gson;
import com.calmeto.util.JsonMapper;

public class JsonUtil implements JsonMapper {
    private static Gson gson = new Gson();
    private static JsonUtil instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized JsonUtil getInstance() {
        if (instance == null) {
            instance = new JsonUtil();
        }

        return instance;
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
