/*
 * Declares a Retrofit service for three POST endpoints; each method returns an unexecuted Call
 * that the caller must execute or enqueue. Only getAuthInfo sends a request body, the given JSON
 * object.
 */
package com.prilevex.xunmiao.limit;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.model.AuthStatusModel;
import com.prilevex.xunmiao.limit.model.AuthInfoModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LimitQApi {

    /**
     * 无登录获取额度信息
     */
    @POST("/auth/getCreditQuotaInfoWithoutLogin")
    Call<AuthStatusModel> getCreditQuotaInfoWithoutLogin();

    /**
     * 登录获取额度信息
     */
    @POST("/auth/getCreditQuotaInfo")
    Call<AuthStatusModel> getCreditQuotaInfo();

    /**
     * 获取认证信息
     */
    @POST("/auth/getAuthInfo")
    Call<AuthInfoModel> getAuthInfo(@Body JSONObject obj);

}
