/*
 * AliPayment variant for StagePayParams that sends through payGoodsBillRepay. openPayment keeps
 * the params and stamps a fixed cardId. createPayCall builds the Retrofit call from that stored
 * object, so it depends on openPayment having run first.
 */
package com.prilevex.xunmiao.pay.finance.stage;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.StagePayParams;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

public class StageAliPayment extends AliPayment {
    private StagePayParams stageParams;

    public StageAliPayment(Context context) {
        super(context);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the cast shares the caller's
        // object, which receives the cardId.
        stageParams = (StagePayParams) paymentParams;
        // Fixed cardId "-3", consistent with the other Ali variants.
        stageParams.cardId = "-3";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = stageParams.getParams();
        return RDClient.getService(PaymentApi.class).payGoodsBillRepay(params);
    }
}
