// Stand-in for me.weyye:hipermission (PermissionActivity): asks Android for the permissions it is started with and
// reports each answer (onGuarantee or onDeny) to the waiting callback, then onFinish when all are granted, else onClose.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionActivity extends Activity {
    private static PermissionCallback callback;

    static void request(Activity activity, ArrayList<String> permissions, PermissionCallback callback) {
        PermissionActivity.callback = callback;
        activity.startActivity(new Intent(activity, PermissionActivity.class).putStringArrayListExtra("permissions", permissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ArrayList<String> permissions = getIntent().getStringArrayListExtra("permissions");
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callback != null) {
            boolean allGranted = permissions.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permissions[i], i);
                } else {
                    allGranted = false;
                    callback.onDeny(permissions[i], i);
                }
            }
            if (allGranted) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
            callback = null;
        }
        finish();
    }
}
