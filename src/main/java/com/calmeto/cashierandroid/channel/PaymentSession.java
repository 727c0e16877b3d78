/*
 * Holds the current payment's state and sends its three kinds of remote request: create a pay
 * request, pay, and query the result. Each send builds parameters through RequestFactory and hands
 * them to TaskManager with this session as listener. Start and result events therefore come back
 * here and are re-posted on the default EventBus. Subscribers tell results apart by the url in
 * each MethodResult. recordId, requestId and paymentObject are only stored here for other code to
 * read.
 */
package com.calmeto.cashierandroid.channel;

import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.result.MethodResult;
import com.calmeto.cashierandroid.ssl.PayResult;
import com.calmeto.cashierandroid.ssl.RequestFactory;
import com.calmeto.cashierandroid.ssl.RequestParams;
import com.calmeto.cashierandroid.ssl.TaskListener;
import com.calmeto.cashierandroid.ssl.TaskManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 单例对象，内部实现{@code TaskListener}接口，请求的开始和结果通过EventBus转发，
 * 结果以{@code MethodResult}封装，包含了Url和对应的{@code PayResult}
 */
public class PaymentSession implements TaskListener{
    private static PaymentSession instance  = null;
    private PaymentObject paymentObject     = null;
    private String recordId = null;
    private String requestId = null;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public synchronized static PaymentSession getInstance() {
        if (instance == null)
            instance = new PaymentSession();
        return instance;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public PaymentObject getPaymentObject() {
        return paymentObject;
    }

    public void setPaymentObject(PaymentObject paymentObject) {
        this.paymentObject = paymentObject;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * payRequest
     */
    public void sendPayRequest(String token, String merchantno, String userno, String userType, String directPayType, String timestamp, String riskinfo, String appId) {
        RequestParams params = RequestFactory.buildPayRequest(token, merchantno, userno, userType, directPayType, timestamp, riskinfo, appId);
        // If a task for the same url is still tracked by TaskManager, this request is dropped
        // rather than queued.
        TaskManager.execute(params, this);
    }

    /**
     * pay
     */
    public void sendPay(String requestId, String payType, String timestamp, String merchantNo, String userIp) {
        RequestParams params = RequestFactory.buildPay(requestId, payType, timestamp, merchantNo, userIp);
        TaskManager.execute(params, this);
    }

    /**
     * query
     */
    public void sendQuery(String recordId, String requestId) {
        // Same as the four-argument form with isRepeatQuery and needQueryRedis both false.
        RequestParams params = RequestFactory.buildQuery(recordId, requestId, false, false);
        TaskManager.execute(params, this);
    }

    /**
     * query, 可指定是否为重复查询及是否查询redis
     */
    public void sendQuery(String recordId, String requestId, boolean isRepeatQuery, boolean needQueryRedis) {
        RequestParams params = RequestFactory.buildQuery(recordId, requestId, isRepeatQuery, needQueryRedis);
        TaskManager.execute(params, this);
    }



    public static void cancelTask(String key) {
        // Null or empty keys are ignored; a key is the request path the task was created with.
        if (key != null && key.length() > 0) {
            TaskManager.cancel(key);
        }
    }

    @Override
    public void onStart(String url) {               // 发送请求之前, 转发url
        // The bare url string is posted as its own event, so String subscribers such as
        // StatusPoller.onPreEvent receive it before the request runs.
        EventBus.getDefault().post(url);
    }

    @Override
    public void onResult(String url, PayResult result) {
        // 结果与url一起通过EventBus转发，由订阅方根据url进行区分
        EventBus.getDefault().post(new MethodResult(url, result));
    }
}
