/*
 * Builds Retrofit services for the statistics address, each call with its own new OkHttpClient
 * rather than a shared one.
 */
package com.framework.core.network;

import okhttp3.OkHttpClient;

/**
 * 统计服务：pvuv 地址上的 Retrofit（表单提交，不经公共参数拦截器）
 */
public class RDCountClient {

    public static <T> T create(Class<T> service) {
        return RDClient.build(RDClient.getApplication().getPvuvBaseUrl(), new OkHttpClient()).create(service);
    }
}
