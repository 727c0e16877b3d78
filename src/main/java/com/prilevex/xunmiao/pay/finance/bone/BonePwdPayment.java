/*
 * PwdPayment variant for FinancePayParams that collects a password and sends through payRepayV2.
 * createPwdView captures the params, writes a fixed cardId and shows the input view. The callback
 * stores the processed password and calls execute(). createPayCall then builds the call from the
 * same object, so createPwdView has to run before the other two.
 */
package com.prilevex.xunmiao.pay.finance.bone;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.FinancePayParams;
import com.prilevex.xunmiao.pay.payment.basic.PwdPayment;
import com.prilevex.xunmiao.pay.view.basic.PwdInputView;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;

public class BonePwdPayment extends PwdPayment {
    private FinancePayParams financeParams;

    public BonePwdPayment(Context context) {
        super(context);
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = financeParams.getParams();
        // Same endpoint as BoneBankPayment; the Bone Ali and Wx variants use payRepayment instead.
        return RDClient.getService(PaymentApi.class).payRepayV2(params);
    }

    @Override
    protected PwdInputView createPwdView(PaymentParams paymentParams) {
        // Throws ClassCastException for other params types; the cast aliases the argument, so the
        // caller's object receives the cardId.
        financeParams = (FinancePayParams) paymentParams;
        // Fixed cardId "-2", whereas the bank variant copies paType into cardId.
        financeParams.cardId = "-2";
        PwdInputView pwdInputView = new PwdInputView(getContext());
        pwdInputView.start("银行卡支付");
        return pwdInputView;
    }

    @Override
    protected IViewResultCallBack<String> createPwdCallBack() {
        return new IViewResultCallBack<String>() {
            @Override
            public void onResult(String pwd) {
                // payPwd is set before execute() so it is present when the call is built; an empty
                // entry is passed through MD5Util.md5 unchanged in flow.
                financeParams.payPwd = MD5Util.md5(pwd);
                execute();
            }
        };
    }
}
