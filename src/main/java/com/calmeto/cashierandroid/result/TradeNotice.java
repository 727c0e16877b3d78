/*
 * Trade notice holding a trade state and an error code and message, exposed through getters only.
 */
package com.calmeto.cashierandroid.result;

/**
 * 交易通知
 */
public class TradeNotice {
    private String tradeState;
    private String errorCode;
    private String errorMsg;

    public String getTradeState() {
        return tradeState;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
