// Stand-in for Xiaomi's MiPushClient (push service, not served): registering makes this install's registration id and
// keeps it with the on/off state; messages come as the broadcasts the app's receivers handle.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /**
     * 注册推送
     */
    public static void a(Context context, String appKey, String appId) {
        // appKey and appId are ignored: the id is a random UUID made once and kept, where the push
        // client gets it by registering with the push server.
        if (j(context) == null) {
            prefs(context).edit().putString("reg_id", UUID.randomUUID().toString()).apply();
        }
        enablePush(context);
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", true).apply();
    }

    public static void disablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", false).apply();
    }

    /**
     * 注册 id，未注册时为 null
     */
    public static String j(Context context) {
        return prefs(context).getString("reg_id", null);
    }
}
