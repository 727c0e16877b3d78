/*
 * Order payment over the AliPayment base: openPayment takes the shared parameters and marks cardId
 * with "-3", and createPayCall turns them into the payBrandOrder call.
 */
package com.prilevex.xunmiao.pay.order;

import android.content.Context;

import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.OrderPayParams;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.framework.core.network.RDClient;

import retrofit2.Call;

/**
 * Description: 订单支付宝（易宝）支付
 */
public class OrderAliPayment extends AliPayment {
    private OrderPayParams orderParams;

    public OrderAliPayment(Context context) {
        super(context);
    }

    @Override
    protected void openPayment(PaymentParams paymentParams) {
        // Throws ClassCastException for any PaymentParams that is not an OrderPayParams; the
        // object is changed in place, so the caller sees cardId overwritten.
        orderParams = (OrderPayParams) paymentParams;
        orderParams.cardId = "-3";
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        // Needs openPayment to have run first, since orderParams is set nowhere else.
        return RDClient.getService(PaymentApi.class).payBrandOrder(orderParams.getParams());
    }
}
