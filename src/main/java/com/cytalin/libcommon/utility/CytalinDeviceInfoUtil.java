/*
 * Collects the manufacturer, model, OS release and SDK level from Build into a new JSON object on
 * each call.
 */
package com.cytalin.libcommon.utility;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息
 */
public class CytalinDeviceInfoUtil {

    public static JSONObject getDeviceInfo() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        // sdk_int goes in as a number, and the other three as strings.
        info.put("sdk_int", Build.VERSION.SDK_INT);
        return info;
    }
}
