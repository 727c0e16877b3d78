package com.prilevex.xunmiao.pay.base;

import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;

/**
 * 支付渠道视图接口
 *
 */

public interface IPaymentView<T, R> {

    /**
     * 设置数据
     *
     * @param data
     */
    void start(T data);

    /**
     * 设置回调，回调结果给支付框架
     *
     * @param callBack
     */
    void setResultCallBack(IViewResultCallBack<R> callBack);

    /**
     * 清除回调
     *
     * @param callBack
     */
    void clearResultCallBack(IViewResultCallBack<R> callBack);

    /**
     * 展示视图
     */
    void show();

    /**
     * 刷新视图
     */
    void refresh(T data);

}
