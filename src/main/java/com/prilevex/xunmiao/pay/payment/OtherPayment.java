/*
 * Lets the user pick a payment channel and then hands the payment to the matching concrete
 * payment. pay stores the params and opens a selection view whose result goes to channelCallBack.
 * That callback creates a bank, Wx or Ali payment through the abstract factory methods, or opens a
 * web page or the card-binding screen for other channel ids. The chosen payment is kept in one
 * field, and execute, startPay and cancel forward to it, doing nothing while it is null. For bank
 * cards, a signing-state request decides whether the payment starts or the agreement screen opens.
 */
package com.prilevex.xunmiao.pay.payment;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.bone.ui.AgreementPayActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.BankCardSignStateModel;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.prilevex.xunmiao.pay.params.BonePayParams;
import com.prilevex.xunmiao.pay.params.RenewalParams;
import com.prilevex.xunmiao.pay.params.StagePayParams;
import com.prilevex.xunmiao.pay.payment.basic.AliPayment;
import com.prilevex.xunmiao.pay.payment.basic.BankPayment;
import com.prilevex.xunmiao.pay.payment.basic.WxPayment;
import com.prilevex.xunmiao.pay.view.basic.OtherSelectView;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 其他支付方式实现
 */
public abstract class OtherPayment implements IPayment {
    /**
     * Set by pay. channelCallBack reads it and writes paType into it, so pay must run before a
     * channel result arrives.
     */
    private PaymentParams params;
    private Activity activity;
    private IPaymentCallBack callBack;
    private OtherSelectView selectView;
    /**
     * Delegate chosen in channelCallBack. It stays null until a bank, Wx or Ali channel is picked,
     * and it is not reset when a later pick leads elsewhere.
     */
    private IPayment payment;


    public OtherPayment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(PaymentParams params) {
        this.params = params;
        // Each pay call builds a fresh selection view and attaches channelCallBack to it. cancel
        // later reuses this same view, so cancel needs pay to have run first.
        selectView = new OtherSelectView(activity);
        selectView.start(params);
        selectView.setResultCallBack(channelCallBack);
    }

    @Override
    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void execute() {
        if (payment != null) {
            payment.execute();
        }
    }

    /**
     * Gives the stored params and callback to the chosen payment, but does not call execute; the
     * channel callback does that itself for Wx and Ali.
     */
    public void startPay() {
        if (payment != null) {
            payment.pay(params);
            payment.setCallBack(callBack);
        }
    }

    @Override
    public void cancel(IPaymentCallBack callBack) {
        if (payment != null) {
            payment.cancel(callBack);
        }
        // The selection view is shown again after its channel callback is cleared, so the user
        // returns to the channel list.
        selectView.clearResultCallBack(channelCallBack);
        selectView.show();
    }

    @Override
    public IPaymentView getView() {
        // The selection view is not exposed here.
        return null;
    }

    /**
     * Maps the picked channel id to an action. Positive ids are bank cards, -1 is Wx and -3 is
     * Ali. -4 and -6 open a web page only for BonePayParams, and -101 opens card binding and
     * returns. Any other id, such as 0 or -2, opens the fixed other-pay-type page.
     */
    private IViewResultCallBack<PayChannelModel> channelCallBack = new IViewResultCallBack<PayChannelModel>() {
        @Override
        public void onResult(PayChannelModel result) {

            /**
             * 选择付款方式 完成 逻辑
             */
            if (result.getChannelId() > 0) {// 银行卡
                payment = createBankPayment(activity);
                // This still writes the outer params field, e.g. channel 7 gives paType "7",
                // because the local JSONObject named params is only declared on the next line.
                params.paType = String.valueOf(result.getChannelId());
                //判断是否签约
                JSONObject params = new JSONObject();
                // From here on, params is the local request body and the payment params are
                // reached as OtherPayment.this.params. Each branch fills borrowId, bizCode and
                // amount from its params subtype. Any other subtype sends only bankId.
                params.put("bankId", result.getChannelId());
                if (OtherPayment.this.params instanceof StagePayParams) {
                    params.put("borrowId", ((StagePayParams) OtherPayment.this.params).billIds);
                    params.put("bizCode", "REPAYMENTCASH");
                    params.put("amount", ((StagePayParams) OtherPayment.this.params).actualAmount);
                } else if (OtherPayment.this.params instanceof BonePayParams) {
                    params.put("borrowId", ((BonePayParams) OtherPayment.this.params).borrowIds);
                    params.put("bizCode", "REPAYMENTCASH");
                    params.put("amount", ((BonePayParams) OtherPayment.this.params).actualAmount);
                } else if (OtherPayment.this.params instanceof RenewalParams) {
                    params.put("borrowId", ((RenewalParams) OtherPayment.this.params).borrowId);
                    params.put("bizCode", "RENEWAL_PAY");
                    params.put("amount", ((RenewalParams) OtherPayment.this.params).renewalAmount);
                }
                // A signing state of 1 starts the bank payment. Any other state opens
                // AgreementPayActivity with 291 and the reply model. The bank path starts only
                // from this reply, because the Wx/Ali check at the end does not match a
                // BankPayment.
                RDClient.getService(PaymentApi.class).getRepayBankCardSigningState(params)
                        .enqueue(new RequestCallBack<BankCardSignStateModel>() {
                            @Override
                            public void onSuccess(Call<BankCardSignStateModel> call, Response<BankCardSignStateModel> response) {
                                BankCardSignStateModel model = response.body();
                                if (model.getSigningState() == 1) {
                                    startPay();
                                } else {
                                    AgreementPayActivity.start(activity, 291, model);
                                }
                            }
                        });
            } else if (result.getChannelId() == -1) {// 微信
                // Wx and Ali payments get the params and the callback through startPay and run
                // execute at the end of this method.
                payment = createWxPayment(activity);
            } else if (result.getChannelId() == -3) {// 易宝
                payment = createAliPayment(activity);
            } else if (result.getChannelId() == -4 || result.getChannelId() == -6) {//单期买骨头
                // With other params this branch does nothing, and payment keeps its earlier value.
                if (params instanceof BonePayParams) {
                    // The format order is repaymentAmount first, then borrowIds; it must match the
                    // placeholders in ALIPAY_REFUND_URL.
                    String url = String.format(H5Url.ALIPAY_REFUND_URL, ((BonePayParams) params).repaymentAmount, ((BonePayParams) params).borrowIds);
                    HTML5WebView.startWithCode(activity, url, 4354);
                    // The current activity is finished right after the web view is started.
                    activity.finish();

                }
            } else if (result.getChannelId() == -101) {
                LSAuthBindCardActivity.startHideTips(activity);
                // The early return skips the Wx/Ali start below.
                return;
            } else {
                HTML5WebView.start(activity, H5Url.OTHER_PAY_TYPE_URL);
            }

            // Only Wx and Ali payments start at once, with startPay followed directly by execute.
            if (payment instanceof WxPayment || payment instanceof AliPayment) {
                startPay();
                payment.execute();
            }
        }
    };


    protected abstract WxPayment createWxPayment(Activity activity);

    /**
     * Subclasses supply the concrete payments. The bank payment only needs a Context, while the
     * other two take an Activity.
     */
    protected abstract BankPayment createBankPayment(Context context);

    protected abstract AliPayment createAliPayment(Activity activity);


}
