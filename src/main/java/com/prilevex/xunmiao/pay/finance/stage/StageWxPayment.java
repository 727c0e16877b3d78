/*
 * WxPayment variant for StagePayParams that sends through payGoodsBillRepay. openPayment stores
 * the params and writes a fixed cardId, and createPayCall builds the Retrofit call from that
 * field. The field stays null until openPayment runs, so that call must come first.
 */
package com.prilevex.xunmiao.pay.finance.stage;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.StagePayParams;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

public class StageWxPayment extends WxPayment {
    private StagePayParams stageParams;

    public StageWxPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the caller's object is modified in
        // place.
        stageParams = (StagePayParams) paymentParams;
        // Fixed cardId "-1", the same value as the other Wx variants.
        stageParams.cardId = "-1";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = stageParams.getParams();
        return RDClient.getService(PaymentApi.class).payGoodsBillRepay(params);
    }
}
