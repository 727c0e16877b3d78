/*
 * Runs a payment through the YPCashierPay cashier and settles it by asking the server for the
 * order status afterwards. execute fetches pay parameters from createPayCall, copies them into a
 * PaymentObject, opens the cashier and sets paying. A leave-cycle listener, registered only when
 * the context is an LSActivity, calls queryOrderStatus. That method acts only when parameters
 * exist and paying is set. It clears the flag and maps the server status to the caller's callback.
 */
package com.prilevex.xunmiao.pay.payment.basic;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.model.OrderStatusModel;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.framework.core.config.LSActivity;
import com.framework.core.config.LSActivityInterceptor;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.calmeto.cashierandroid.channel.ResultCode;
import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.openapi.YPCashierCallback;
import com.calmeto.cashierandroid.openapi.YPCashierPay;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付宝基础实现类
 */
public abstract class AliPayment implements IPayment, YPCashierCallback {
    /**
     * Stays null when the constructor gets a context that is not an LSActivity, and in that case
     * no listener is registered either.
     */
    private LSActivity activity;
    private IPaymentCallBack callBack;
    /**
     * Reply of the last execute; queryOrderStatus takes the order id from it.
     */
    private PayParamsModel payParams;

    /**
     * Set once the cashier opens and cleared by queryOrderStatus, so each launch leads to at most
     * one status query.
     */
    private boolean paying = false;


    public AliPayment(Context context) {
        if (context instanceof LSActivity) {
            this.activity = (LSActivity) context;
            // Each onLeft tries a query; the guard in queryOrderStatus makes repeated calls after
            // the first one return early.
            activity.getInterceptor().setLeftCycleListener(new LSActivityInterceptor.ILeftCycleListener() {
                @Override
                public void onLeft() {
                    queryOrderStatus();
                }
            });
        }
    }

    private void queryOrderStatus() {
        if (payParams == null || !paying) return;
        // The flag is cleared before the request is sent, so a failed query is not retried on the
        // next onLeft.
        paying = false;
        JSONObject params = new JSONObject();
        params.put("orderNo", payParams.getOrderId());
        Call<OrderStatusModel> call = RDClient.getService(PaymentApi.class).getYiBaoOrder(params);
        NetworkUtil.bindCall(activity, call);
        call.enqueue(new RequestCallBack<OrderStatusModel>() {
            @Override
            public void onSuccess(Call<OrderStatusModel> call, Response<OrderStatusModel> response) {
                OrderStatusModel m = response.body();
                // ORDER_S reports onSuccess and ORDER_F reports onCancel to the caller; any other
                // status, such as a pending order, reports onFinish.
                if (ModelEnum.ORDER_S.getModel().equals(m.getStatus())) {
                    if (callBack != null) {
                        callBack.onSuccess(payParams);
                    }
                } else if (ModelEnum.ORDER_F.getModel().equals(m.getStatus())) {
                    if (callBack != null) {
                        // A failed order reaches the caller as onCancel, with a Throwable carrying
                        // the FAILED description from ResultCode.
                        callBack.onCancel(new Throwable(ResultCode.FAILED.getDesc()));
                    }
                } else if (callBack != null) {
                    callBack.onFinish();
                }
            }

            @Override
            public void onFailure(Call<OrderStatusModel> call, Throwable tr) {
                // A network failure of the status query is also reported through onCancel, with
                // the original error.
                super.onFailure(call, tr);
                if (callBack != null) {
                    callBack.onCancel(tr);
                }
            }
        });
    }

    @Override
    public void pay(PaymentParams params) {
        // pay only forwards to the subclass; the cashier is opened later by execute.
        openPayment(params);
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResp(int stateCode, String stateResp, String errorMsg) {
        // The cashier result is only logged; the caller hears the outcome through
        // queryOrderStatus.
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
                // Stored before launching, so a later status query can use its order id.
                payParams = response.body();
                launchCashier(payParams);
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

    private void launchCashier(PayParamsModel response) {
        PaymentObject params = new PaymentObject(activity);
        params.userNo = response.getUserNo();
        params.userType = response.getUserType();
        params.token = response.getToken();
        params.merchantNo = response.getMerchantNo();
        params.timeStamp = response.getTimeStamp();
        params.directPayType = response.getDirectPayType();
        // Location is optional. Coordinates are added as strings only when a last location exists,
        // e.g. longitude 121.5 becomes "121.5".
        if (LocationUtils.getLastLocation() != null) {
            String longitude = "" + LocationUtils.getLastLocation().getLongitude();
            String latitude = "" + LocationUtils.getLastLocation().getLatitude();
            params.setLongitude(longitude);
            params.setLatitude(latitude);
        }
        params.sign = response.getSign();
        YPCashierPay.createPayment(activity, params, this);
        // paying is set only after createPayment returns, so a leave event during that call finds
        // the flag still false.
        paying = true;
    }

    @Override
    public void cancel(IPaymentCallBack callBack) {
        // The argument is ignored; only the stored callback is dropped, so a status reply arriving
        // later skips every callback call.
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
