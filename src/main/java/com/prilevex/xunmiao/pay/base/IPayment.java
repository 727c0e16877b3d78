package com.prilevex.xunmiao.pay.base;

import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;

/**
 * 支付渠道
 *
 */

public interface IPayment {

    /**
     * 选择支付渠道，并配置支付渠道
     */
    void execute();

    /**
     * 获取支付渠道视图界面
     * @return
     */
    IPaymentView getView();

    /**
     * 设置成功回调
     * @param callBack
     */
    void setCallBack(IPaymentCallBack callBack);

    /**
     * 支付
     * @param paramsModel
     */
    void pay(PaymentParams paramsModel);

    /**
     * 支付取消
     */
    void cancel(IPaymentCallBack callBack);

}
