/*
 * Pairs an API method name with its PayResult response in two public, mutable fields.
 */
package com.calmeto.cashierandroid.result;

import com.calmeto.cashierandroid.ssl.PayResult;

/**
 * API方法及其响应
 */
public class MethodResult {
    public String method;
    public PayResult resp;

    public MethodResult(String method, PayResult resp) {
        this.method = method;
        this.resp = resp;
    }
}
