/*
 * Checks a payment request against the host app and device, then opens the payment screen with it.
 * One shared launcher keeps the calling activity and the caller's callback. startPayment stores
 * both before any check runs, so they are replaced even when a check fails and no screen opens.
 */
package com.calmeto.cashierandroid.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.openapi.YPCashierCallback;
import com.calmeto.cashierandroid.util.CashierUtils;
import com.calmeto.cashierandroid.util.JsonUtil;
import com.calmeto.open.sdk.yop.client.LogUtils;

/**
 *  封装PaymentActivity的调用，外层只需调用 {@link com.calmeto.cashierandroid.channel.CashierLauncher#startPayment}
 */
public class CashierLauncher {
    private static CashierLauncher instance = null;             // 静态自身

    private Activity activity   = null;                         // 发起支付的Activity
    public YPCashierCallback callback = null;                   // startPayment传入的回调

    public static CashierLauncher getInstance() {               // 单例
        if (instance == null)
            instance = new CashierLauncher();

        return instance;
    }

    public void startPayment(Activity activity, PaymentObject paymentObject, YPCashierCallback callback) {
        this.activity   = activity;
        this.callback   = callback;

        // A false result from any check ends the launch here without opening the payment screen.
        if (!CashierUtils.normalizeDirectPayType(activity, paymentObject)) return;
        if (!CashierUtils.checkUserType(activity, paymentObject)) return;

        // The channels found not installed are checked against the chosen direct pay type and then
        // passed to the payment screen as "envs".
        String[] envs = CashierUtils.getUninstalledChannels(activity);
        if (!CashierUtils.checkWakeupTarget(activity, envs, paymentObject.directPayType))
            return;

        LogUtils.d("YPCashierPay", "paymentObject: " + JsonUtil.getInstance().toJson(paymentObject));

        Intent i = new Intent();
        // The payment screen is addressed by class name inside the host app's own package, so it
        // must be registered under that package.
        i.setClassName(activity.getPackageName(), "com.calmeto.cashierandroid.PaymentActivity");
        Bundle bundle = new Bundle();
        bundle.putStringArray("envs", envs);
        bundle.putSerializable("paymentObject", paymentObject);
        i.putExtras(bundle);
        activity.startActivity(i);
    }
}
