/*
 * AliPayment variant for FinancePayParams that sends its request through payRepayment. openPayment
 * keeps the params object and stamps its cardId. createPayCall later builds the Retrofit call from
 * that same object, so openPayment must run first.
 */
package com.prilevex.xunmiao.pay.finance.bone;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.FinancePayParams;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 *
 * Description: 融资支付宝
 */
public class BoneAliPayment extends AliPayment {
    /**
     * Assigned only in openPayment; it stays null before that, so createPayCall would fail if it
     * ran first.
     */
    private FinancePayParams financeParams;

    public BoneAliPayment(Context context) {
        super(context);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any other params type; the cast shares the caller's
        // object, so the caller sees the new cardId.
        financeParams = (FinancePayParams) paymentParams;
        // Fixed cardId "-3" for this variant; the Wx variant writes "-1" and the bank variant
        // copies paType.
        financeParams.cardId = "-3";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = financeParams.getParams();
        return RDClient.getService(PaymentApi.class).payRepayment(params);
    }
}
