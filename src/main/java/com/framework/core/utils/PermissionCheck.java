/*
 * Wraps the support-library permission calls in one shared instance that keeps no state:
 * checkPermission asks whether a permission is already granted, and requestPermissions shows the
 * system dialog for permissions that are not.
 */
package com.framework.core.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks Android for runtime permissions.
 */
public class PermissionCheck {

    private static final PermissionCheck INSTANCE = new PermissionCheck();

    public static PermissionCheck getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Activity activity, String permission) {
        // Any answer but PERMISSION_GRANTED, a denial included, gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult with requestCode.
     */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
