/*
 * Builds and caches one Retrofit for the application's current API base URL and creates service
 * proxies from it. Every request passes through the common-parameter interceptor and has its body
 * written as JSON, and each response is unwrapped from its envelope so services declare only the
 * data type. hostUrl moves a full URL onto the host set in a system property and leaves the path
 * and query alone.
 */
package com.framework.core.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.framework.core.LSApplication;
import com.framework.core.config.LSConfig;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.network.exception.ApiException;
import com.framework.core.network.interceptor.BasicParamsInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 接口服务：API 地址上的 Retrofit，带公共参数拦截器，fastjson 解析信封 {"code","msg","data"}
 */
public class RDClient {

    /**
     * 系统属性：设置为某主机地址（如 http://127.0.0.1:8080/）时，各服务地址都改指向该主机
     */
    public static final String HOST_PROPERTY = "xunmiao.host";

    /**
     * 信封中表示成功的 code
     */
    public static final int SUCCESS = 200;

    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        // Read on every call, so a changed base URL is picked up.
        String baseUrl = getApplication().getApiBaseUrl();
        // The client is rebuilt along with Retrofit whenever the base URL text differs;
        // synchronized keeps two threads from building at the same time.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BasicParamsInterceptor.Builder().build())
                    .build();
            retrofit = build(baseUrl, client);
        }
        return retrofit.create(service);
    }

    /**
     * 设置了 {@link #HOST_PROPERTY} 时，把 url 的协议、主机和端口换成该主机的，路径与参数不变
     */
    public static String hostUrl(String url) {
        // Read each time, so setting or clearing the property applies to the next call.
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        // If the property gives scheme http and port 8080, an https URL on port 443 becomes http
        // on port 8080, and its path and query stay the same. If either string cannot be parsed,
        // parse returns null and this throws.
        HttpUrl to = HttpUrl.parse(host);
        return HttpUrl.parse(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port())
                .build().toString();
    }

    static LSApplication getApplication() {
        // Throws unless LSConfig.init ran with an LSApplication.
        return (LSApplication) LSConfig.getContext().getApplicationContext();
    }

    static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new JsonConverterFactory())
                .build();
    }

    /**
     * 请求体写成 JSON；返回的信封 code 非成功时抛 ApiException，成功时把 data 解析成接口声明的类型
     * （声明为 ApiResponse 时给出 msg 与 data）
     */
    static class JsonConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // Reads the whole body once; a missing code reads as 0 and so counts as a
                    // failure.
                    JSONObject envelope = JSON.parseObject(value.string());
                    int code = envelope.getIntValue("code");
                    if (code != SUCCESS) {
                        throw new ApiException(code, envelope.getString("msg"));
                    }
                    Object data = envelope.get("data");
                    // Exact class check, so a subclass of ApiResponse falls through to plain data
                    // parsing.
                    if (type == ApiResponse.class) {
                        return new ApiResponse(envelope.getString("msg"), data);
                    }
                    // data is written back out as JSON and parsed into the declared type, with
                    // private fields filled as well; null data returns null.
                    return data == null ? null
                            : JSON.parseObject(JSON.toJSONString(data), type, Feature.SupportNonPublicField);
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // Every request body, whatever its declared type, is written with fastjson
                    // under the interceptor's JSON media type.
                    return RequestBody.create(MediaType.parse(BasicParamsInterceptor.JSON_MEDIA_TYPE),
                            JSON.toJSONString(value));
                }
            };
        }
    }
}
