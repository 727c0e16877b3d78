/*
 * Stores values in the private ls_preferences file through LSConfig's application context. put
 * keeps booleans as booleans and turns every other value into its string, so a number comes back
 * from getString as text. Objects are stored as fastjson JSON under a key taken from their class,
 * and getObject parses them back when given the same key rule.
 */
package com.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.framework.core.config.LSConfig;

/**
 * 应用偏好存取；对象以 JSON 存放，默认以其类名为键
 */
public class SPUtil {
    private static final String NAME = "ls_preferences";

    private static SharedPreferences preferences() {
        return LSConfig.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 布尔值按布尔存，其余按字符串存
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value passed to putString removes the key, so a later getString returns its
            // default.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    /**
     * 以对象的类名为键存放；byClassName 为 false 时用简单类名
     */
    public static void putObject(Object obj, boolean byClassName) {
        // byClassName must match the flag later given to getObject: true gives a key such as
        // a.b.Foo, false gives only Foo, and classes that share a simple name then share a key.
        put(keyOf(obj.getClass(), byClassName), JSON.toJSONString(obj));
    }

    /**
     * key 为 null 时按类名取（与 putObject 相同的键），未存时返回 defValue
     */
    public static <T> T getObject(Class<T> cls, String key, T defValue, boolean byClassName) {
        String json = getString(key != null ? key : keyOf(cls, byClassName), null);
        return json == null ? defValue : JSON.parseObject(json, cls);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    private static String keyOf(Class<?> cls, boolean byClassName) {
        return byClassName ? cls.getName() : cls.getSimpleName();
    }
}
