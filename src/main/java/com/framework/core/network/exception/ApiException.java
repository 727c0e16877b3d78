/*
 * Unchecked exception that holds a server error code beside its message; getMsg simply returns the
 * message.
 */
package com.framework.core.network.exception;

/**
 * 接口返回的错误：信封中的 code 不是成功码
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
