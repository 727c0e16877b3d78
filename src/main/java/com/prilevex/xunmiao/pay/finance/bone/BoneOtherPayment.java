/*
 * Factory that plugs the Bone-specific bank, Wx and Ali payments into OtherPayment. Each choice
 * made there ends in the matching Bone class, which fixes the cardId and the endpoint used.
 */
package com.prilevex.xunmiao.pay.finance.bone;

import android.app.Activity;
import android.content.Context;

import com.prilevex.xunmiao.pay.payment.OtherPayment;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;

/**
 *
 * Description: 融资其他方式
 */
public class BoneOtherPayment extends OtherPayment {
    public BoneOtherPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected BankPayment createBankPayment(Context context) {
        // BonePwdPayment is never produced here; only the bank, Wx and Ali variants come from this
        // factory.
        return new BoneBankPayment(context);
    }

    @Override
    protected WxPayment createWxPayment(Activity activity) {
        return new BoneWxPayment(activity);
    }

    @Override
    protected AliPayment createAliPayment(Activity activity) {
        return new BoneAliPayment(activity);
    }
}
