/*
 * Hosts app H5 pages in a WebView and handles the pages' calls into the app. JSON messages from JS
 * dialogs start login or sharing, URL markers add a top-right button, and a local broadcast
 * carries share requests. Completed shares are reported to the server and the page is reloaded.
 * baseCode, chosen by the launcher, picks special behaviour on create, pause and back: a notice
 * dialog, step statistics written to the shared LSConfig.lastPageCode, and a back-intercept
 * dialog.
 */
package com.prilevex.xunmiao.web;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.JavaToJS;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMyCouponListActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.web.model.ShareModel;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.prilevex.xunmiao.widget.dialog.SupermarketDialog;
import com.example.libshare.ShareUtils;
import com.example.libshare.UMShareCallBack;
import com.example.libshare.entity.ShareEntity;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HTML5WebView extends com.framework.core.activity.HTML5WebView {

    public static final String REFRESH_ACTION = "__action_refresh__";
    /**
     * Values for the "baseCode" extra that startWithCode passes in; STATE_HELP is also set
     * internally while the help page is showing.
     */
    public static final int STATE_CREDIT_PROMOTE = 0x1100;
    public static final int STATE_SUPERMARKET = 0x1101;
    public static final int STATE_BACK_TO_MAIN = 0x1104;
    public static final int STATE_REPAY = 0x1102;
    public static final int STATE_HELP = 0x1103;






    /**
     * Page codes written to the shared LSConfig.lastPageCode so the next page can tell this page was
     * visited.
     */
    private static final int CODE_CREDIT_PROMOTE = 3006;//风控
    private static final int CODE_REPAY = 4005;//还款

    /**
     * No baseCode extra is sent, so onCreate reads -1 and every baseCode switch takes its default
     * path.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HTML5WebView.class);
        intent.putExtra("baseURL", url);
        intent.putExtra("doMain", LSConfig.getInstance().getDomain());

        context.startActivity(intent);
    }

    public static void startWithCode(Context context, String url, int code) {
        Intent intent = new Intent(context, HTML5WebView.class);
        intent.putExtra("baseURL", url);
        intent.putExtra("doMain", LSConfig.getInstance().getDomain());

        intent.putExtra("baseCode", code);
        context.startActivity(intent);
    }

    /**
     * shareUtils and shareCallBack are created in onCreate and used later by the receiver, the JS
     * handler and onActivityResult, so none of these may run before onCreate.
     */
    private ShareUtils shareUtils;
    private UMShareCallBack shareCallBack;
    /**
     * Changes at runtime: doBack swaps it between STATE_CREDIT_PROMOTE and STATE_HELP.
     */
    private int baseCode;

    /**
     * 网页分享协议: 网页给的文字分享到它指定的平台, 平台不明时由用户选择
     */
    private final BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        // type must equal a SHARE_MEDIA constant name exactly, e.g. "WEIXIN" shares the text
        // straight to that platform. A null or unmatched type opens the share panel with the
        // current URL and title. Direct shares reuse shareCallBack, so they are reported too.
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("share_protocol_message");
            String type = intent.getStringExtra("share_protocol_type");
            for (SHARE_MEDIA platform : SHARE_MEDIA.values()) {
                if (platform.name().equals(type)) {
                    new ShareAction(HTML5WebView.this).withText(message).setPlatform(platform).setCallback(shareCallBack).share();
                    return;
                }
            }
            shareUtils.setShareEntity(new ShareEntity(message, null, getWebView().getUrl(), String.valueOf(getTitle())));
            shareUtils.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The JS dialog protocol and the injected share-data script both need JavaScript enabled.
        getWebView().setJavaScriptEnabled(true);
        baseCode = getIntent().getIntExtra("baseCode", -1);

        if (STATE_SUPERMARKET == baseCode){
            SpannableString spannableString = new SpannableString("因各个平台风控审核越发严格\n请尽量多申请以提高审核通过率");
            // Colours the last seven characters of the message, which are the end of its second
            // line.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_color)),spannableString.length()-7,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SupermarketDialog supermarketDialog = new SupermarketDialog(this);
            supermarketDialog.setButtonText("好的");
            supermarketDialog.setContent(spannableString);
            supermarketDialog.show();
        }




        shareUtils = new ShareUtils(this);
        shareUtils.setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
        // Assigned inline so the broadcast receiver can reuse the same callback. Successful shares
        // map to report codes: WEIXIN_CIRCLE "0", WEIXIN "1", QZONE "3", SINA "4" and QQ "6"; any
        // other platform is not reported.
        shareUtils.setShareCallBack(shareCallBack = new UMShareCallBack() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)){
                    reportShare("0");
                }else if (SHARE_MEDIA.WEIXIN.equals(share_media)){
                    reportShare("1");
                }else if (SHARE_MEDIA.QQ.equals(share_media)){
                    reportShare("6");
                }else if (SHARE_MEDIA.QZONE.equals(share_media)){
                    reportShare("3");
                }else if (SHARE_MEDIA.SINA.equals(share_media)){
                    reportShare("4");
                }
            }
        });
    }

    /**
     * 根据url中的addUiName显示右上角按钮
     */
    @Override
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Clearing first stops a button from the previous page carrying over. Markers are plain
        // substring checks tested in this order, and only the first match adds a button.
        hiddenRightOption();
        if (url.contains("addUiName=SHOWSHARE")) {
            showRightOption(R.mipmap.ic_web_view_share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs the share-data script inside the page instead of building a share from
                    // native data.
                    getWebView().loadUrl(JavaToJS.KITKAT_JS.kitkatShareDataJs);
                }
            });

        } else if (url.contains("addUiName=COUPONS")) {
            setRightText("我的优惠券", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LSConfig.isLoggedIn()) {
                        LSMyCouponListActivity.launch(HTML5WebView.this);
                    } else {
                        LSLoginNewActivity.start(HTML5WebView.this);
                    }
                }
            });

        } else if (url.contains("addUiName=WIN_RANK")) {
            setRightText("排行榜", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getWebView().loadUrl(H5Url.INVITE_RANK_LIST_URL);
                }
            });

        } else if (url.contains("addUiName=KEFU")) {
            showRightOption(R.mipmap.ic_web_service, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnLineServiceUtils.startChat(HTML5WebView.this);
                }
            });
        }
        // The base class still decides whether the URL is loaded; this override only adjusts the
        // toolbar.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Js弹回的信息返回String
     */
    @Override
    protected boolean onJsDialog(WebView view, String url, String message, JsResult result) {
        // A message counts as a command only if it is wrapped in braces and parses to an object
        // with a non-empty "type". Malformed JSON is caught and treated as ordinary text. A
        // command is confirmed and consumed so no dialog appears, while anything else goes to the
        // base handler.
        boolean isCommand;
        try {
            isCommand = isJsonObject(message) && MiscUtils.isNotEmpty(JSONObject.parseObject(message).getString("type"));
        } catch (JSONException e) {
            isCommand = false;
        }
        if (isCommand) {
            handleJsonMessage(message);
            result.confirm();
            return true;
        }
        return super.onJsDialog(view, url, message, result);
    }

    /**
     * 处理JSON数据
     *
     * @param message
     */
    private void handleJsonMessage(String message) {
        if (isJsonObject(message)) {
            JSONObject jsonObject = JSONObject.parseObject(message);
            // The login check is independent of type, so a single message can both start login and
            // trigger a share.
            if (ModelEnum.Y.getModel().equals(jsonObject.getString("appLogin")) && !LSConfig.isLoggedIn()) {
                LSLoginNewActivity.start(this);
            }
            if (jsonObject.getString("type").equals("share")) {
                // The whole message is re-parsed into ShareModel, so share fields sit at the top
                // level of the same JSON object as "type".
                ShareModel shareInfo = JSONObject.parseObject(message, ShareModel.class);
                if (shareInfo != null) {
                    ShareEntity shareEntity = new ShareEntity(shareInfo.getShareAppContent(),
                            shareInfo.getShareAppImage(), shareInfo.getShareAppUrl(), shareInfo.getShareAppTitle());
                    shareUtils.setShareEntity(shareEntity);
                    //启动分享
                    shareUtils.show();
                }
            }
        }

    }

    /**
     * 判断String是不是JsonObject
     *
     * @param message
     * @return
     */
    private boolean isJsonObject(String message) {
        // Only the first and last characters are checked, not whether the JSON is valid; callers
        // that parse still need to guard against JSONException.
        return message.startsWith("{") && message.endsWith("}");
    }

    /**
     * 上报分享渠道
     * @param type
     */
    private void reportShare(String type){
        // Posts {"type": code} through WebApi. On success it toasts the server's message and
        // reloads the page so it can show the updated state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        RDClient.getService(WebApi.class).addRecommendShared(jsonObject).enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(response.body().getMsg());
                refreshWebView();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so share broadcasts are handled only
        // while this page is in the foreground; the two calls must stay paired.
        LSConfig.getBroadcastManager().registerReceiver(shareReceiver, new IntentFilter("share_protocol_action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LSConfig.getBroadcastManager().unregisterReceiver(shareReceiver);
        // lastPageCode is shared state that records the previous page for step statistics. If it
        // already equals this page's code it is reset to 0, so a re-visit is not reported as
        // coming from itself. For example, pausing the credit page with lastPageCode 3006 reports
        // (0, 3006, 0, 0, resumeTime), then stores 3006 again.
        switch (baseCode){
            case STATE_CREDIT_PROMOTE:
                if (LSConfig.lastPageCode == CODE_CREDIT_PROMOTE){
                    //再次在此页面时需要重置返回值
                    LSConfig.lastPageCode = 0;
                }
                reportStepStats(LSConfig.lastPageCode, CODE_CREDIT_PROMOTE, 0, 0, resumeTime);
                LSConfig.lastPageCode = CODE_CREDIT_PROMOTE;
                break;
            case STATE_REPAY:
                if (LSConfig.lastPageCode == CODE_REPAY){
                    LSConfig.lastPageCode = 0;
                }
                // Repay statistics use the last two slots, while credit-promote statistics use the
                // first two.
                reportStepStats(0, 0, LSConfig.lastPageCode, CODE_REPAY, resumeTime);
                LSConfig.lastPageCode = CODE_REPAY;
                BoneEvent boneEvent = new BoneEvent();
                boneEvent.setBoneType(BoneEvent.BoneEnum.REPAY);
                boneEvent.post();
                // Any pause of the repay page posts the REPAY event and closes the page, so it
                // never resumes from the background.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareUtils.release2();
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the share library can finish its flow. For request code
        // 10103, "6" is reported without checking resultCode.
        shareUtils.onActivityResult2(requestCode, resultCode, data);
        //从QQ分享返回即认为分享成功
        if (requestCode == 10103){
            reportShare("6");
        }
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginEvent(LoginEvent loginEvent){
        refreshWebView();
    }

    @Override
    public void doBack(int state) {
        // On the credit-promote page, back shows a dialog instead of leaving. "Need help" switches
        // to STATE_HELP and loads the service page; "no problem" finishes the activity. The next
        // back from help restores STATE_CREDIT_PROMOTE and uses normal back handling.
        // STATE_BACK_TO_MAIN opens MainActivity with 0 and finishes; every other code falls
        // through to the base back handling.
        switch (baseCode) {
            case STATE_CREDIT_PROMOTE:
                CreditPromoteDialog creditPromoteDialog = new CreditPromoteDialog(this);
                creditPromoteDialog.setContent("运营商认证没有完成，出现什么问题了吗？我们非常愿意提供帮助");
                creditPromoteDialog.setCancelText("没有问题");
                creditPromoteDialog.setSureText("需要帮助");
                creditPromoteDialog.setSureVisibility(View.VISIBLE);
                creditPromoteDialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
                    @Override
                    public void onMakeSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        baseCode = STATE_HELP;
                        webView.loadUrl(H5Url.SERVICE_KINDS_URL);
                    }
                });
                creditPromoteDialog.setCancelListener(new CreditPromoteDialog.ICancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                });
                creditPromoteDialog.show();
                break;
            case STATE_HELP:
                baseCode = STATE_CREDIT_PROMOTE;
                super.doBack(state);
                break;
            case STATE_BACK_TO_MAIN:
                MainActivity.start(this,0);
                finish();
                break;
            default:
                super.doBack(state);
        }
    }
}
