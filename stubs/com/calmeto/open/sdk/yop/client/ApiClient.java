// Stand-in for the YOP SDK's client (Yeepay open platform, not served): signs the parameters, posts them
// through the given HTTP client to the context's gateway root + path and reads the gateway's JSON answer
// {"state":"SUCCESS"|"FAILURE","result":{...},"sign":"...","error":{"code","message","subErrors":[{"code","message"}]}}.
package com.calmeto.open.sdk.yop.client;

import com.calmeto.error.model.ApiError;
import com.calmeto.open.sdk.yop.error.SubError;
import com.calmeto.util.JsonMapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Map;

public class ApiClient {
    private static BaseHttpClient httpClient;

    public static void init(BaseHttpClient client, JsonMapper jsonMapper) {
        httpClient = client;
    }

    public static boolean isInitialized() {
        return httpClient != null;
    }

    public static ApiResponse execute(String path, RequestContext context) {
        ApiResponse response = new ApiResponse();
        try {
            context.addParam("ts", String.valueOf(System.currentTimeMillis()));
            if (context.signRequest) {
                StringBuilder data = new StringBuilder();
                for (Map.Entry<String, String> e : context.getParams().entrySet()) {
                    data.append(e.getKey()).append(e.getValue());
                }
                context.addParam("sign", digest(context, data.toString()));
            }
            JSONObject json = new JSONObject(httpClient.transform(context.serverRoot + path, context));
            response.state = json.optString("state");
            Object result = json.opt("result");
            response.stringResult = result == null ? null : result.toString();
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                response.error = new ApiError(error.optString("code"), error.optString("message"));
                JSONArray subErrors = error.optJSONArray("subErrors");
                for (int i = 0; subErrors != null && i < subErrors.length(); i++) {
                    SubError subError = new SubError();
                    subError.setCode(subErrors.getJSONObject(i).optString("code"));
                    subError.setMessage(subErrors.getJSONObject(i).optString("message"));
                    response.error.addSubError(subError);
                }
            }
            if (response.isSuccess() && context.verifyResponse && json.has("sign")
                    && !json.getString("sign").equals(digest(context, String.valueOf(response.stringResult)))) {
                throw new Exception("响应验签失败");
            }
        } catch (Exception e) {
            response.state = "FAILURE";
            response.stringResult = null;
            response.error = new ApiError("isp.code.client-error", e.getMessage());
        }
        return response;
    }

    private static String digest(RequestContext context, String data) throws Exception {
        byte[] bytes = MessageDigest.getInstance(context.signAlgorithm)
                .digest((context.secretKey + data + context.secretKey).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
