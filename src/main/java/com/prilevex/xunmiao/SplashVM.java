/*
 * Drives the launch screen: it asks the server for a launch image and then either shows that image
 * as a counted-down ad or moves straight on to the guide or main screen. The constructor records
 * startTime and sends the request. The success callback sets adLoadTime, which the 3-second
 * timeout also reads to decide whether it must route on its own. When an ad is shown,
 * SplashHandler picks a countdown variant from LSConfig.getCheck(), and the timer routes when it
 * ends unless an ad click, a skip or an activity result gets there first.
 */
package com.prilevex.xunmiao;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.config.LSConfig;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.AnalyticsConfig;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 启动页面的ViewModel实现
 */
public class SplashVM extends BaseVM {

    /**
     * Message codes handled by SplashHandler. MSG_CHECK_LAUNCH only passes the work on to one of
     * the other two.
     */
    private static final int MSG_AD_COUNTDOWN = 1;
    private static final int MSG_SKIP_AD = 2;
    private static final int MSG_CHECK_LAUNCH = 153;

    private static final int REQUEST_CODE_ACTIVITY = 256;

    /**
     * Length of the countdown. Using 3200 rather than 3000 lets the first tick, which fires at
     * once, still read 3 after a little drift (3190/1000 = 3), and the following ticks then read 2
     * and 1.
     */
    private static final int AD_COUNTDOWN_MILLIS = 3200;
    //3s超时
    private static final int AD_TIMEOUT_MILLIS = 3000;

    private CountDownTimer countDownTimer;
    private SplashHandler handler;
    private final Activity activity;
    private long startTime;
    /**
     * Stays 0 until the launch request succeeds. The timeout treats 0 as "no response yet", and
     * the handler compares it with AD_TIMEOUT_MILLIS.
     */
    private long adLoadTime = 0;
    private String advertiseUrl;

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> countdownText = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean();


    public SplashVM(SplashActivity activity){
        this.activity = activity;
        handler = new SplashHandler(activity);
        // startTime is taken before the request is sent, so adLoadTime covers the full round trip.
        startTime = System.currentTimeMillis();
        requestLaunchImage();
    }

    private void requestLaunchImage(){
        final JSONObject object = new JSONObject();
        // The channel name is sent only when one is configured; otherwise the request body is an
        // empty JSON object.
        String channel = AnalyticsConfig.getChannel(activity);
        if(MiscUtils.isNotEmpty(channel)){
            object.put("channelName", channel);
        }
        final Call<SplashModel> launchCall = RDClient.getService(AppApi.class).appLaunchImage(object);
        launchCall.enqueue(new RequestCallBack<SplashModel>(){

            @Override
            public void onSuccess(Call<SplashModel> call, Response<SplashModel> response) {
                // check is stored before any routing, because the branches below and the handler
                // read it back from LSConfig rather than from the response.
                LSConfig.setCheck(response.body().getCheck());
                SharedInfo.getInstance().put(SplashModel.class, response.body());
                adLoadTime = System.currentTimeMillis() - startTime;
                // The ad is used only when the guide has not been shown yet and the server sent an
                // image. Routing is then left to the handler, and the activity stays open.
                if(!LSConfig.isGuideShown() && MiscUtils.isNotEmpty(response.body().getImageUrl())){
                    imageUrl.set(response.body().getImageUrl());
                    advertiseUrl = response.body().getAdvertiseUrl();
                    handler.sendEmptyMessage(MSG_CHECK_LAUNCH);
                    return;
                }
                // Routing rule used throughout: with check 0, the guide opens until it has been
                // shown and main opens after that; any other check goes straight to main.
                if(LSConfig.getCheck() == 0){
                    if(LSConfig.isGuideShown()){
                        MainActivity.start(activity,0);
                    }else{
                        GuideActivity.start(activity);
                    }
                }else{
                    MainActivity.start(activity, 0);
                }
                activity.finish();
            }
        });
        // Runs 3 s after the request is sent. If no success has set adLoadTime by then, it routes
        // the same way onSuccess would and cancels the call that is still pending.
        LSConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(adLoadTime == 0){
                    //超时
                    if(LSConfig.getCheck() == 0){
                        if(LSConfig.isGuideShown()){
                            MainActivity.start(activity,0);
                        }else{
                            GuideActivity.start(activity);
                        }
                    }else{
                        MainActivity.start(activity, 0);
                    }
                    activity.finish();
                    launchCall.cancel();
                }
            }
        }, AD_TIMEOUT_MILLIS);

    }

    public void skipToMain(View view){
        if(LSConfig.getCheck() == 0){
            if(LSConfig.isGuideShown()){
                MainActivity.start(activity,0);
            }else{
                GuideActivity.start(activity);
            }
        }else{
            MainActivity.start(activity, 0);
        }
        activity.finish();
    }

    public void onAdClick(View view){
        // Does nothing unless a non-empty advertiseUrl came with the launch response. The
        // countdown is cancelled before finishing, so it cannot also open the next screen.
        if(MiscUtils.isNotEmpty(advertiseUrl)){
            HTML5WebView.startWithCode(activity,advertiseUrl,4356);
            cancelCountDown();
            activity.finish();
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown(){
        // countDownTimer stays null until the handler starts a countdown, so calling this earlier
        // does nothing.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode != REQUEST_CODE_ACTIVITY){
            return;
        }
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        if(LSConfig.getCheck() == 0){
            if(LSConfig.isGuideShown()){
                MainActivity.start(activity,0);
            }else{
                GuideActivity.start(activity);
            }
        }else{
            MainActivity.start(activity, 0);
        }
        activity.finish();
    }

    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        // The arguments are ignored: any permission result starts the MSG_SKIP_AD countdown, whose
        // end always opens main.
        handler.sendEmptyMessage(MSG_SKIP_AD);
    }

    /**
     * Created in the constructor, so it handles messages on that thread's looper. It finishes the
     * screen through its weak reference but starts screens through the outer activity field.
     */
    private class SplashHandler extends Handler{

        WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity){
            activityRef = new WeakReference<SplashActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_AD_COUNTDOWN:
                    // An ad that took 3 s or more to load is not shown; the next screen opens at
                    // once instead.
                    if(adLoadTime < AD_TIMEOUT_MILLIS){
                        visible.set(true);//显示广告区域
                        // Counts down from 3200 ms in 1 s steps, and each tick posts the
                        // whole-second text to countdownText. At the end it routes by guide state
                        // alone, because check is 0 on this path.
                        countDownTimer = new CountDownTimer(AD_COUNTDOWN_MILLIS, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                final String text = String.format(activity.getResources().getString(R.string.splash_ad_time), millisUntilFinished/1000);
                                LSConfig.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        countdownText.set(text);
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                if(LSConfig.isGuideShown()){
                                    MainActivity.start(activity,0);
                                }else{
                                    GuideActivity.start(activity);
                                }
                                activityRef.get().finish();
                            }
                        }.start();
                    }else{
                        LSConfig.post(new Runnable() {
                            @Override
                            public void run() {
                                if(LSConfig.isGuideShown()){
                                    MainActivity.start(activity,0);
                                }else{
                                    GuideActivity.start(activity);
                                }
                                activityRef.get().finish();
                            }
                        });
                    }
                    break;
                case MSG_SKIP_AD:
                    // Works like MSG_AD_COUNTDOWN, but this path is reached when check is non-zero
                    // or a permission result arrives, and its end always opens main.
                    if(adLoadTime < AD_TIMEOUT_MILLIS){
                        visible.set(true);//显示广告区域
                        Logger.debug("splash","adLoadTime = "+adLoadTime);
                        countDownTimer = new CountDownTimer(AD_COUNTDOWN_MILLIS, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                final String text = String.format(activity.getResources().getString(R.string.splash_ad_time), millisUntilFinished/1000);
                                Logger.debug("splash","skip = " + text);
                                LSConfig.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        countdownText.set(text);
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                MainActivity.start(activity, 0);
                                activityRef.get().finish();
                            }
                        }.start();
                    }else{
                        LSConfig.post(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.start(activity, 0);
                                activityRef.get().finish();
                            }
                        });
                    }
                    break;
                case MSG_CHECK_LAUNCH:
                    // Chooses the countdown by check: 0 takes the variant that checks the guide,
                    // and any other value takes the one that always opens main.
                    if(LSConfig.getCheck() == 0){
                        sendEmptyMessage(MSG_AD_COUNTDOWN);
                    }else{
                        sendEmptyMessage(MSG_SKIP_AD);
                    }
                    break;
            }
        }
    }
}
