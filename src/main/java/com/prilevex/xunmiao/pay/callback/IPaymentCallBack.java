package com.prilevex.xunmiao.pay.callback;

/**
 * 支付结果回调
 *
 */

public interface IPaymentCallBack {

    /**
     * 支付开始
     */
    void onStart();

    /**
     * 支付成功
     *
     * @param result 成功返回参数
     * @param <T>    支付渠道不同返回数据不同
     */
    <T> void onSuccess(T result);

    /**
     * 支付完成
     */
    void onFinish();

    /**
     * 支付取消
     *
     * @param throwable 取消原因
     */
    void onCancel(Throwable throwable);
}
