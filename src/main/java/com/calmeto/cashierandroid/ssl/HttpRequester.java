/*
 * Acts as the HTTP transport for ApiClient: transform takes the target url and request context and
 * returns the raw response body text. It builds a multipart form from the context's parameters and
 * files and adds an identity header, a date header and an optional bearer-token header. It then
 * runs the call synchronously and maps I/O failures to the project's exception types by cause.
 * getFileExtension supplies the extension used to look up each file's MIME type.
 */
package com.calmeto.cashierandroid.ssl;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

import com.calmeto.open.sdk.yop.client.BaseHttpClient;
import com.calmeto.open.sdk.yop.client.LogUtils;
import com.calmeto.open.sdk.yop.client.RequestContext;
import com.calmeto.exception.AuthException;
import com.calmeto.exception.BaseApiException;
import com.calmeto.exception.NetworkException;
import com.calmeto.exception.ServerException;
import com.calmeto.exception.ValidationException;
import com.calmeto.util.MultiValueMap;
import com.calmeto.util.StringUtils;
import com.calmeto.util.Transformer;

/**
 * 基于 okhttp 的请求实现
 */
public class HttpRequester extends BaseHttpClient implements Transformer {
    private static final String TAG = HttpRequester.class.getSimpleName();

    private static SslHelper.SslConfig sslConfig = null;

    @Override
    public String transform(String url, RequestContext context) throws BaseApiException {
        Map<String, String> params = context.getParams();
        MultiValueMap files = context.getMultipartFiles();

        // 以下为使用 okhttp 方式
        try {
            if (sslConfig == null) {
                sslConfig = SslHelper.createSslConfig(null, null, null);
            }

            // A new client is built for each call, so each request uses the timeouts from its own
            // context; the write timeout reuses the read timeout.
            final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(context.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(context.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(context.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();

            MultipartBody.Builder builder = new MultipartBody.Builder();

            // Every plain parameter becomes a text form part, except idCardImage. For that key,
            // each string stored in files under the same key is sent as UTF-8 bytes in an
            // octet-stream part with no file name.
            for (String key : params.keySet()) {
                LogUtils.d(TAG, key);

                if(key.equals("idCardImage")){ //idCard图片二进制转化
                    for (String fileName : files.get(key)) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream")
                                , fileName.getBytes("UTF-8"));
                        builder.addFormDataPart(key,null, requestBody);
                    }
                }else{
                    builder.addFormDataPart(key, params.get(key));
                }
            }

            // Each file path becomes a part named by its field, with the path as file name and a
            // MIME type looked up by extension; for example, "/sdcard/a.jpg" gives "jpg".
            if (!files.isEmpty()) {
                for (String fieldName : files.keys()) {
                    for (String filePath : files.get(fieldName)) {
                        String strMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(filePath));
                        LogUtils.d(TAG, "strMimeType : " + filePath + "---" + strMimeType);
                        File file = new File(filePath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse(strMimeType), file);

                        builder.addFormDataPart(fieldName, filePath, requestBody);
                    }
                }
            }

            SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

            // The identity header defaults to the appKey parameter; if that is blank, the
            // customerNo value is sent under a customer-id header instead.
            String appKey = "X-YOP-AppKey";
            String appKeyValue = context.getParamValue("appKey");
            if (StringUtils.isBlank(appKeyValue)) {
                appKey = "X-YOP-CustomerId";
                appKeyValue = context.getParamValue("customerNo");
            }

            Request request;
            // With a non-empty access token, a Bearer Authorization header is added; otherwise
            // only the identity and date headers are sent.
            if(context.getAccessToken() != null && !context.getAccessToken().isEmpty()) {
                request = new Request.Builder()
                                .url(url)
                                .header(appKey, appKeyValue)
                                .header("X-YOP-Date", gmtFormat.format(new Date()))
                                .header("Authorization", "Bearer " + context.getAccessToken())
                                .post(builder.build()).build();
            }else{
                request = new Request.Builder()
                                .url(url)
                                .header(appKey, appKeyValue)
                                .header("X-YOP-Date", gmtFormat.format(new Date()))
                                .post(builder.build()).build();
            }

            Response response = client.newCall(request).execute();
            // A status outside 200-299 becomes an IOException, so it falls into the generic
            // network-error branch below.
            if (!response.isSuccessful()) throw new IOException("failure: " + response);

            String strResult = response.body().string();
            LogUtils.d(TAG, "strResult: " + strResult);
            return strResult;

        } catch (IOException e) {
            // Maps the cause to an exception type and user message: no connection, connect
            // timeout, socket timeout, and anything else, which includes HTTP error status.
            if (e instanceof ConnectException) {
                throw new ServerException("网络无连接,请检查网络");
            } else if (e instanceof ConnectTimeoutException) {
                throw new ValidationException("网络连接超时,请重试");
            } else if (e instanceof SocketTimeoutException) {
                throw new NetworkException("网络响应超时,请重试");
            } else {
                throw new AuthException("网络连接错误");
            }
        } catch(Exception e) {
            // Other exceptions keep only their message when wrapped.
            throw new BaseApiException(e.getMessage());
        }
    }

    /**
     * Returns the text after the last dot, or null when there is none; for example, "a.b.png"
     * gives "png" and "file" gives null.
     */
    public static String getFileExtension(String fileName) {
        String strMimeType = null;
        int index2 = fileName.lastIndexOf(".");
        if (index2 < 0) {
            strMimeType = null;
        } else {
            strMimeType = fileName.substring(index2 + 1);
        }
        return strMimeType;
    }
}
