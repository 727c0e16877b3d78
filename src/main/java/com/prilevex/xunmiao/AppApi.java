/*
 * Declares a Retrofit POST to system/appLaunchImage that sends a JSON body and returns a
 * SplashModel call.
 */
package com.prilevex.xunmiao;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppApi {
    @POST("system/appLaunchImage")
    Call<SplashModel> appLaunchImage(@Body JSONObject jsonData);
}
