/*
 * Polls the payment query endpoint until the trade settles or the schedule runs out, then posts
 * the last PayResult on EventBus. start registers for events and schedules the first query. Each
 * query result arriving through onPostEvent either ends polling or schedules the next attempt, so
 * attempts are chained by responses. One shared instance keeps the attempt count, latest result
 * and pending timer.
 */
package com.calmeto.cashierandroid.ssl;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.calmeto.cashierandroid.channel.PaymentSession;
import com.calmeto.cashierandroid.result.MethodResult;
import com.calmeto.cashierandroid.result.TradeNoticeResp;
import com.calmeto.cashierandroid.util.JsonUtil;

/**
 * 自行实现的主动轮询状态，主要为了处理支付等待过程中的轮询需求.
 * StatusPoller 支持通过定制数组调整轮询的间隔.
 */
public class StatusPoller {
    private static final String TAG = StatusPoller.class.getSimpleName();

    private static StatusPoller instance = null;

    private int[] delays = null;
    private boolean finished = false;
    private int attempt = 0;                            // 轮询次数
    private long startTime = 0;
    private PayResult lastResult = null;                // 使用最后一次的返回结果
    private Timer timer = null;                         // 当前等待中的轮询计时器

    public static StatusPoller getInstance() {
        if (instance == null) instance = new StatusPoller();
        return instance;
    }

    String recordId;
    String requestId;

    /**
     * For example, delays {2, 3, 5} sends up to three queries. They go out 2, 3 and 5 seconds
     * after start or the previous result, and then whatever came last is published.
     */
    public void start(String recordId, String requestId, int[] delays) {
        reset();

        this.recordId = recordId;
        this.requestId = requestId;
        this.delays = delays;

        EventBus.getDefault().register(this);
        startTime = System.currentTimeMillis();
        // Post-increment passes 0 and leaves attempt at 1 for the next schedule.
        scheduleAttempt(attempt++);
    }

    private void reset() {
        finished = false;
        attempt = 0;
        startTime = 0;
        lastResult = null;
    }

    /**
     * Cancels a pending query timer and stops receiving EventBus events; a query already sent may
     * still post its result.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    private void publishResult(PayResult result) {
        EventBus.getDefault().post(result);
    }

    private void scheduleAttempt(int attempt) {
        // Once every delay is used, the last result is published, which is null when delays is
        // empty.
        if (attempt >= delays.length) {
            stop();

            publishResult(lastResult);
        } else {
            final int index = attempt;              // 记录当次轮询的序号
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The first query is plain, the second is marked as a repeat, and the third
                    // and later also ask for the redis lookup; delays are seconds converted to
                    // milliseconds.
                    if (index == 0) {
                        PaymentSession.getInstance().sendQuery(recordId, requestId, false, false);
                    } else if (index == 1) {
                        PaymentSession.getInstance().sendQuery(recordId, requestId, true, false);
                    } else {
                        PaymentSession.getInstance().sendQuery(recordId, requestId, true, true);
                    }

                }
            }, delays[index] * 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreEvent(String url) {             // 收到即将发送请求的url.

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostEvent(MethodResult methodResult) {
        // Only query responses count. Polling ends early when the call succeeded, the process
        // status is SUCCESS and the trade state is anything but PAYING; otherwise the next attempt
        // is scheduled.
        if (methodResult.method.equals("/nccashiersdk/sdkcashier/query")) {
            lastResult = methodResult.resp;
            if (methodResult.resp.isSuccess()) {
                TradeNoticeResp resp = JsonUtil.getInstance().fromJson(methodResult.resp.getStringResult(), TradeNoticeResp.class);

                if ("SUCCESS".equals(resp.getProcessStatusEnum())
                        && !"PAYING".equals(resp.getTradeNoticeDTO().getTradeState())) {

                    finished = true;
                    stop();

                    publishResult(lastResult);
                }
            }

            if (!finished) scheduleAttempt(attempt++);
        }

    }
}
