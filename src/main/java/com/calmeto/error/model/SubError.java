/*
 * Mutable pair of code and message for one sub-error; toString prints both, e.g. {
 * code:E1message:bad} for code E1 and message bad.
 */
package com.calmeto.error.model;

public class SubError {

    private String code;//子错误代码
    private String message;//子错误消息

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ code:" + code + "message:" + message + "}";
    }
}
