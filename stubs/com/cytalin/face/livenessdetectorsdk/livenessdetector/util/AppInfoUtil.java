// Stand-in for the Cytalin liveness SDK's app info (native face SDK, not served): the running app's process name.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.util;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUtil {

    public static JSONObject getAppInfo() throws JSONException {
        return new JSONObject().put("process", Application.getProcessName());
    }
}
