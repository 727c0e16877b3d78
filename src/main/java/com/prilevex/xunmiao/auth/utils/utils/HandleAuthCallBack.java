/*
 * Callback contract with one method for each auth outcome: success, failure and cancel.
 */
package com.prilevex.xunmiao.auth.utils.utils;

public interface HandleAuthCallBack {

    void onAuthSuccess();

    void onAuthFailure();

    void onAuthCancel();
}
