/*
 * AliPayment variant for RenewalParams that sends through payRenewal. openPayment stores the
 * params and stamps a fixed cardId, and createPayCall builds the Retrofit call from that stored
 * object. Because the field stays null until openPayment runs, that call must come first.
 */
package com.prilevex.xunmiao.pay.finance.renewal;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.RenewalParams;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 *
 * Description: 续期支付宝
 */
public class RenewalAliPayment extends AliPayment {
    private RenewalParams renewalParams;

    public RenewalAliPayment(Context context) {
        super(context);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the cast shares the caller's
        // object, so the cardId change is visible to the caller.
        renewalParams = (RenewalParams) paymentParams;
        // Fixed cardId "-3", matching the Bone and Stage Ali variants.
        renewalParams.cardId = "-3";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = renewalParams.getParams();
        return RDClient.getService(PaymentApi.class).payRenewal(params);
    }
}
