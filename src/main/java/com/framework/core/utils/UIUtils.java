/*
 * Shows short toasts, posting each one through LSConfig.runOnUiThread so that code on any thread
 * can call it.
 */
package com.framework.core.utils;

import android.content.Context;
import android.widget.Toast;

import com.framework.core.config.LSConfig;

/**
 * Toasts, shown on the main thread whichever thread asks.
 */
public class UIUtils {

    public static void showToast(String message) {
        showToast(LSConfig.getContext(), message);
    }

    public static void showToast(final Context context, final String message) {
        // A null context or a null or empty message shows nothing, but a message made only of
        // spaces is still shown.
        if (context == null || MiscUtils.isEmpty(message)) {
            return;
        }
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
