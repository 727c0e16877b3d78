// Stand-in for the YOP SDK's request context (Yeepay open platform client, not served): credentials, gateway root, parameters, timeouts.
package com.calmeto.open.sdk.yop.client;

import com.calmeto.util.MultiValueMap;

import java.util.Map;
import java.util.TreeMap;

public class RequestContext {
    final String secretKey;
    final String serverRoot;
    private final Map<String, String> params = new TreeMap<>();
    private final MultiValueMap multipartFiles = new MultiValueMap();
    private String accessToken;
    private Integer connectTimeout;
    private Integer readTimeout;
    String signAlgorithm = "SHA-256";
    boolean signRequest;
    boolean verifyResponse;

    public RequestContext(String appKey, String secretKey, String serverRoot) {
        this.secretKey = secretKey;
        this.serverRoot = serverRoot;
        params.put("appKey", appKey);
    }

    /** a parameter without a value is not sent */
    public void addParam(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public String getParamValue(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public MultiValueMap getMultipartFiles() {
        return multipartFiles;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public void setSignAlgorithm(String signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    public void setSignRequest(boolean signRequest) {
        this.signRequest = signRequest;
    }

    public void setVerifyResponse(boolean verifyResponse) {
        this.verifyResponse = verifyResponse;
    }
}
