/*
 * Runs a checkout screen. It reads a serialized payment object from the launching intent, places
 * an order through PaymentSession, then either goes straight to a preselected pay type or shows a
 * web cashier where the user picks one. Network progress and results arrive as EventBus events: a
 * String path before a call and a MethodResult after it. Main-thread steps go through
 * MessageHandler with codes 16 (channel chosen), 33 (WeChat outcome) and 48 (Alipay outcome).
 * Shared fields link these steps, so the order request must succeed before submitPayment can send
 * anything, and the outcome goes out through CashierLauncher's callback before the activity
 * finishes.
 */
package com.calmeto.cashierandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calmeto.cashierandroid.channel.Callback2;
import com.calmeto.cashierandroid.channel.CashierLauncher;
import com.calmeto.cashierandroid.channel.PayChannel;
import com.calmeto.cashierandroid.channel.PayMethod;
import com.calmeto.cashierandroid.channel.PaymentSession;
import com.calmeto.cashierandroid.channel.ResultCode;
import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.result.AlipayResult;
import com.calmeto.cashierandroid.result.CreateOrderResponse;
import com.calmeto.cashierandroid.result.MethodResult;
import com.calmeto.cashierandroid.result.PayResponse;
import com.calmeto.cashierandroid.result.TradeNoticeResp;
import com.calmeto.cashierandroid.ui.CashierWebView;
import com.calmeto.cashierandroid.ui.CashierWebView.CashierWebListener;
import com.calmeto.cashierandroid.ui.LoadingDialog;
import com.calmeto.cashierandroid.ui.MessageDialog;
import com.calmeto.cashierandroid.util.JsonUtil;
import com.calmeto.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CashierWebListener so the embedded cashier page can report page load and user cancel
 * back to this activity.
 */
public class PaymentActivity extends Activity implements CashierWebListener {

    private static final String TAG = PaymentActivity.class.getSimpleName();

    private RelativeLayout rootLayout;

    private CashierWebView cashierView;
    /**
     * Card types read from the "envs" extra; after the page loads, each one is passed verbatim to
     * the page's "disabled" call.
     */
    private String[] envs;

    /**
     * Filled from the intent extras. A non-empty directPayType selects direct mode; otherwise the
     * web cashier is shown. Many later paths dereference this field, so they rely on
     * readIntentExtras having found it.
     */
    com.calmeto.cashierandroid.openapi.PaymentObject paymentObject;

    private MessageDialog messageDialog = null;

    //支付通道，手动选择
    private String payChannel = null;

    //支付请求的服务器返回
    com.calmeto.cashierandroid.result.CreateOrderResponse payRequestResult = null;

    /**
     * Set true just before an external payment screen is launched. onRestart consumes it once, so
     * a single return produces one result message; a trade notice event also clears it.
     */
    private boolean awaitingReturn = false;

    private LoadingDialog loadingDialog = null;

    private IWXAPI wxApi = null;
    /**
     * Stays 0 unless a -2 event arrives while the user is away; onRestart forwards it to case 33
     * and resets it to 0.
     */
    private int wxErrCode = 0;

    /**
     * Only the most recently added mask is referenced, so every show must be paired with one hide.
     */
    private View maskView = null;

    /**
     * The no-argument Handler binds to the thread that creates the activity, the main thread, so
     * all coded messages are handled there.
     */
    MessageHandler messageHandler = new MessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initLayout();
        // Registered before readIntentExtras, which may start the order request, so the pre and
        // post events for that request find a subscriber.
        EventBus.getDefault().register(this);
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed activity; the handler's weak reference covers
        // messages already queued.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from the WeChat or Alipay screen; the flag makes
        // this happen only after a launch.
        if (awaitingReturn) {
            awaitingReturn = false;
            if (payChannel.equals(PayMethod.WECHAT.name())) {
                // Passes the stored code to case 33. A 0 opens YPCashierEntry. A -2 recorded by
                // onMessageEvent matches neither branch there, so nothing follows.
                messageHandler.obtainMessage(33, Integer.valueOf(wxErrCode)).sendToTarget();
                wxErrCode = 0;
            } else if (payChannel.equals(PayMethod.ALIPAY.name())) {
                // A map whose resultStatus is "9000" is built, so case 48 treats the return as
                // success and opens YPCashierEntry for "alipay".
                Map map = new HashMap();
                map.put("resultStatus", "9000");
                messageHandler.obtainMessage(48, map).sendToTarget();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer err) {
        // A -1 is handled at once by case 33, which shows an error dialog. A -2 is only stored and
        // takes effect on the next onRestart.
        if (err == -1) {
            messageHandler.obtainMessage(33, err).sendToTarget();
        } else if (err == -2) {
            wxErrCode = -2;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallbackEvent(Pair<TradeNoticeResp, Callback2<String>> event) {
        if (event != null) {
            // The sender's callback is answered with "finish" before the notice itself is
            // examined.
            if (event.second != null) {
                event.second.onResult("finish");
            }
            if (event.first != null) {
                // Clearing the flag stops a later onRestart from sending a second result for the
                // same payment.
                awaitingReturn = false;
                dismissMessageDialog();
                // Both statuses SUCCESS map to SUCCESS and tradeState PAYING maps to PROCESSING,
                // each carrying the DTO as JSON. Any other trade state, or a non-SUCCESS process
                // status, maps to FAILED; for the latter the payload is "msg(code)" serialized as
                // a JSON string.
                if ("SUCCESS".equals(event.first.getProcessStatusEnum())) {
                    if ("SUCCESS".equals(event.first.getTradeNoticeDTO().getTradeState())) {
                        finishWithResult(ResultCode.SUCCESS, JsonUtil.getInstance().toJson(event.first.getTradeNoticeDTO()));
                    } else if ("PAYING".equals(event.first.getTradeNoticeDTO().getTradeState())) {
                        finishWithResult(ResultCode.PROCESSING, JsonUtil.getInstance().toJson(event.first.getTradeNoticeDTO()));
                    } else {
                        finishWithResult(ResultCode.FAILED, JsonUtil.getInstance().toJson(event.first.getTradeNoticeDTO()));
                    }
                } else {
                    finishWithResult(ResultCode.FAILED, JsonUtil.getInstance().toJson(event.first.getReturnMsg() + "(" + event.first.getReturnCode() + ")"));
                }
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes readIntentExtras see the new extras; a new payment
        // object there starts another order request.
        setIntent(intent);
        readIntentExtras();
    }

    private void initStatusBar() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initLayout() {
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);
    }

    /**
     * Adds the cashier page along the bottom of the root layout. If the order response is missing,
     * it loads "" and shows no merchant name.
     */
    final void showCashierView() {
        cashierView = new CashierWebView(this, this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootLayout.addView(cashierView.getView(), params);
        cashierView.loadUrl(null != payRequestResult ? payRequestResult.getSdkUrl() : "");
        cashierView.setTitle("收款方 " + (null != payRequestResult ? payRequestResult.getMerchantName() : ""));
        // 注册js支付回调
        cashierView.registerHandler("paymentClick", new Callback2<String>() {
            @Override
            public void onResult(final String param) {
                // The page's "paymentClick" value (for example "weixin") is posted as message 16
                // so the choice is processed on the handler's thread.
                messageHandler.obtainMessage(16, param).sendToTarget();
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent or no extras, the current state stays as it is and no order request
        // starts.
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return;
        }
        // 1. envs
        envs = bundle.getStringArray("envs");
        // 2. payment object
        paymentObject = (com.calmeto.cashierandroid.openapi.PaymentObject) bundle.getSerializable("paymentObject");
        if (null != paymentObject) {
            requestPayment(paymentObject);
        }

    }

    /**
     * Serializes device data with a fixed terminalType of "IMEI". With org.json, a null value
     * given to put drops that key, and a JSONException leaves the result as "".
     */
    private String buildTerminalInfo(com.calmeto.cashierandroid.openapi.PaymentObject po) {
        String t = "";
        try {
            t = new JSONObject()
                    .put("terminalType", "IMEI")
                    .put("terminalId", po.getDeviceId())
                    .put("os", po.getPlatform())
                    .put("osVersion", po.getSystemVersion())
                    .put("transPhoneType", po.getPhoneType())
                    .put("userIp", po.getIp())
                    .put("longitude", po.getLongitude())
                    .put("latitude", po.getLatitude())
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 下单请求
     *
     * @param po : 支付请求中所需的参数，最终组合成一个下单请求
     */
    private void requestPayment(com.calmeto.cashierandroid.openapi.PaymentObject po) {
        // Sends the order request. Its progress comes back as onPreEvent with the payRequest path,
        // then onPostEvent with a MethodResult.
        PaymentSession.getInstance().sendPayRequest(po.token, po.merchantNo, po.userNo, po.userType, po.directPayType,
                po.timeStamp, buildTerminalInfo(po), po.wxAppId);
    }

    private void startPayRequest(String requestId, String pkgNo, String clientTs, String merchantNo, String payerIP) {
        // The pkgNo argument carries the chosen channel name; see submitPayment.
        PaymentSession.getInstance().sendPay(requestId, pkgNo, clientTs, merchantNo, payerIP);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreEvent(String event) {
        // The path strings here must match MethodResult.method in onPostEvent, because that is how
        // the two calls are told apart.
        if ("/nccashiersdk/sdkcashier/payRequest".equals(event)) {
            showLoading("正在处理...");
        } else if ("/nccashiersdk/sdkcashier/pay".equals(event)) {
            if (PayMethod.WECHAT.name().equals(payChannel)) {
                // In direct mode the dialog cannot be cancelled. In cashier mode it can, and
                // dismissing it removes the mask and cancels the pending pay task while the
                // cashier stays open.
                if (StringUtils.isNotEmpty(paymentObject.directPayType)) {
                    showInfoDialog("正在跳转微信支付...");
                } else {
                    showDialogThen("正在跳转微信支付...", new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setMaskVisible(false);
                            PaymentSession.cancelTask("/nccashiersdk/sdkcashier/pay");
                        }
                    });
                }
            } else if (PayMethod.ALIPAY.name().equals(payChannel)) {
                if (StringUtils.isNotEmpty(paymentObject.directPayType)) {
                    showInfoDialog("正在跳转支付宝支付...");
                } else {
                    showDialogThen("正在跳转支付宝支付...", new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setMaskVisible(false);
                            PaymentSession.cancelTask("/nccashiersdk/sdkcashier/pay");
                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostEvent(final com.calmeto.cashierandroid.result.MethodResult event) {
        // The loading dialog closes first, whatever the outcome.
        dismissLoading();
        if (event.resp.isSuccess()) {
            if ("/nccashiersdk/sdkcashier/payRequest".equals(event.method)) {
                payRequestResult = JsonUtil.getInstance().fromJson(event.resp.getData(), com.calmeto.cashierandroid.result.CreateOrderResponse.class);
                if ("SUCCESS".equalsIgnoreCase(payRequestResult.getProcessStatusEnum())) {
                    // 100.统一下单成功
                    // 记录 sdk_url 基础地址及下单响应
                    PaymentSession.getInstance().setRecordId(extractBaseUrl(payRequestResult.getSdkUrl()));
                    // commit writes the raw order response synchronously under
                    // "payment_CreateOrder".
                    getSharedPreferences("com.calmeto.cashierandroid_payment", Context.MODE_PRIVATE).edit().putString("payment_CreateOrder", event.resp.getData()).commit();
                    // 101. 检查直连支付类型是否受支持，存在且可用则直接使用，否则显示收银台
                    if (!StringUtils.isEmpty(paymentObject.directPayType)) {
                        PayMethod payType = PayMethod.valueOf(paymentObject.directPayType) != null ? PayMethod.valueOf(paymentObject.directPayType) : PayMethod.UNKNOWN;
                        if (isPayTypeAvailable(payType, payRequestResult.getPayTypes())) {
                            // The direct pay type goes through message 16 like a page click; the
                            // handler matches enum names case-insensitively, so "WECHAT" selects
                            // WeChat.
                            messageHandler.obtainMessage(16, paymentObject.directPayType).sendToTarget();
                        } else {
                            if (paymentObject.directPayType != null && !paymentObject.directPayType.isEmpty()) {
                                // Clearing directPayType switches the rest of the flow to cashier
                                // mode: dialogs become cancellable and pay errors no longer end
                                // the activity.
                                paymentObject.directPayType = null;
                            }
                            showCashierView();
                        }
                    } else {
                        showCashierView();
                    }
                    // This runs after the possible clearing above, so the session holds the
                    // payment object as the flow will use it.
                    PaymentSession.getInstance().setPaymentObject(paymentObject);
                } else {
                    //101.统一下单失败
                    showTitledDialog("提示",
                            "(" + payRequestResult.getReturnCode() + ")" + payRequestResult.getReturnMsg(),
                            new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    setMaskVisible(false);
                                    finishWithResult(ResultCode.FAILED,
                                            "(" + payRequestResult.getReturnCode() + ")" + payRequestResult.getReturnMsg());
                                    finish();
                                }
                            });
                }
            } else if ("/nccashiersdk/sdkcashier/pay".equals(event.method)) {
                final PayResponse payResponse = JsonUtil.getInstance().fromJson(event.resp.getData(), PayResponse.class);
                if ("SUCCESS".equalsIgnoreCase(payResponse.getProcessStatusEnum())) {
                    //201.支付成功
                    getSharedPreferences("com.calmeto.cashierandroid_payment", Context.MODE_PRIVATE).edit().putString("payment_PayResponse", event.resp.getData()).commit();
                    handlePayResponse(payResponse);
                } else {
                    //201.支付失败
                    showTitledDialog("提示",
                            "(" + payResponse.getReturnCode() + ")" + payResponse.getReturnMsg(),
                            new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    setMaskVisible(false);
                                    // In cashier mode the activity stays open after the error, so
                                    // the user can choose another channel.
                                    if (StringUtils.isNotEmpty(paymentObject.directPayType)) {//直接支付类型时，返回错误后结束支付流程
                                        finishWithResult(ResultCode.FAILED,
                                                "(" + payResponse.getReturnCode() + ")" + payResponse.getReturnMsg());
                                        finish();
                                    }
                                }
                            });
                }
            }
        } else {
            //请求失败，显示错误信息
            if ("/nccashiersdk/sdkcashier/payRequest".equals(event.method)) {
                showTitledDialog("提示",
                        "(" + event.resp.getCode() + ")" + event.resp.getMessage(),
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                setMaskVisible(false);
                                finishWithResult(ResultCode.FAILED,
                                        "(" + event.resp.getCode() + ")" + event.resp.getMessage());
                                finish();
                            }
                        });
            } else {
                showTitledDialog("提示",
                        "(" + event.resp.getCode() + ")" + event.resp.getMessage(),
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                setMaskVisible(false);
                                if (StringUtils.isNotEmpty(paymentObject.directPayType)) {//直接支付类型时，返回错误后结束支付流程
                                    finishWithResult(ResultCode.FAILED, "(" + event.resp.getCode() + ")" + event.resp.getMessage());
                                    finish();
                                }
                            }
                        });
            }
        }
    }

    private void handlePayResponse(PayResponse payResponse) {
        // The flag is set before launching, so onRestart knows to produce a result when the user
        // returns.
        awaitingReturn = true;
        if (PayMethod.WECHAT.name().equals(payResponse.getPayType())) {
            launchWechatPay(payResponse.getAppMessage());
        } else if (PayMethod.ALIPAY.name().equals(payResponse.getPayType())) {
            launchAlipay(payResponse.getAppMessage());
        }
        // Direct mode finishes as soon as the payment app is launched. Cashier mode stays alive to
        // receive onRestart.
        if (StringUtils.isNotEmpty(paymentObject.directPayType)) {
            dismissMessageDialog();
            finish();
        } else {
            dismissMessageDialog();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        if (null != paymentObject && null != payRequestResult) {
            // The amount is sent with two decimals, for example 12.5 becomes "12.50".
            cashierView.callJs("payAmount", String.format("%.2f", payRequestResult.getOrderAmount()));
            // 2. 前选支付方式
            String payType = this.getSharedPreferences("com.calmeto.cashierandroid_payment", Context.MODE_PRIVATE).getString("payment_Channel", "");
            // For each PayMethod, an available one that matches the saved name gets "top" and an
            // unavailable one gets "hidden". Ordinals 0, 1 and 2 map to "yb", "weixin" and
            // "alipay"; other ordinals send nothing.
            for (PayMethod payChannel : PayMethod.values()) {
                if (isPayTypeAvailable(payChannel, payRequestResult.getPayTypes())) {
                    if (payType.equals(payChannel.name())) {
                        switch (payChannel.ordinal()) {
                            case 0:
                                cashierView.callJs("top", "yb");
                                break;
                            case 1:
                                cashierView.callJs("top", "weixin");
                                break;
                            case 2:
                                cashierView.callJs("top", "alipay");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    switch (payChannel.ordinal()) {
                        case 0:
                            cashierView.callJs("hidden", "yb");
                            break;
                        case 1:
                            cashierView.callJs("hidden", "weixin");
                            break;
                        case 2:
                            cashierView.callJs("hidden", "alipay");
                            break;
                        default:
                            break;
                    }
                }
            }
            // 3. 禁用 envs 中列出的项
            if (null != envs && envs.length > 0) {
                for (String cardType : envs) {
                    cashierView.callJs("disabled", cardType);
                }
            }
        }

    }

    private boolean isPayTypeAvailable(PayMethod payMethod, List<String> payTypes) {
        // An empty list, or an ordinal past PayChannel's range, gives false. The check compares
        // names of the PayChannel at the same ordinal, so both enums must declare matching order.
        // Example: PayMethod ordinal 1 is checked against PayChannel.values()[1].name().
        if (payTypes.size() <= 0 || payMethod.ordinal() >= PayChannel.values().length) {
            return false;
        }
        for (String s : payTypes) {
            if (s.equals(PayChannel.values()[payMethod.ordinal()].name())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCancel() {
        // A cancel from the page reports CANCELED with an empty message.
        finishWithResult(ResultCode.CANCELED, "");
        finish();
    }

    private void finishWithResult(ResultCode resultCode, String error) {
        // Without a registered callback the result is dropped, but the activity still finishes.
        if (null != CashierLauncher.getInstance().callback) {
            CashierLauncher.getInstance().callback.onResp(resultCode.getCode(), resultCode.getDesc(), error);
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back presses are ignored, so the flow ends only through the page's cancel or the dialog
        // and result paths.
        return;
    }

    private void showLoading(String message) {
        // The dialog is created on first use. dismissLoading drops it, so the next call builds a
        // fresh one.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setText(message);
        // Skipping the show while finishing avoids opening a window on an activity that is
        // closing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * One MessageDialog is reused. Each call replaces its title, message, cancelability and
     * dismiss listener. If it is already showing, only the content changes and no second mask is
     * added.
     */
    private void showMessageDialog(final String title, final String message, boolean cancelable, PopupWindow.OnDismissListener onDismissListener) {
        if (null == messageDialog) {
            messageDialog = new MessageDialog(this);
            messageDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setMaskVisible(false);
                }
            });
        }
        messageDialog.setTitle(title);
        messageDialog.setMessage(message);
        messageDialog.setCancelable(cancelable);
        // A supplied listener replaces the default one, so it must call setMaskVisible(false)
        // itself, as every listener passed here does.
        if (onDismissListener != null) {
            messageDialog.setOnDismissListener(onDismissListener);
        } else {
            messageDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setMaskVisible(false);
                }
            });
        }
        // The mask is added only when the dialog is newly shown, pairing it with the listener's
        // removal.
        if (!isFinishing() && !messageDialog.isShowing()) {
            messageDialog.showAt(rootLayout);
            setMaskVisible(true);
        }
    }

    /**
     * The info dialog cannot be cancelled; showDialogThen and showTitledDialog make cancellable
     * ones.
     */
    private void showInfoDialog(final String message) {
        showMessageDialog(null, message, false, null);
    }

    private void showDialogThen(final String message, PopupWindow.OnDismissListener onDismissListener) {
        showMessageDialog(null, message, true, onDismissListener);
    }

    private void showTitledDialog(final String title, final String message, PopupWindow.OnDismissListener onDismissListener) {
        showMessageDialog(title, message, true, onDismissListener);
    }

    private void dismissMessageDialog() {
        if (null != messageDialog && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    private void setMaskVisible(boolean visible) {
        if (visible) {
            // Each show builds a new semi-transparent grey view covering the whole root layout.
            maskView = new View(this);
            maskView.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#55808080")));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rootLayout.addView(maskView, params);
        } else {
            rootLayout.removeView(maskView);
        }
    }

    // 以所选通道发起支付请求
    private void submitPayment() {
        // Nothing is sent unless both the order response and the payment object exist. The client
        // timestamp is in whole seconds, for example 1700000000123 ms becomes "1700000000".
        if (null != paymentObject && null != payRequestResult) {
            //请求支付
            startPayRequest(payRequestResult.getRequestId(), payChannel, String.valueOf(System.currentTimeMillis() / 1000), payRequestResult.getMerchantNo(), paymentObject.getIp());
        }
    }

    /**
     * Each value goes through YPCashierEntry.encodeParam. The directPayType parameter is filled
     * from PaymentSession's request id.
     */
    private String buildH5Url() {
        String url = "https://cash.payment.example/cashier/sdk" + "?merchantNo=" + YPCashierEntry.encodeParam(paymentObject.merchantNo) + "&token=" + YPCashierEntry.encodeParam(paymentObject.token)
                + "&timestamp=" + YPCashierEntry.encodeParam(paymentObject.timeStamp)
                + "&directPayType=" + YPCashierEntry.encodeParam(PaymentSession.getInstance().getRequestId())
                + "&cardType=" + YPCashierEntry.encodeParam(paymentObject.cardType)
                + "&userNo=" + YPCashierEntry.encodeParam(paymentObject.userNo) + "&userType=" + YPCashierEntry.encodeParam(paymentObject.userType)
                + "&sign=" + YPCashierEntry.encodeParam(paymentObject.sign);
        return url;
    }

    private void openYeepayView() {
        Intent intent = new Intent(this, YeepayView.class);
        Bundle bundle = new Bundle();
        // The "yjzf" channel hands YeepayView the built URL, with no server pay call.
        bundle.putString("pay_channel", "yjzf");
        bundle.putString("pay_req", buildH5Url());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * @param payInfo 微信支付参数 JSON
     */
    private void launchWechatPay(String payInfo) {
        // Parses the pay response's app message. Any missing key throws JSONException, which is
        // only printed, and no request is sent.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(payInfo);
            if (jsonObject != null) {
                // 用户跳转至微信支付界面
                PayReq req = new PayReq();
                req.appId = jsonObject.getString("appid");
                req.partnerId = jsonObject.getString("partnerid");
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
                req.extData = "app data"; // optional
                // The API object is created once and registered with the first appId; later
                // launches reuse that registration.
                if (null == wxApi) {
                    wxApi = WXAPIFactory.createWXAPI(this, null);
                    wxApi.registerApp(req.appId);
                }
                // The outcome returns as an Integer EventBus event and through onRestart.
                wxApi.sendReq(req);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void launchAlipay(String alipayData) {
        // Alipay data is passed unchanged to YeepayView under the "alipay" channel.
        Intent intent = new Intent(this, YeepayView.class);
        Bundle bundle = new Bundle();
        bundle.putString("pay_channel", "alipay");
        bundle.putString("pay_req", alipayData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a destroyed activity alive; a
     * message whose activity is gone is dropped.
     */
    static class MessageHandler extends Handler {

        private WeakReference<PaymentActivity> activityRef;

        public MessageHandler(PaymentActivity activity) {
            super();
            activityRef = new WeakReference<PaymentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final PaymentActivity activity = activityRef.get();
            if (null != activity) {
                switch (msg.what) {
                    case 16://支付点击事件
                        final String payChannel = (String) msg.obj;
                        // 选择支付方式
                        if ("yb".equalsIgnoreCase(payChannel) || PayMethod.YJZF.name().equalsIgnoreCase(payChannel)) {
                            activity.payChannel = PayMethod.YJZF.name();
                            activity.openYeepayView();
                            if (StringUtils.isNotEmpty(activity.paymentObject.directPayType)) {
                                activity.finish();
                            }
                        } else {
                            // An unrecognised value leaves payChannel as it was, and submitPayment
                            // still runs with that value.
                            if ("weixin".equalsIgnoreCase(payChannel) || PayMethod.WECHAT.name().equalsIgnoreCase(payChannel)) {
                                activity.payChannel = PayMethod.WECHAT.name();
                            } else if ("alipay".equalsIgnoreCase(payChannel) || PayMethod.ALIPAY.name().equalsIgnoreCase(payChannel)) {
                                activity.payChannel = PayMethod.ALIPAY.name();
                            }
                            activity.submitPayment();//第三方通道
                        }
                        break;
                    case 33:
                        int errCode = (Integer) msg.obj;
                        // Only 0 opens YPCashierEntry with the WeChat channel and its error code;
                        // -1 shows an error dialog.
                        if (0 == errCode) {
                            Intent intent = new Intent(activity, YPCashierEntry.class);
                            intent.putExtra("pay_channel", "wechat");
                            Bundle b = new Bundle();
                            b.putInt("_wxapi_baseresp_errcode", errCode);
                            intent.putExtras(b);
                            activity.startActivity(intent);
                        } else if (errCode == -1) {
                            // In direct mode, dismissing the dialog opens the cashier view so
                            // another channel can be chosen. In cashier mode the page is already
                            // there.
                            if (StringUtils.isNotEmpty(activity.paymentObject.directPayType)) {
                                activity.showTitledDialog("提示", "跳转微信异常，请更换其它支付方式", new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        activity.setMaskVisible(false);
                                        activity.showCashierView();
                                    }
                                });
                            } else {
                                activity.showTitledDialog("提示", "跳转微信异常，请更换其它支付方式", null);
                            }
                        }
                        break;
                    case 48:
                        // Only a resultStatus of "9000" counts as success and opens
                        // YPCashierEntry; any other status shows an error dialog.
                        AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                        alipayResult.getResult();
                        String resultStatus = alipayResult.getResultStatus();
                        // resultStatus 为“9000”代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Intent intent = new Intent(activity, YPCashierEntry.class);
                            intent.putExtra("pay_channel", "alipay");
                            intent.putExtra("pay_status_code", resultStatus);
                            activity.startActivity(intent);
                        } else {
                            activity.showTitledDialog("提示", "跳转支付宝异常，请更换其它支付方式", null);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 截取 url 中最后一个 '/' 之前的部分
     *
     * @param urlReturn
     * @return 截取后的地址，参数为空时返回空串
     */
    private String extractBaseUrl(String urlReturn) {
        // Cuts at the last '/', for example "a/b/c" becomes "a/b"; an empty or null input returns
        // "".
        if (StringUtils.isNotEmpty(urlReturn)) {
            return urlReturn.substring(0, urlReturn.lastIndexOf('/'));
        } else {
            return "";
        }
    }

}
