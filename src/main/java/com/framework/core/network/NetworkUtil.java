/*
 * Holds at most one progress dialog for the whole app in static fields, together with the call it
 * waits on. showLoading replaces any earlier dialog, records the call and its auto-dismiss flag,
 * and cancels the call if the user cancels the dialog. onCallFinished closes the dialog only when
 * the finished call is the one recorded.
 */
package com.framework.core.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import retrofit2.Call;

/**
 * 加载框：与请求绑定时，返回后自动关闭（autoDismiss 为 false 时由调用方关闭），取消加载框即取消请求
 */
public class NetworkUtil {

    private static ProgressDialog loading;
    private static Call<?> loadingCall;
    private static boolean autoDismiss;

    public static void showLoading(Context context, Call<?> call) {
        showLoading(context, call, true);
    }

    public static void showLoading(Context context, final Call<?> call, boolean autoDismiss) {
        // Dismisses the earlier dialog first, which also clears loadingCall, so the call must be
        // recorded after this line.
        showProgressDialog(context, null, null);
        loadingCall = call;
        NetworkUtil.autoDismiss = autoDismiss;
        // The call is recorded even when no dialog could be shown; then only the fields are
        // cleared when it finishes.
        if (loading != null) {
            // Back cancels the dialog (touching outside does not), and that cancels the request.
            loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    call.cancel();
                }
            });
        }
    }

    public static void showLoadingDialog(Context context, Call<?> call, boolean autoDismiss) {
        showLoading(context, call, autoDismiss);
    }

    public static void showLoadingWithFlag(Context context, Call<?> call, boolean autoDismiss) {
        showLoading(context, call, autoDismiss);
    }

    public static void bindCall(Context context, Call<?> call) {
        showLoading(context, call);
    }

    public static void bindProgress(Context context, Call<?> call) {
        showLoading(context, call);
    }

    public static void showLoading(Context context, String title, String message) {
        showProgressDialog(context, title, message);
    }

    public static void showProgressDialog(Context context, String title, String message) {
        dismissLoading();
        // Only a running activity can host the dialog; for any other context nothing is shown and
        // loading stays null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loading = new ProgressDialog(context);
        loading.setTitle(title);
        loading.setMessage(message);
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Cleared even when nothing was showing, so a later onCallFinished for the old call no
        // longer matches.
        loading = null;
        loadingCall = null;
    }

    public static void dismissProgressDialog() {
        dismissLoading();
    }

    static void onCallFinished(Call<?> call) {
        // Compared by identity, so only the recorded Call closes the dialog: if another request
        // finishes first, the dialog stays open. With autoDismiss false the caller must call
        // dismissLoading.
        if (call == loadingCall && autoDismiss) {
            dismissLoading();
        }
    }
}
