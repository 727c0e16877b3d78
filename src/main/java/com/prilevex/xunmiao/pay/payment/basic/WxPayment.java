/*
 * Opens the YPCashierPay cashier for the Wx channel. pay forwards the params to the subclass.
 * execute fetches pay parameters from createPayCall and copies them into a PaymentObject, together
 * with the Wx app id and an optional location. The stored callback is used only when that request
 * fails; onResp just logs and no order status is queried. So success is never reported to the
 * caller from here.
 */
package com.prilevex.xunmiao.pay.payment.basic;

import android.app.Activity;
import android.util.Log;

import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RequestCallBack;
import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.openapi.YPCashierCallback;
import com.calmeto.cashierandroid.openapi.YPCashierPay;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信基础实现类
 */
public abstract class WxPayment implements IPayment, YPCashierCallback {
    private Activity activity;
    private IPaymentCallBack callBack;


    public WxPayment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(PaymentParams params) {
        openPayment(params);
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResp(int stateCode, String stateResp, String errorMsg) {
        // The cashier result is only logged and not passed to the callback.
        String msg = "结果状态码：" + stateCode + "\n描述信息：" + stateResp + "\n附加信息：" + errorMsg;
        Log.d("AliPayment", "onResp: " + msg);
    }

    @Override
    public void execute() {
        Call<PayParamsModel> call = createPayCall();
        NetworkUtil.bindCall(activity, call);
        call.enqueue(new RequestCallBack<PayParamsModel>() {
            @Override
            public void onSuccess(Call<PayParamsModel> call, Response<PayParamsModel> response) {
                PayParamsModel model = response.body();
                // The reply goes straight to the cashier; nothing of it is kept on the object.
                launchWxPay(model);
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

    private void launchWxPay(PayParamsModel response) {
        PaymentObject params = new PaymentObject(activity);
        params.userNo = response.getUserNo();
        params.userType = response.getUserType();
        params.wxAppId = "YOUR_WX_APP_ID";
        params.token = response.getToken();
        params.merchantNo = response.getMerchantNo();
        params.timeStamp = response.getTimeStamp();
        params.directPayType = response.getDirectPayType();
        // Coordinates are added as strings only when a last location exists, e.g. latitude 31.2
        // becomes "31.2".
        if (LocationUtils.getLastLocation() != null) {
            String longitude = "" + LocationUtils.getLastLocation().getLongitude();
            String latitude = "" + LocationUtils.getLastLocation().getLatitude();
            params.setLongitude(longitude);
            params.setLatitude(latitude);
        }
        params.sign = response.getSign();
        YPCashierPay.createPayment(activity, params, this);
    }

    @Override
    public void cancel(IPaymentCallBack callBack) {
        // The argument is ignored; clearing the stored callback silences a pending failure report
        // but leaves an opened cashier alone.
        if (this.callBack != null) {
            this.callBack = null;
        }
    }

    @Override
    public IPaymentView getView() {
        return null;
    }

    /**
     * 根据支付参数打开支付
     */
    protected abstract void openPayment(PaymentParams params);

    /**
     * 创建支付参数请求
     */
    protected abstract Call<PayParamsModel> createPayCall();
}
