/*
 * Base for payments confirmed by a password, built the same way as the bank payment. pay builds
 * the password view and its callback through subclass factories and links them. execute sends the
 * createPayCall request and reports the body through onSuccess, or the error through onCancel.
 * Unlike the bank base, getView returns null and cancel uses the password view directly.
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
 * 基础密码输入支付缴费
 */
public abstract class PwdPayment implements IPayment {
    /**
     * Kept so cancel detaches the same instance that pay attached.
     */
    private IViewResultCallBack<String> pwdCallBack;
    private IPaymentCallBack callBack;
    private PwdInputView pwdView;
    private Context context;

    public PwdPayment(Context context) {
        this.context = context;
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
                    // Success is reported once the request succeeds, with the response body passed
                    // unchanged.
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
        // The argument is ignored; only the stored callback is cleared.
        if (this.callBack != null) {
            this.callBack = null;
        }
        // Uses the view without a check, so cancel expects pay to have run first.
        pwdView.clearResultCallBack(pwdCallBack);
        pwdView.show();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public IPaymentView getView() {
        // The password view created by pay is not exposed here.
        return null;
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
