/*
 * Base for bank card payments that ask for a password first. pay builds the password view and its
 * callback through subclass factories and links them. execute sends the request from createPayCall
 * and reports its body through onSuccess, or the error through onCancel. cancel drops the callback
 * and shows the password view again, and getView exposes that view.
 */
package com.prilevex.xunmiao.pay.payment.basic;

import android.content.Context;

import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.view.basic.PwdInputView;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RequestCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 基础银行卡支付缴费
 */
public abstract class BankPayment implements IPayment {
    /**
     * Kept so cancel can detach the same instance that pay attached.
     */
    private IViewResultCallBack<String> pwdCallBack;
    private IPaymentCallBack callBack;
    private PwdInputView pwdView;
    private Context context;

    public BankPayment(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void pay(PaymentParams params) {
        pwdView = createPwdView(params);
        pwdCallBack = createPwdCallBack();
        pwdView.setResultCallBack(pwdCallBack);
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void execute() {
        Call<PayParamsModel> call = createPayCall();
        NetworkUtil.bindCall(context, call);
        call.enqueue(new RequestCallBack<PayParamsModel>() {
            @Override
            public void onSuccess(Call<PayParamsModel> call, Response<PayParamsModel> response) {
                if (callBack != null) {
                    // Unlike the Wx and Ali payments, success is reported as soon as the request
                    // succeeds, with the response body passed on.
                    callBack.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PayParamsModel> call, Throwable tr) {
                super.onFailure(call, tr);
                if (callBack != null) {
                    callBack.onCancel(tr);
                }
            }
        });
    }

    @Override
    public void cancel(IPaymentCallBack callBack) {
        // The argument is ignored; only the stored callback is dropped, so replies to a request
        // already sent reach no one.
        if (this.callBack != null) {
            this.callBack = null;
        }
        // pwdView is null before pay, so cancelling early only clears the callback.
        if (pwdView != null) {
            pwdView.clearResultCallBack(pwdCallBack);
            pwdView.show();
        }

    }

    @Override
    public IPaymentView getView() {
        // Null until pay has run.
        return pwdView;
    }


    /**
     * 创建密码输入视图
     */
    protected abstract PwdInputView createPwdView(PaymentParams params);

    /**
     * 创建支付参数请求
     */
    protected abstract Call<PayParamsModel> createPayCall();

    /**
     * 创建支付密码回调
     */
    protected abstract IViewResultCallBack<String> createPwdCallBack();
}
