/*
 * Declares the Retrofit POST call that sends an event-tracking JSON body to the server's tracking
 * endpoint.
 */
package com.prilevex.xunmiao.operation;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OperationApi {

    /* 事件追踪 */
    @POST("/auth/maidian")
    Call<ApiResponse> maidian(@Body JSONObject jsonObject);
}
