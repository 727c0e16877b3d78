/*
 * Reports a liveness check's outcome: success, or failure with message and code.
 */
package com.prilevex.xunmiao.auth.utils.liveness;

public interface ILivenessCallBack {
    void onSuccess();
    void onFailure(String errorMessage, int errorCode);
}
