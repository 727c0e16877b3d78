/*
 * Order-creation response that adds request and merchant identifiers, the order amount, an SDK
 * address and the offered pay types to the common status fields. payTypes starts as an empty list
 * rather than null.
 */
package com.calmeto.cashierandroid.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一下单响应
 */
public class CreateOrderResponse extends BaseCashierResp {
    private String requestId;
    private String merchantNo;
    private String merchantName;
    /**
     * Being a double, the amount defaults to 0 when it is never set.
     */
    private double orderAmount;
    private String sdkUrl;
    private List<String> payTypes = new ArrayList<>();

    public String getRequestId() {
        return requestId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getSdkUrl() {
        return sdkUrl;
    }

    public List<String> getPayTypes() {
        return payTypes;
    }
}
