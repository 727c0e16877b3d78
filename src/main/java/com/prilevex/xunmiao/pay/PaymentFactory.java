/*
 * Maps a payment type string to one IPayment implementation bound to the activity, then forwards
 * pay, execute, cancel and activity results to it. selectPayment must run before pay or execute,
 * because both call the stored payment directly. Both callbacks are kept in fields and handed to
 * the payment inside selectPayment. So setViewResultCallBack has to come before selectPayment for
 * a ComplexPayment to receive it, while setCallBack also reaches a payment that is already
 * selected.
 */
package com.prilevex.xunmiao.pay;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.pay.base.IPayment;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.finance.bone.BoneBankPayment;
import com.prilevex.xunmiao.pay.finance.bone.BoneOtherPayment;
import com.prilevex.xunmiao.pay.finance.bone.BonePwdPayment;
import com.prilevex.xunmiao.pay.finance.renewal.RenewalOtherPayment;
import com.prilevex.xunmiao.pay.finance.stage.StageOtherPayment;
import com.prilevex.xunmiao.pay.finance.stage.StagePwdPayment;
import com.prilevex.xunmiao.pay.model.ComPayResultModel;
import com.prilevex.xunmiao.pay.order.ComplexPayment;
import com.prilevex.xunmiao.pay.order.OrderAliPayment;
import com.prilevex.xunmiao.pay.order.OrderBankPayment;
import com.prilevex.xunmiao.pay.order.OrderPwdPayment;
import com.prilevex.xunmiao.pay.order.OrderWxPayment;
import com.prilevex.xunmiao.pay.payment.OtherPayment;
import com.prilevex.xunmiao.pay.view.ComplexPayView;

/**
 * 支付工厂
 *
 */

public class PaymentFactory {

    /**
     * Holds the payment created by selectPayment; null until a matching type has been selected.
     */
    private IPayment payment;
    private Activity activity;
    /**
     * Kept so it can be given to each payment that selectPayment creates, whichever of setCallBack
     * and selectPayment runs first.
     */
    private IPaymentCallBack callBack;
    /**
     * Only read in selectPayment, and only passed on when the created payment is a ComplexPayment.
     */
    private IViewResultCallBack<ComPayResultModel> viewResultCallBack;


    public PaymentFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付渠道选择
     *
     * @param type
     * @return
     */
    public PaymentFactory selectPayment(String type) {

        // Comparing from the constant side means a null type matches nothing instead of throwing;
        // each branch builds a new payment with the stored activity.
        if (orderWxPayment.equals(type)) {
            payment = new OrderWxPayment(activity);
        } else if (orderAliPayment.equals(type)) {
            payment = new OrderAliPayment(activity);
        } else if (orderPwdPayment.equals(type)) {
            payment = new OrderPwdPayment(activity);
        } else if (orderBankPayment.equals(type)) {
            payment = new OrderBankPayment(activity);
        } else if (bonePaymentOther.equals(type)) {
            payment = new BoneOtherPayment(activity);
        } else if (bonePaymentPwd.equals(type)) {
            payment = new BonePwdPayment(activity);
        } else if (bonePaymentBank.equals(type)) {
            payment = new BoneBankPayment(activity);
        } else if (stagePaymentOther.equals(type)) {
            payment = new StageOtherPayment(activity);
        } else if (stagePaymentPwd.equals(type)) {
            payment = new StagePwdPayment(activity);
        } else if (renewalPaymentOther.equals(type)) {
            payment = new RenewalOtherPayment(activity);
        }

        // Reached with a null payment when no branch matched and none was selected earlier, so a
        // wrong type fails here instead of later in pay or execute.
        if (null == payment) {
            throw new NullPointerException("请选择正确参数");
        }

        payment.setCallBack(callBack);

        if (payment instanceof ComplexPayment) {
            ((ComplexPayment) payment).setViewResultCallBack(viewResultCallBack);
        }

        // Returns the factory so selection can be chained with pay or execute.
        return this;
    }

    public void pay(PaymentParams params) {
        // Throws a NullPointerException if selectPayment has not yet created a payment.
        payment.pay(params);
    }

    public void setViewResultCallBack(IViewResultCallBack<ComPayResultModel> viewResultCallBack) {
        this.viewResultCallBack = viewResultCallBack;
    }

    public void setCallBack(IPaymentCallBack callBack) {
        this.callBack = callBack;

        // Also updates a payment that is already selected, so for this callback the order relative
        // to selectPayment does not matter.
        if (null != payment) payment.setCallBack(callBack);
    }

    public void cancel() {
        if (null != payment) {
            // Passes no callback to the payment's cancel, and does nothing when no payment exists.
            payment.cancel(null);
        }
    }

    public ComplexPayView getComplexPayView() {

        ComplexPayView view = null;
        // Returns null for any payment that is not a ComplexPayment; for one that is, its view is
        // cast to ComplexPayView.
        if (payment instanceof ComplexPayment) {
            view = (ComplexPayView) payment.getView();
        }

        return view;
    }

    public void execute() {

        // Like pay, this needs a payment from selectPayment first.
        payment.execute();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code, result code and intent are not read; only an OtherPayment reacts, by
        // calling startPay.
        if (payment instanceof OtherPayment) {
            ((OtherPayment) payment).startPay();
        }
    }

    /**
     * 订单支付 - 其他银行卡预支付
     */
    public static final String orderOtherPayment = "ls_order_payment_other";

    /**
     * 订单支付 - 组合支付页面
     */
    public static final String orderCombinationPayment = "ls_order_payment_combination";

    /**
     * 支付 - 添加银行卡
     */
    public static final String paymentAddCard = "ls_payment_add_card";

    /**
     * 订单支付 - 微信
     */
    public static final String orderWxPayment = "ls_order_payment_wx";

    /**
     * 订单支付 - 支付宝
     */
    public static final String orderAliPayment = "ls_order_payment_ali";

    /**
     * 订单支付 - 纯密码授信
     */
    public static final String orderPwdPayment = "ls_order_payment_pwd";

    /**
     * 订单支付 - 银行卡
     */
    public static final String orderBankPayment = "ls_order_payment_bank";

    /**
     * 还款 - 其他方式支付
     */
    public static final String bonePaymentOther = "ls_bone_payment_other";

    /**
     * 还款 - 纯密码授信还款
     */
    public static final String bonePaymentPwd = "ls_bone_payment_pwd";

    /**
     * 还款 - 银行卡还款
     */
    public static final String bonePaymentBank = "ls_bone_payment_bank";

    /**
     * 还款 - 分期其他方式支付
     */
    public static final String stagePaymentOther = "ls_stage_payment_other";

    /**
     * 还款 - 纯密码授信分期
     */
    public static final String stagePaymentPwd = "ls_stage_payment_pwd";

    /**
     * 还款 - 展期付款
     */
    public static final String renewalPaymentOther = "ls_renewal_payment_other";


}
