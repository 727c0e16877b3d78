/*
 * Watches system broadcasts for screen on, screen off, user present and close-system-dialogs, and
 * reports screen off and close-system-dialogs to one OnScreenPressedListener. setListener must be
 * called before register and unregister, since both do nothing while the receiver is still null.
 * The inner receiver reads the outer listener field on each broadcast, so a later setListener
 * takes effect without registering again.
 */
package com.framework.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class GestureLockWatcher {
    static final String TAG = "GestureLockWatcher";
    private OnScreenPressedListener listener;
    private Context context;
    private InnerReceiver receiver;
    private IntentFilter filter;

    public GestureLockWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setListener(OnScreenPressedListener listener) {
        this.listener = listener;
        // The receiver is created once and reads the current listener, so changing the listener
        // while registered keeps the same registration for the next unregister.
        if (receiver == null) {
            receiver = new InnerReceiver();
        }
    }

    /**
     * Registers with the context given to the constructor; the receiver keeps getting broadcasts
     * until unregister is called.
     */
    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException when the receiver is not
     * currently registered, so each call must follow a matching register.
     */
    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    class InnerReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsKey = "globalactions";
        final String recentAppsKey = "recentapps";
        final String homeKeyKey = "homekey";
        final String lockKey = "lock";
        final String assistKey = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped.
            if (listener != null) {
                String action = intent.getAction();
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    listener.onScreenPressed();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {

                    listener.onScreenPressed();
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {

                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {// 解锁

                }
            }
        }
    }

    public interface OnScreenPressedListener {
        void onScreenPressed();

    }
}
