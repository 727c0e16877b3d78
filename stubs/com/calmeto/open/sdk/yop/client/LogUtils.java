// Stand-in for the YOP SDK's log helper (Yeepay open platform client, not served): writes to logcat.
package com.calmeto.open.sdk.yop.client;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
