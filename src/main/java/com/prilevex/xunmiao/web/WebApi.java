/*
 * Retrofit endpoint that reportShare uses to POST a JSON body with the share channel code to
 * user/addRecommendShared.
 */
package com.prilevex.xunmiao.web;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.network.entity.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WebApi {
    @POST("user/addRecommendShared")
    Call<ApiResponse> addRecommendShared(@Body JSONObject jsonObject);
}
