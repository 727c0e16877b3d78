/*
 * Retrofit endpoint that POSTs to the app upgrade path and returns VersionInfo.
 */
package com.framework.core.update;

import retrofit2.Call;
import retrofit2.http.POST;

public interface IUpdateApi {
    @POST("/system/appUpgrade")
    Call<VersionInfo> getUpdate();
}
