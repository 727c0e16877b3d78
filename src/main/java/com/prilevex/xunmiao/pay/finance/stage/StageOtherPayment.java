/*
 * Factory that plugs the stage-specific bank, Wx and Ali payments into OtherPayment. Whichever
 * method is chosen there sends its request through payGoodsBillRepay with StagePayParams.
 */
package com.prilevex.xunmiao.pay.finance.stage;

import android.app.Activity;
import android.content.Context;

import com.prilevex.xunmiao.pay.payment.OtherPayment;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;

public class StageOtherPayment extends OtherPayment {
    public StageOtherPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected BankPayment createBankPayment(Context context) {
        // StagePwdPayment is not produced here; only the bank, Wx and Ali variants come from this
        // factory.
        return new StageBankPayment(context);
    }

    @Override
    protected WxPayment createWxPayment(Activity activity) {
        return new StageWxPayment(activity);
    }

    @Override
    protected AliPayment createAliPayment(Activity activity) {
        return new StageAliPayment(activity);
    }
}
