/*
 * Singleton that only opens the system dialer with a number filled in and never places the call
 * itself. Requests from web pages are reduced to their phone field.
 */
package com.framework.core.callphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.framework.core.config.LSConfig;
import com.framework.core.utils.MiscUtils;

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
public class CallPhoneManager {

    private static final CallPhoneManager INSTANCE = new CallPhoneManager();

    public static CallPhoneManager getInstance() {
        return INSTANCE;
    }

    public void callPhone(String phone) {
        if (MiscUtils.isBlank(phone)) {
            return;
        }
        Activity activity = LSConfig.getCurrentActivity();
        // Prefers the foreground activity so the dialer starts from it, and falls back to the
        // application context when no activity is current.
        Context context = activity != null ? activity : LSConfig.getContext();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a non-activity context needs a new task, or startActivity
        // throws.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only the number is used; group, fromUrl and label are ignored, and a null request throws
     * here.
     */
    public void callPhone(PhoneCallRequest request) {
        callPhone(request.phone);
    }
}
