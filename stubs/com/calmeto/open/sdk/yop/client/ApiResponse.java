// Stand-in for the YOP SDK's gateway answer (Yeepay open platform client, not served): state, result text, error.
package com.calmeto.open.sdk.yop.client;

import com.calmeto.error.model.ApiError;

public class ApiResponse {
    String state;
    String stringResult;
    ApiError error;

    public String getState() {
        return state;
    }

    public boolean isSuccess() {
        return "SUCCESS".equals(state);
    }

    public String getStringResult() {
        return stringResult;
    }

    public ApiError getError() {
        return error;
    }
}
