/*
 * Runs one remote API call on the AsyncTask thread pool and reports back through a TaskListener on
 * the main thread. start stores the listener and parameters and launches the task. onPreExecute
 * passes the url to onStart, and the background step configures a request context and calls
 * ApiClient. handleResult removes the task from TaskManager and passes the PayResult to onResult
 * unless the task was cancelled. The request path doubles as the task key.
 */
package com.calmeto.cashierandroid.ssl;

import android.os.AsyncTask;

import java.util.Map;

import com.calmeto.cashierandroid.util.JsonUtil;
import com.calmeto.open.sdk.yop.client.ApiClient;
import com.calmeto.open.sdk.yop.client.ApiResponse;
import com.calmeto.open.sdk.yop.client.RequestContext;
import com.calmeto.open.sdk.yop.error.SubError;
import com.framework.core.network.RDClient;

/**
 * 用于远程支付请求的task
 */
public class PayTask extends AsyncTask<String, Integer, PayResult>{
    private static final String TAG = PayTask.class.getSimpleName();
    private TaskListener listener = null;
    private RequestParams params = null;
    private String key;

    @Override
    protected PayResult doInBackground(String[] strings) {
        return request(strings);
    }

    @Override
    protected void onPostExecute(PayResult payResult) {
        handleResult(payResult);
    }

    public String getKey() {
        return key;
    }

    public void start(RequestParams params, TaskListener listener) {
        this.listener = listener;
        this.params = params;
        this.key = params.getUrl();

        // THREAD_POOL_EXECUTOR lets different requests run in parallel instead of on the serial
        // default executor.
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) listener.onStart(params.getUrl());
    }

    // 通过开放平台客户端发送请求
    protected PayResult request(String... args) {
        RequestContext ctx = new RequestContext(
                "YOUR_APP_KEY",
                "YOUR_SECRET_KEY",
                RDClient.hostUrl("https://open.calmeto.com/yop-center"));

        ctx.setConnectTimeout(params.getConnectTimeout());
        ctx.setReadTimeout(params.getReadTimeout());
        ctx.setVerifyResponse(true);
        ctx.setSignRequest(true);
        ctx.setSignAlgorithm("SHA-256");

        // A non-empty host value is used as an access token, and signing and response verification
        // are turned off so that the bearer header is sent instead.
        if (params.getHost() != null && !params.getHost().isEmpty()) {
            ctx.setAccessToken(params.getHost());
            ctx.setSignRequest(false);
            ctx.setVerifyResponse(false);
        }

        Map<String, String> map = params.getParams();
        for (String key : map.keySet()) {
            ctx.addParam(key, map.get(key));
        }
        // ApiClient is set up on first use with HttpRequester as transport and the shared
        // JsonUtil.
        if (!ApiClient.isInitialized()) {
            ApiClient.init(new HttpRequester(), JsonUtil.getInstance());
        }

        // The path becomes /rest/v1.0 plus the request url, for example
        // /rest/v1.0/nccashiersdk/sdkcashier/query.
        ApiResponse file = ApiClient.execute(buildPath(params.getUrl()), ctx);
        PayResult result = new PayResult();

        // A null response leaves every field of the result null. On failure, the first sub-error's
        // code and message are preferred over the top-level error's.
        if (file != null) {
            result.setState(file.getState());
            result.setStringResult(file.getStringResult());

            if (!file.isSuccess()) {
                if (file.getError().getSubErrors() != null && file.getError().getSubErrors().size() > 0) {
                    result.setErrCode(((SubError) file.getError().getSubErrors().get(0)).getCode());
                    result.setErrMessage(((SubError) file.getError().getSubErrors().get(0)).getMessage());
                } else {
                    result.setErrCode(file.getError().getCode());
                    result.setErrMessage(file.getError().getMessage());
                }
            }
        }
        return result;
    }

    protected void handleResult(PayResult result) {
        super.onPostExecute(result);
        // Removing the entry lets TaskManager start a new request for the same url.
        TaskManager.getTasks().remove(params.getUrl());
        if (!isCancelled() && listener != null) listener.onResult(params.getUrl(), result);
    }

    private static String buildPath(String path) {      // 接口路径前缀
        return "/rest/v1.0" + path;
    }
}
