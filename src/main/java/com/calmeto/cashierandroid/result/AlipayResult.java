/*
 * Copies the resultStatus and result entries from a raw result map; a null map leaves both fields
 * null.
 */
package com.calmeto.cashierandroid.result;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
