/*
 * Static wrappers over android.util.Log, one per level; fatal goes to Log.wtf, and only error
 * takes an exception, which is logged with its stack trace.
 */
package com.cytalin.libcommon.utility;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }

    public static void fatal(String tag, String msg) {
        Log.wtf(tag, msg);
    }
}
