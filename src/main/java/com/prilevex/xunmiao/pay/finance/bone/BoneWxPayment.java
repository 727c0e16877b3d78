/*
 * WxPayment variant for FinancePayParams that sends through payRepayment. openPayment keeps the
 * params and stamps a fixed cardId. createPayCall reads the stored object to build the Retrofit
 * call, so openPayment must run first or the field is still null.
 */
package com.prilevex.xunmiao.pay.finance.bone;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.FinancePayParams;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 *
 * Description: 微信
 */
public class BoneWxPayment extends WxPayment {
    private FinancePayParams financeParams;

    public BoneWxPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the caller's object is modified in
        // place.
        financeParams = (FinancePayParams) paymentParams;
        // Fixed cardId "-1"; the Ali variant uses "-3" and the Pwd variant "-2".
        financeParams.cardId = "-1";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = financeParams.getParams();
        return RDClient.getService(PaymentApi.class).payRepayment(params);
    }
}
