/*
 * Order payment by bank card, done in two steps. createPwdView stores the order parameters and
 * opens a password view; the callback from createPwdCallBack stores the hashed password and calls
 * execute again, and only then does BankPayment get to submit the payBrandOrder call built by
 * createPayCall.
 */
package com.prilevex.xunmiao.pay.order;

import android.content.Context;

import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.OrderPayParams;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.view.basic.PwdInputView;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;

/**
 * Description: 订单银行卡支付
 */
public class OrderBankPayment extends BankPayment {
    private OrderPayParams orderParams;

    public OrderBankPayment(Context context) {
        super(context);
    }

    /**
     * 输入支付密码后才提交
     */
    @Override
    public void execute() {
        // A call made before createPwdView ran finds orderParams null and also returns without
        // doing anything.
        if (orderParams != null && orderParams.payPwd != null) {
            super.execute();
        }
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        return RDClient.getService(PaymentApi.class).payBrandOrder(orderParams.getParams());
    }

    @Override
    protected PwdInputView createPwdView(PaymentParams paymentParams) {
        orderParams = (OrderPayParams) paymentParams;
        // Uses the chosen card's paType as the card id, where the other order payments write a
        // fixed negative marker.
        orderParams.cardId = paymentParams.paType;
        PwdInputView pwdInputView = new PwdInputView(getContext());
        pwdInputView.start("银行卡支付");
        return pwdInputView;
    }

    @Override
    protected IViewResultCallBack<String> createPwdCallBack() {
        return new IViewResultCallBack<String>() {
            @Override
            public void onResult(String pwd) {
                // Only the MD5Util.md5 result of the entered text is stored; execute then finds
                // payPwd set and goes on.
                orderParams.payPwd = MD5Util.md5(pwd);
                execute();
            }
        };
    }
}
