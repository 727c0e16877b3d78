/*
 * Holds an error's code, message, solution and a list of sub-errors; addSubError appends to that
 * list and returns this for chaining, and toString joins every field into one brace-wrapped line.
 */
package com.calmeto.error.model;

import java.util.ArrayList;
import java.util.List;

public class ApiError {

    private String code;//错误代码
    private String message;//错误消息
    private String solution;//解决办法
    private List<SubError> subErrors = new ArrayList<>();//子错误描述


    public ApiError() {
    }

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSolution() {
        return solution;
    }

    public List<SubError> getSubErrors() {
        return subErrors;
    }

    public void setSubErrors(List<SubError> subErrors) {
        this.subErrors = subErrors;
    }

    public ApiError addSubError(SubError subError) {
        this.subErrors.add(subError);
        return this;
    }

    @Override
    public String toString() {
        return "{ code:" + code + "message:" + message + "solution:" + solution + "subErrors:" + subErrors.toString() + "}";

    }

}
