/*
 * Pay-request response that adds request and record ids, the pay type and an app message to the
 * common status fields; it has getters and no setters.
 */
package com.calmeto.cashierandroid.result;

/**
 * 支付请求响应
 */
public class PayResponse extends BaseCashierResp {
    private String requestId;
    private String recordId;
    private String payType;
    private String appMessage;

    public String getRequestId() {
        return requestId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getPayType() {
        return payType;
    }

    public String getAppMessage() {
        return appMessage;
    }
}
