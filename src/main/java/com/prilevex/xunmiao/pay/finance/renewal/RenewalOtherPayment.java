/*
 * Factory that plugs the renewal-specific bank, Wx and Ali payments into OtherPayment. Whichever
 * method is chosen there builds its request from RenewalParams and sends it through payRenewal.
 */
package com.prilevex.xunmiao.pay.finance.renewal;

import android.app.Activity;
import android.content.Context;

import com.prilevex.xunmiao.pay.payment.OtherPayment;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;

/**
 *
 * Description: 续期其他支付方式
 */
public class RenewalOtherPayment extends OtherPayment {
    public RenewalOtherPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected BankPayment createBankPayment(Context context) {
        // No password-only variant exists in this group, so the bank payment is the only one that
        // collects a password.
        return new RenewalBankPayment(context);
    }

    @Override
    protected WxPayment createWxPayment(Activity activity) {
        return new RenewalWxPayment(activity);
    }

    @Override
    protected AliPayment createAliPayment(Activity activity) {
        return new RenewalAliPayment(activity);
    }
}
