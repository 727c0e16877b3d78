/*
 * Generic callback interface that delivers a single result of type T.
 */
package com.calmeto.cashierandroid.channel;

/**
 * 通用结果回调
 */
public interface Callback2<T> {
    void onResult(T s);
}
