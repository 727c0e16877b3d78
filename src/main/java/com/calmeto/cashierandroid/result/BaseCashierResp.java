/*
 * Status fields shared by cashier responses, exposed through getters only; nothing in this class
 * sets them.
 */
package com.calmeto.cashierandroid.result;

/**
 * 收银台响应公共部分
 */
public class BaseCashierResp {
    private String processStatusEnum;
    private String returnCode;
    private String returnMsg;

    public String getProcessStatusEnum() {
        return processStatusEnum;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
