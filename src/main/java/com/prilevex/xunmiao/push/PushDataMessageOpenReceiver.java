/*
 * Counts how often push messages are opened, keeping a running total and one count per message
 * type in a private SharedPreferences file. onReceive increments both counters whenever a
 * broadcast with ACTION_PUSH_OPEN arrives; the static methods read the counts or consume them,
 * where consuming reports whether the count was non-zero and resets it to 0. Every method uses the
 * same file and builds the per-type key by appending the type to KEY_FIRST_TIME, so readers and
 * the broadcast sender must use the same type string.
 */
package com.prilevex.xunmiao.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.framework.core.utils.log.Logger;

public class PushDataMessageOpenReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_OPEN = "com.prilevex.xunmiao.push.pushMessage.OPEN";
    /**
     * Matches only ACTION_PUSH_OPEN, for registering this receiver in code.
     */
    public static final IntentFilter ACTION_INTENT_FILTER = new IntentFilter(ACTION_PUSH_OPEN);

    public static final String EXTRA_PUSH_MESSAGE_TYPE = "__extra__push_data_push_message_type__";

    private static final String PREFS_NAME = "__push_data_push_message_open__";
    private static final String KEY_FIRST_TIME = "__push_data_push_message_first_time__";

    private static final String TAG = PushDataMessageOpenReceiver.class.getSimpleName();

    public PushDataMessageOpenReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action return here without touching the counters.
        if (!intent.getAction().equals(ACTION_PUSH_OPEN)) {
            Logger.debug(TAG, "收到action不一致的广播");
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String pushMessageType = intent.getStringExtra(EXTRA_PUSH_MESSAGE_TYPE);

        //推送打开总次数
        long firstTime = sharedPreferences.contains(KEY_FIRST_TIME) ? sharedPreferences.getLong(KEY_FIRST_TIME, 0) : 0;
        // The contains check makes a missing key count as 0, the same as getLong with default 0,
        // so the first open stores 1.
        editor.putLong(KEY_FIRST_TIME, firstTime + 1);

        //某一类打开次数
        String key = KEY_FIRST_TIME + pushMessageType;
        // The per-type key is KEY_FIRST_TIME followed by the type; a missing extra makes the type
        // null, which string concatenation turns into a key ending in "null".
        firstTime = sharedPreferences.contains(key) ? sharedPreferences.getLong(key, 0) : 0;
        editor.putLong(key, firstTime + 1);

        // Both increments are committed in one apply call; apply updates the in-memory values at
        // once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 消耗下第一次打开某一类推送的状态, 保存
     */
    public static boolean consumeFirstTimeByType(Context context, String pushMessageType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String KEY = KEY_FIRST_TIME + pushMessageType;
        // Returns true once per batch of opens: after two opens of type "a" the count is 2, this
        // call returns true and stores 0, and a second call returns false until another open
        // arrives.
        if (!sharedPreferences.contains(KEY)) {
            return false;
        }

        long firstTime = sharedPreferences.getLong(KEY, 0);
        if (firstTime == 0) {
            return false;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        //消耗
        editor.putLong(KEY, 0);
        editor.apply();

        return true;
    }

    public static long getFirstTimeCountByType(Context context, String pushMessageType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String KEY = KEY_FIRST_TIME + pushMessageType;
        return sharedPreferences.contains(KEY) ? sharedPreferences.getLong(KEY, 0) : 0;
    }

    /**
     * 返回打开推送的总次数
     */
    public static long getFirstTimeCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.contains(KEY_FIRST_TIME) ? sharedPreferences.getLong(KEY_FIRST_TIME, 0) : 0;
    }

    /**
     * 消耗下第一次打开推送的状态, 保存
     */
    public static boolean consumeFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Same consume rule applied to the total; it does not reset any per-type counter, and the
        // per-type consume does not reset this one.
        if (!sharedPreferences.contains(KEY_FIRST_TIME)) {
            return false;
        }

        long firstTime = sharedPreferences.getLong(KEY_FIRST_TIME, 0);
        if (firstTime == 0) {
            return false;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        //消耗
        editor.putLong(KEY_FIRST_TIME, 0);
        editor.apply();

        return true;
    }
}
