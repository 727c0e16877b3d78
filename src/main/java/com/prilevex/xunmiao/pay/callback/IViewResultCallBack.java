/*
 * Single-method callback through which a payment view reports its result of type T.
 */
package com.prilevex.xunmiao.pay.callback;

/**
 * 支付视图结果回调
 *
 */

public interface IViewResultCallBack<T> {

    void onResult(T result);
}
