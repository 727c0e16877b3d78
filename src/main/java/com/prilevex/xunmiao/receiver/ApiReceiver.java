/*
 * Reacts to the framework's API-error broadcast by its error code. Code 1005 resets the stored
 * account to the default user name and marks the app logged out. It then shows a kick-out dialog
 * on the current activity, or opens the login screen when there is no usable activity. Code 8888
 * opens login directly, and any other code does nothing. The dialog and the activity it was built
 * for are kept in two fields, so repeated 1005 broadcasts on one screen reuse the same dialog.
 */
package com.prilevex.xunmiao.receiver;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.widget.dialog.KickLoginDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.log.Logger;

/**
 * 接口 action error  广播
 */
public class ApiReceiver extends BroadcastReceiver {
    /**
     * API返回数据错误过滤器
     */
    public static final IntentFilter errorFilter = new IntentFilter("com.framework.core.api.err.open");

    private static final String TAG = ApiReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are only logged.
        if (!action.equals("com.framework.core.api.err.open")) {
            Logger.info(TAG, "收到action不一致的广播");
        } else {
            // A missing code reads as 0, which matches neither branch.
            int errorCode = intent.getIntExtra("__extra__api_err_code__", 0);
            if (errorCode == 1005) {
                Logger.debug(TAG, "onReceive, errorCode == " + errorCode);
                // The account is replaced before the login flag is cleared, so both are reset
                // before any screen is opened.
                Account account = new Account(InfoUtils.getDefaultUserName());
                SharedInfo.getInstance().put(Account.class, account);

                LSConfig.setLogin(false);
                final Activity activity = AppManager.getInstance().currentActivity();
                // A null or finishing activity cannot host the dialog, so login is started on
                // LSConfig's current activity instead.
                if (activity == null || activity.isFinishing()) {
                    LSLoginNewActivity.start(LSConfig.getCurrentActivity());
                } else {
                    // The dialog is kept per receiver instance and is built again when the current
                    // activity differs from the one it was built with.
                    if (kickLoginDialog == null || kickLoginActivity != activity) {
                        kickLoginDialog = new KickLoginDialog(activity);
                        kickLoginActivity = activity;
                    }
                    // A dialog already on screen is left alone, so a burst of 1005 errors shows it
                    // once.
                    if (!kickLoginDialog.isShowing()) {
                        kickLoginDialog.setContentText(context.getString(R.string.dialog_kick_login_content_default));
                        kickLoginDialog.setMakeSureListener(new KickLoginDialog.MakeSureListener() {
                            @Override
                            public void onMakeSure(Dialog dialog, View view) {
                                // Login opens from the activity captured when this listener was
                                // set.
                                LSLoginNewActivity.start(activity);
                            }
                        });
                        // Showing a dialog on a finishing activity's window can fail, so the check
                        // is repeated right before show().
                        if (!activity.isFinishing()) {
                            kickLoginDialog.show();
                        }
                    }
                }
            } else if (errorCode == 8888) {
                LSLoginNewActivity.start(LSConfig.getCurrentActivity());
            }
        }
    }

    private KickLoginDialog kickLoginDialog;

    private Activity kickLoginActivity;
}
