/*
 * Carries the status code returned by the Alipay client as a BaseResp, so it goes through the same
 * onResp callback as WeChat results.
 */
package com.calmeto.cashierandroid.result;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 支付宝手机客户端支付结果
 */
public class AlipayStatusResp extends BaseResp {
    private String statusCode;

    public AlipayStatusResp(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int getType() {
        // Fixed type, different from the 64 that PaymentResp reports.
        return 48;
    }

    @Override
    public boolean checkArgs() {
        return true;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
