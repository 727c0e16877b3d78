// Stand-in for JPush's internal logger cn.jpush.android.d.f (push service, not served): writes to logcat.
package cn.jpush.android.d;

import android.util.Log;

public final class f {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void i(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void j(String tag, String msg) {
        Log.e(tag, msg);
    }
}
