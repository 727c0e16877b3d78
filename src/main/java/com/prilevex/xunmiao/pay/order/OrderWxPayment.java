/*
 * Order payment over the WxPayment base, built from an Activity: openPayment takes the order
 * parameters and sets cardId to "-1", and createPayCall sends them with payBrandOrder.
 */
package com.prilevex.xunmiao.pay.order;

import android.app.Activity;

import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.OrderPayParams;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 * Description: 订单微信支付
 */
public class OrderWxPayment extends WxPayment {
    private OrderPayParams orderParams;

    public OrderWxPayment(Activity activity) {
        super(activity);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Casts without a check, so other PaymentParams types throw, and edits the caller's object
        // in place.
        orderParams = (OrderPayParams) paymentParams;
        orderParams.cardId = "-1";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        return RDClient.getService(PaymentApi.class).payBrandOrder(orderParams.getParams());
    }
}
