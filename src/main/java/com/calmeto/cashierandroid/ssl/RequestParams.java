/*
 * Mutable holder for one request: endpoint path, timeouts in milliseconds, an optional host value
 * and the form parameters. The path also serves as the task key in TaskManager and PayTask.
 */
package com.calmeto.cashierandroid.ssl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 远程请求的构造参数，支持自定义connectTimeout和readTimeout
 */
public class RequestParams {
    private String url;
    private Integer connectTimeout;
    private Integer readTimeout;
    /**
     * PayTask uses a non-empty host as an access token and then skips signing.
     */
    private String host;
    /**
     * Starts as an empty ordered map; setParams replaces it with the caller's map rather than
     * copying it.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public Integer getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public String getHost() {
        return this.host;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

}
