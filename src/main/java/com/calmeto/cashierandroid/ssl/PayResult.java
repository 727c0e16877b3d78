/*
 * Carries the outcome of one remote call: a state string, an error code and message, and the raw
 * result text. getCode, getMessage and getData are aliases for the error and result fields.
 */
package com.calmeto.cashierandroid.ssl;

import java.io.Serializable;

public class PayResult implements Serializable {
    private String state;
    private String errCode;
    private String errMessage;
    private String stringResult;

    /**
     * True only when state equals "SUCCESS" exactly; state must have been set before this is
     * called.
     */
    public boolean isSuccess() {
        return state.equals("SUCCESS");
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public String getStringResult() {
        return stringResult;
    }

    public void setStringResult(String stringResult) {
        this.stringResult = stringResult;
    }

    public String getCode() {
        return errCode;
    }

    public String getMessage() {
        return errMessage;
    }

    public String getData() {
        return stringResult;
    }
}
