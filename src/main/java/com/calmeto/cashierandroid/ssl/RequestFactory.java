/*
 * Builds the parameters for the three cashier endpoints: create a pay request, pay, and query.
 * Each builder puts its fields into an insertion-ordered map under lowercase keys. It then passes
 * the map to buildRequest, which sets the endpoint path and fixed timeouts.
 */
package com.calmeto.cashierandroid.ssl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 构建RequestParams
 */
public class RequestFactory {

    public static RequestParams buildPayRequest(String token,
                                                String merchantno, String userno, String usertype,
                                                String directpaytype,
                                                String timestamp, String riskinfo, String appid) {

        // LinkedHashMap keeps parameters in the order they are put, which is the order PayTask
        // adds them to the request context.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("merchantno", merchantno);
        params.put("userno", userno);
        params.put("usertype", usertype);
        params.put("directpaytype", directpaytype);
        params.put("timestamp", timestamp);
        params.put("riskinfo", riskinfo);
        params.put("appid", appid);

        // The path is relative; PayTask prefixes it with /rest/v1.0 before sending.
        return buildRequest("/nccashiersdk/sdkcashier/payRequest", params);
    }

    public static RequestParams buildPay(String requestid,
                                         String paytype, String timestamp,
                                         String merchantno, String userip) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("requestid", requestid);
        params.put("paytype", paytype);
        params.put("merchantno", merchantno);
        params.put("timestamp", timestamp);
        params.put("userip", userip);

        return buildRequest("/nccashiersdk/sdkcashier/pay", params);
    }


    public static RequestParams buildQuery(String recordid, String requestid, boolean isrepeatquery, boolean needqueryredis) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("recordid", recordid);
        params.put("requestid", requestid);
        // Flags are sent as the strings "true" or "false".
        params.put("isrepeatquery", String.valueOf(isrepeatquery));
        params.put("needqueryredis", String.valueOf(needqueryredis));
        return buildRequest("/nccashiersdk/sdkcashier/query", params);
    }


    private static RequestParams buildRequest(String url, Map<String, String> params) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(url);
        // Every request gets a 30-second connect timeout and a 60-second read timeout, in
        // milliseconds as HttpRequester applies them.
        requestParams.setConnectTimeout(30000);
        requestParams.setReadTimeout(60000);
        requestParams.setParams(params);
        return requestParams;
    }

}
