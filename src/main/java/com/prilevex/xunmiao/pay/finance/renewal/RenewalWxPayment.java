/*
 * WxPayment variant for RenewalParams that sends through payRenewal. openPayment stores the params
 * and writes a fixed cardId, and createPayCall builds the Retrofit call from that field. The field
 * stays null until openPayment has run, so that call must come first.
 */
package com.prilevex.xunmiao.pay.finance.renewal;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.RenewalParams;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 *
 * Description: 续期微信
 */
public class RenewalWxPayment extends WxPayment {
    private RenewalParams renewalParams;

    public RenewalWxPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the caller's object is modified in
        // place.
        renewalParams = (RenewalParams) paymentParams;
        // Fixed cardId "-1", the same value the Bone and Stage Wx variants write.
        renewalParams.cardId = "-1";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = renewalParams.getParams();
        return RDClient.getService(PaymentApi.class).payRenewal(params);
    }
}
