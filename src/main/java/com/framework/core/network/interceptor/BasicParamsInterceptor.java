/*
 * Adds framework headers and a SHA-based signature to each outgoing OkHttp request, then passes it
 * down the chain. intercept reads the header names from string resources and builds a sign string
 * with buildSignRule from network type, user, time and version. It appends the account's value2
 * unless the path is in excludedPaths, then appends the sorted key=value pairs of a JSON body
 * before hashing with SHAUtil. The Builder fills the header, URL and query collections once, and
 * intercept reads them on every call. An attached IBasicDynamic may write into the shared params
 * map before non-POST requests receive it as query parameters.
 */
package com.framework.core.network.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.R;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SHAUtil;
import com.framework.core.utils.log.Logger;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {

    /**
     * Content type for rebuilt POST bodies: every non-multipart POST is resent as JSON with this
     * type, whatever type it had before.
     */
    public static final String JSON_MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * 计算sign时不追加账号值的接口路径
     */
    public static final List<String> excludedPaths = Arrays.asList(LSConfig.getContext()
            .getResources().getStringArray(R.array.api51FbConfig));

    /**
     * Raw header lines from the Builder, each checked to contain a colon; they are added after the
     * request's own headers, so an existing name gets a second value rather than being replaced.
     */
    private List<String> headers = new ArrayList<>();
    private Map<String, String> bodyParams = new HashMap<>();
    private String body = "";
    /**
     * Query parameters added to requests of every method, POST included, whenever the map is
     * non-empty.
     */
    private Map<String, String> urlParams = new HashMap<>();
    /**
     * Query parameters for non-POST requests only; the dynamic hook receives this same map on each
     * request, so anything it writes stays for later calls.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Optional hook, called with params on every request.
     */
    private IBasicDynamic dynamicParams;

    /**
     * Private, so instances are created only through Builder.
     */
    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();

        Request.Builder oldBuilder = originRequest.newBuilder();
        // Starting from a copy of the original headers means the framework values below are
        // appended alongside any the caller already set.
        Headers.Builder newHeader = originRequest.headers().newBuilder();

        if (headers.size() > 0) {
            for (String header : headers) {
                newHeader.add(header);
            }
        }

        String idHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_id);
        String timeHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_time);
        String versionHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_version);
        String networkHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_network_type);
        String userHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_user_name);
        String signHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_sign);
        String channelHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_channel);

        // One timestamp feeds the request id, the time header and the sign string, so all three
        // carry the same value.
        String timeValue = String.valueOf(System.currentTimeMillis());
        String idValue = InfoUtils.createRequestId(timeValue);

        newHeader.add(idHeader, idValue);
        newHeader.add(timeHeader, timeValue);
        newHeader.add(versionHeader,
                String.valueOf(InfoUtils.getAppVersion()));
        newHeader.add(networkHeader,
                InfoUtils.getNetworkType());
        newHeader.add(userHeader, e());
        newHeader.add(channelHeader, AnalyticsConfig.getChannel(LSConfig.getContext()));

        // Example: with resource names n, u, t, v, network "wifi", user "u1", time 1000 and
        // version 5, the sign string starts as "n=wifi&u=u1&t=1000&v=5".
        String signrule = buildSignRule(versionHeader, networkHeader,
                timeHeader, userHeader, timeValue);


        // The request's encoded path must match a listed entry exactly; on a match the account's
        // value2 is not appended to the sign string.
        boolean needToken = true;
        if (MiscUtils.isNotEmpty(excludedPaths)) {
            HttpUrl httpUrl = originRequest.url();
            String strPath = httpUrl.encodedPath();
            if (excludedPaths.contains(strPath)) {
                needToken = false;
            }
        }

        if (needToken) {
            // Appended with no separator; d() returns "" when no value2 is stored, so nothing
            // changes then.
            signrule += d();
        }

        // readBody yields "" for a missing body; an empty or multipart body is replaced by "{}"
        // and adds no fields to the sign string.
        String postBodyString = readBody(originRequest.body());

        if (MiscUtils.isEmpty(postBodyString)
                || (originRequest.body() != null && originRequest.body() instanceof MultipartBody)) {
            JSONObject jsonObject = new JSONObject();
            postBodyString = jsonObject.toJSONString();
        } else {
            // Only a JSON object adds to the sign string; a parse failure or an empty object only
            // logs, and the original body text is still sent.
            Map<String, Object> mapJson = null;
            try {
                mapJson = JSONObject.parseObject(postBodyString);
            } catch (RuntimeException ex) {
                Logger.e("base param", "body is not a json object");
            }
            if (mapJson != null && mapJson.size() > 0) {
                Collections.synchronizedMap(mapJson);
                List<String> keys = new ArrayList<>();
                keys.addAll(mapJson.keySet());
                if (MiscUtils.isNotEmpty(keys)) {
                    // Sorting makes the signature independent of field order: {"b":2,"a":1}
                    // appends "&a=1&b=2", and nested values append in their string form.
                    Collections.sort(keys);
                    StringBuilder sb = new StringBuilder();
                    for (String key : keys) {
                        Object value = mapJson.get(key);
                        sb.append("&" + key + "=").append(value);
                    }
                    signrule += sb.toString();
                } else {
                    Logger.e("base param", "parse param list err");
                }
            } else {
                Logger.e("base param", "parse object err");
            }
        }

        Logger.info("base param", "the request id = " + idValue);
        try {
            // If hashing throws, the request still goes out, just without the sign header.
            String signValue = SHAUtil.hash(signrule);
            Logger.info("base param", "the sign =>" + signValue);
            newHeader.add(signHeader, signValue);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("base param", "the sign is err");
        }

        // Uses the same user value as the user header.
        newHeader.add("User-Agent", e());

        //强制设置头
        oldBuilder.headers(newHeader.build());
        // 添加新的URL参数
        if (urlParams.size() > 0) {
            // Runs for every method, so POST requests also get these query parameters.
            addQueryParams(originRequest, oldBuilder, urlParams);
        }

        // Called before the method check, so it runs even for POST, where params are then not
        // used.
        if (dynamicParams != null) {
            dynamicParams.applyParams(params);
        }

        Response response;

        // Compared exactly to upper-case "POST"; other methods keep the body copied from the
        // original request.
        if (originRequest.method().equals("POST")) {
            // 根据请求体类型分别进行处理
            if (originRequest.body() != null
                    && originRequest.body() instanceof MultipartBody) {
                // Multipart bodies are forwarded unchanged; their signature contains no body
                // fields.
                oldBuilder.post(originRequest.body());
            } else {
                // The new body is the same string that was signed, so the server sees exactly the
                // signed content.
                oldBuilder.post(RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE),
                        postBodyString));
            }
        } else {
            // Non-POST requests get params as query parameters; this builds from the URL already set
            // on the builder, so any urlParams added above are kept.
            addQueryParams(oldBuilder.build(), oldBuilder, params);
        }

        Request request = oldBuilder.build();
        response = chain.proceed(request);
        return response;
    }

    /**
     * 添加query参数
     */
    private void addQueryParams(Request request,
                                Request.Builder oldRequestBuilder,
                                Map<String, String> paramsMap) {
        // Builds on the URL already in the request, so existing query parameters stay;
        // addQueryParameter appends, so a repeated key produces two entries.
        HttpUrl oldHttpUrl = request.url();
        HttpUrl.Builder builder = oldHttpUrl.newBuilder();
        if (paramsMap.size() > 0) {
            Iterator iterator = paramsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.addQueryParameter((String) entry.getKey(),
                        (String) entry.getValue());
            }
        }
        oldRequestBuilder.url(builder.build());
    }

    /**
     * Gives the stored account's value2, or "" when there is no account or the value is empty.
     */
    private String d() {
        String key = "";
        Account account = SharedInfo.getInstance().get(Account.class);
        if (account != null && !MiscUtils.isEmpty(account.getValue2())) {
            key = account.getValue2();
        }
        return key;
    }

    /**
     * Gives the account phone when one is set, otherwise InfoUtils' default user name; the user
     * header, User-Agent and sign string all use this.
     */
    private String e() {
        String user = "";
        Account account = SharedInfo.getInstance().get(Account.class);
        if (account != null && !MiscUtils.isEmpty(account.getPhone())) {
            user = account.getPhone();
        } else {
            user = InfoUtils.getDefaultUserName();
        }
        return user;
    }

    /**
     * Writes the body into an okio Buffer to read it as UTF-8 text; returns "" for null, and "did
     * not work" if writeTo throws IOException.
     */
    private static String readBody(final RequestBody request) {
        String body = "did not work";
        try {
            final Buffer buffer = new Buffer();
            buffer.clear();
            if (request != null) {
                request.writeTo(buffer);
                body = buffer.readUtf8();
            } else {
                body = "";
            }
        } catch (final IOException e) {
        }
        return body;
    }

    /**
     * Produces the same name/value pairs as the headers intercept adds, with a new timestamp and
     * request id; the sign entry holds the buildSignRule string without account value or body
     * fields.
     */
    public Map<String, String> getHeaderParams() {
        Map<String, String> fwParams = new HashMap<>();
        String timeValue = String.valueOf(System.currentTimeMillis());

        String idHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_id);
        String timeHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_time);
        String versionHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_version);
        String networkHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_network_type);
        String userHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_user_name);
        String signHeader = LSConfig.getContext().getResources()
                .getString(R.string.fw_app_sign);

        fwParams.put(idHeader, InfoUtils.createRequestId(timeValue));
        fwParams.put(timeHeader, timeValue);
        fwParams.put(versionHeader, InfoUtils.getAppVersion() + "");
        fwParams.put(networkHeader, InfoUtils.getNetworkType());
        fwParams.put(userHeader, e());

        String signrule = buildSignRule(versionHeader, networkHeader,
                timeHeader, userHeader, timeValue);
        fwParams.put(signHeader, signrule);
        return fwParams;
    }

    /**
     * Field order is fixed (network, user, time, version), each as name=value joined by "&";
     * reordering it changes every signature the server has to check.
     */
    public String buildSignRule(String versionHeader, String networkHeader,
                                String timeHeader, String userHeader, String timeValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(networkHeader + "=").append(InfoUtils.getNetworkType())
                .append("&" + userHeader + "=").append(e()).append("&" + timeHeader + "=")
                .append(timeValue).append("&" + versionHeader + "=")
                .append(InfoUtils.getAppVersion());
        return sb.toString();
    }

    /**
     * Builds a new map from urlParams, then params; when a key is in both, the value from params
     * wins.
     */
    public Map<String, String> getAllParams() {
        Map<String, String> params = new HashMap<>();
        params.putAll(urlParams);
        params.putAll(this.params);
        return params;
    }

    public IBasicDynamic getDynamicParams() {
        return dynamicParams;
    }

    public void setDynamicParams(IBasicDynamic h) {
        this.dynamicParams = h;
    }

    /**
     * Every call fills one interceptor instance, and build returns that same object, so Builder
     * calls made after build still change it.
     */
    public static class Builder {
        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder addParam(String key, String value) {
            interceptor.params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, String> params) {
            interceptor.params.putAll(params);
            return this;
        }

        public Builder addBodyParam(String key, String value) {
            interceptor.bodyParams.put(key, value);
            return this;
        }

        public Builder addBodyParams(Map<String, String> params) {
            interceptor.bodyParams.putAll(params);
            return this;
        }

        /**
         * A line without ':' is rejected here; the accepted line is later handed whole to
         * Headers.Builder.add, which splits it at the colon.
         */
        public Builder addHeader(String line) {
            if (line.indexOf(":") == -1) {
                throw new IllegalArgumentException("Unexpected header: " + line);
            }
            interceptor.headers.add(line);
            return this;
        }

        public Builder addHeaders(List<String> headerLines) {
            for (String line : headerLines) {
                // Validation stops at the first bad line, so lines earlier in the list have
                // already been added.
                if (line.indexOf(":") == -1) {
                    throw new IllegalArgumentException("Unexpected header: "
                            + line);
                }
                interceptor.headers.add(line);
            }
            return this;
        }

        public Builder setBody(String body) {
            interceptor.body = body;
            return this;
        }

        public Builder addUrlParam(String key, String value) {
            interceptor.urlParams.put(key, value);
            return this;
        }

        public Builder addUrlParams(Map<String, String> params) {
            interceptor.urlParams.putAll(params);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }

}
