/*
 * BankPayment variant for StagePayParams that asks for a password and then sends through
 * payGoodsBillRepay. createPwdView captures the params, sets cardId and returns the input view.
 * The callback stores the processed password and calls execute(), and createPayCall builds the
 * request from the same object. The shared stageParams field requires createPwdView to run before
 * the callback or the call builder.
 */
package com.prilevex.xunmiao.pay.finance.stage;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.StagePayParams;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.view.basic.PwdInputView;
import com.framework.core.network.RDClient;
import com.framework.core.utils.encryption.MD5Util;

import retrofit2.Call;

public class StageBankPayment extends BankPayment {
    private StagePayParams stageParams;

    public StageBankPayment(Context context) {
        super(context);
    }

    @Override
    protected Call<PayParamsModel> createPayCall() {
        JSONObject params = stageParams.getParams();
        // All stage variants share payGoodsBillRepay; only cardId and the password step differ
        // between them.
        return RDClient.getService(PaymentApi.class).payGoodsBillRepay(params);
    }

    @Override
    protected PwdInputView createPwdView(PaymentParams paymentParams) {
        // Throws ClassCastException for other params types; the cast aliases the argument, so
        // edits land on the caller's object.
        stageParams = (StagePayParams) paymentParams;
        // cardId copies paType, unlike the fixed values written by the Stage Ali, Wx and Pwd
        // variants.
        stageParams.cardId = paymentParams.paType;
        PwdInputView pwdInputView = new PwdInputView(getContext());
        pwdInputView.start("银行卡支付");
        return pwdInputView;
    }

    @Override
    protected IViewResultCallBack<String> createPwdCallBack() {
        return new IViewResultCallBack<String>() {
            @Override
            public void onResult(String pwd) {
                // payPwd is set before execute(), so it is present when the request is built.
                stageParams.payPwd = MD5Util.md5(pwd);
                execute();
            }
        };
    }
}
