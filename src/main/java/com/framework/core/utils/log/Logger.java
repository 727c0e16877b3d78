/*
 * Writes debug, info and error messages to Android's log under a tag the caller gives.
 */
package com.framework.core.utils.log;

import android.util.Log;

/**
 * The framework's log, written to Android's log.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        // String.valueOf turns a null message into the text null, so it is logged rather than
        // passed on as null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
