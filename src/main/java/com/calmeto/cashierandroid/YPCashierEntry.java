/*
 * Hosts a bottom-aligned cashier web view and turns payment outcomes into page changes and a final
 * result for the caller. Outcomes arrive through onResp (WeChat SDK responses, plus responses cast
 * to AlipayStatusResp or PaymentResp) and through EventBus MethodResult events in onPostEvent,
 * which parses them into tradeResult and loads the /paySuccess, /processing or
 * /changeOtherPayTypes page. CashierListener reacts to each page load by starting a countdown or
 * registering bridge handlers. Closing through onBackPressed calls notifyResult, which answers the
 * CashierLauncher callback in direct-pay mode or posts a Pair on EventBus otherwise. The
 * preferences file com.calmeto.cashierandroid_payment carries cached order and payment responses
 * between these steps.
 */
package com.calmeto.cashierandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.calmeto.cashierandroid.channel.Callback2;
import com.calmeto.cashierandroid.channel.CashierLauncher;
import com.calmeto.cashierandroid.channel.PayMethod;
import com.calmeto.cashierandroid.channel.PaymentSession;
import com.calmeto.cashierandroid.channel.ResultCode;
import com.calmeto.cashierandroid.openapi.PaymentObject;
import com.calmeto.cashierandroid.result.AlipayStatusResp;
import com.calmeto.cashierandroid.result.CreateOrderResponse;
import com.calmeto.cashierandroid.result.MethodResult;
import com.calmeto.cashierandroid.result.PayResponse;
import com.calmeto.cashierandroid.result.PaymentResp;
import com.calmeto.cashierandroid.result.TradeNoticeResp;
import com.calmeto.cashierandroid.ui.CashierWebView;
import com.calmeto.cashierandroid.util.JsonUtil;
import com.calmeto.cashierandroid.util.PayResultHandler;
import com.calmeto.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class YPCashierEntry extends Activity implements IWXAPIEventHandler {

    /**
     * Created in setupView; every page load and bridge call goes through it, so it is null until
     * onCreate has run setupView.
     */
    CashierWebView cashierView;
    /**
     * Last TradeNoticeResp parsed from a successful MethodResult; null means no result has arrived
     * yet.
     */
    private TradeNoticeResp tradeResult = null;
    /**
     * Set by onResp before a query is sent, and written to preferences only once the trade later
     * reports SUCCESS.
     */
    private PayMethod payChannel = null;
    String errorMessage = null;
    /**
     * Set only for type 64 responses; the queryResult handler prefers it over the cached
     * PayResponse.
     */
    PaymentResp yjzfResponse = null;
    /**
     * Kept in a field so onDestroy can cancel it; a running CountDownTimer would otherwise still
     * reach onBackPressed after the activity is gone.
     */
    private CountDownTimer successTimer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The view must exist before events arrive, and registration comes before handleIntent, so
        // events posted while the intent is handled can already reach this activity.
        setupView();
        // Register this object to receive the events.
        EventBus.getDefault().register(this);

        PayResultHandler.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (successTimer != null) {
            successTimer.cancel();
        }
    }

    private void setupView() {

        // setStatusBarColor exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        cashierView = new CashierWebView(this, new CashierListener());

        RelativeLayout relativeLayout = new RelativeLayout(this);

        // Full width and wrap-content height aligned to the parent bottom, so the web view sits at
        // the bottom with the space above it left empty.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        relativeLayout.addView(cashierView.getView(), layoutParams);

        setContentView(relativeLayout);
    }

    /**
     * Opens YeepayView with pay_channel "yjzf" and the built URL as pay_req, then finishes; this
     * close does not pass through onBackPressed, so no result is reported from here.
     */
    final void startYjzfView() {

        Intent intent = new Intent(this, YeepayView.class);

        Bundle bundle = new Bundle();

        bundle.putString("pay_channel", "yjzf");

        bundle.putString("pay_req", buildPayUrl(PaymentSession.getInstance().getPaymentObject()));

        intent.putExtras(bundle);

        startActivity(intent);

        finish();

    }

    /**
     * Null fields become the literal text "null" through encodeParam, and spaces turn into "+", so
     * a merchantNo of "A 1" is sent as "A+1".
     */
    private String buildPayUrl(PaymentObject params) {
        // Each value is URL-encoded before it is joined into the query.
        // directPayType is filled from the session request id, not from params.directPayType.
        return "https://cash.payments.example/cashier/sdk?" +
                "merchantNo=" + encodeParam(params.merchantNo) +
                "&token=" + encodeParam(params.token) +
                "&timestamp=" + encodeParam(params.timeStamp) +
                "&directPayType=" + encodeParam(PaymentSession.getInstance().getRequestId()) +
                "&cardType=" + encodeParam(params.cardType) +
                "&userNo=" + encodeParam(params.userNo) +
                "&userType=" + encodeParam(params.userType) +
                "&sign=" + encodeParam(params.sign);
    }

    static String encodeParam(Object value) {
        try {
            // String.valueOf makes a null value the four-letter string "null"; UTF-8 is always
            // supported, so the checked exception is only wrapped as unchecked.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    class CashierListener implements CashierWebView.CashierWebListener {

        @Override
        public void onPageFinished(WebView webView, final String url) {

            // contains is used because each page URL is prefixed with the session record id.
            if (url.contains("/paySuccess")) {

                // Five seconds with a one-second tick; the page gets whole seconds left, so 3999
                // ms shows "3", and onFinish closes through onBackPressed so the result is
                // reported.
                successTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        cashierView.callHandler("timing", millisUntilFinished / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        onBackPressed();
                    }
                }.start();
            } else if (url.contains("/changeOtherPayTypes")) {

                PaymentObject paymentObject = PaymentSession.getInstance().getPaymentObject();

                // errorMessage was set by onPostEvent just before it loaded this page.
                cashierView.callHandler("error", errorMessage);

                cashierView.registerHandler("wapChangeCard", new Callback2<Void>() {
                    @Override
                    public void onResult(Void v) {
                        startYjzfView();
                    }
                });

                cashierView.registerHandler("wapChangePayment", new Callback2<Void>() {
                    @Override
                    public void onResult(Void v) {
                        // Closes without notifyResult, so no result is sent to the caller on this
                        // path.
                        finish();
                    }
                });

                // Only in direct-pay mode is the page told, through the "none" handler, to offer
                // other payment methods.
                if (paymentObject != null && StringUtils.isNotEmpty(paymentObject.directPayType)) {
                    cashierView.callHandler("none", "paymentOther");
                }

            } else if (url.contains("/processing")) {
                cashierView.registerHandler("queryResult", new Callback2<Void>() {
                    @Override
                    public void onResult(Void v) {
                        // Queries with the in-memory response when there is one, else with the
                        // cached PayResponse; when neither yields ids, no query is sent.
                        if (yjzfResponse != null) {
                            PaymentSession.getInstance().sendQuery(yjzfResponse.getRecordid(), yjzfResponse.getRequestid());
                        } else {
                            //用缓存的支付响应查询结果
                            SharedPreferences sharedPreferences = getSharedPreferences("com.calmeto.cashierandroid_payment", Activity.MODE_PRIVATE);
                            String cachedPayResponse = sharedPreferences.getString("payment_PayResponse", "");
                            PayResponse payResponse = JsonUtil.getInstance().fromJson(cachedPayResponse, PayResponse.class);
                            if (payResponse != null) {
                                PaymentSession.getInstance().sendQuery(payResponse.getRecordId(), payResponse.getRequestId());
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onCancel() {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // The result goes out before finish; every close path, including the countdown and
        // onCancel, passes through here.
        notifyResult();
        finish();
    }

    /**
     * Does nothing when no callback is registered; otherwise passes the code, its description and
     * the detail string.
     */
    private void sendResult(ResultCode resultCode, String s) {
        if (CashierLauncher.getInstance().callback != null) {
            CashierLauncher.getInstance().callback.onResp(resultCode.getCode(), resultCode.getDesc(), s);
        }
    }

    private void notifyResult() {
        // tradeResult is set only by onPostEvent after a successful response; going back before
        // that reports a cancel in direct-pay mode.
        if (StringUtils.isNotEmpty(PaymentSession.getInstance().getPaymentObject().directPayType)) {
            if (tradeResult == null) {
                sendResult(ResultCode.CANCELED, "");
            } else if ("SUCCESS".equals(tradeResult.getProcessStatusEnum())) {
                // Status mapping: trade state SUCCESS gives SUCCESS, PAYING gives PROCESSING, any
                // other gives FAILED, each carrying the trade notice as JSON.
                if ("SUCCESS".equals(tradeResult.getTradeNoticeDTO().getTradeState())) {
                    sendResult(ResultCode.SUCCESS, JsonUtil.getInstance().toJson(tradeResult.getTradeNoticeDTO()));
                } else if ("PAYING".equals(tradeResult.getTradeNoticeDTO().getTradeState())) {
                    sendResult(ResultCode.PROCESSING, JsonUtil.getInstance().toJson(tradeResult.getTradeNoticeDTO()));
                } else {
                    sendResult(ResultCode.FAILED, JsonUtil.getInstance().toJson(tradeResult.getTradeNoticeDTO()));
                }
            } else {
                // A non-SUCCESS process status reports FAILED with "returnMsg(returnCode)".
                sendResult(ResultCode.FAILED, tradeResult.getReturnMsg() + "(" + tradeResult.getReturnCode() + ")");
            }
        } else {
            // Outside direct-pay mode the result goes out on EventBus instead, with tradeResult
            // possibly null.
            EventBus.getDefault().post(new Pair<Object, MethodResult>(tradeResult, null));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as isPayIntent in onPostEvent, see the
        // newest intent.
        setIntent(intent);
        PayResultHandler.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        SharedPreferences sp = getSharedPreferences("com.calmeto.cashierandroid_payment", Activity.MODE_PRIVATE);
        // The cached PayResponse is read up front because the WeChat and type 48 branches both
        // query with its ids.
        String cachedPayResponse = sp.getString("payment_PayResponse", "");
        PayResponse payResponse = JsonUtil.getInstance().fromJson(cachedPayResponse, PayResponse.class);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付结果
            int errCode = resp.errCode;
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                // Success records the channel and starts a query; without a cached PayResponse
                // nothing further happens.
                payChannel = PayMethod.WECHAT;
                if (payResponse != null) {
                    PaymentSession.getInstance().sendQuery(payResponse.getRecordId(), payResponse.getRequestId());
                }
            } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
                // Posts the Integer error code on EventBus and finishes, skipping notifyResult.
                postResultCode(errCode);
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // A user cancel in direct-pay mode answers the callback with CANCELED; otherwise
                // it goes out on EventBus like ERR_COMM; any other error code is ignored.
                if (StringUtils.isNotEmpty(PaymentSession.getInstance().getPaymentObject().directPayType)) {
                    sendResult(ResultCode.CANCELED, "");
                    finish();
                } else {
                    postResultCode(errCode);
                }
            }
        } else if (resp.getType() == 48) {//支付宝支付结果
            // Only status "9000" records the channel and queries; any other status is ignored.
            AlipayStatusResp alipayResp = (AlipayStatusResp) resp;
            if (TextUtils.equals(alipayResp.getStatusCode(), "9000")) {
                payChannel = PayMethod.ALIPAY;
                if (payResponse != null) {
                    PaymentSession.getInstance().sendQuery(payResponse.getRecordId(), payResponse.getRequestId());
                }
            }
        } else if (resp.getType() == 64) {//YJZF支付结果
            payChannel = PayMethod.YJZF;
            yjzfResponse = (PaymentResp) resp;
            // No network query here: the response's base result is wrapped in a MethodResult and
            // fed straight into onPostEvent.
            onPostEvent(new MethodResult("/nccashiersdk/sdkcashier/query", yjzfResponse.getBaseResp()));
        }
    }

    private void savePayChannel(PayMethod method) {
        SharedPreferences sharedPreferences = getSharedPreferences("com.calmeto.cashierandroid_payment", Activity.MODE_PRIVATE);
        // Stores the enum name, such as "WECHAT"; commit writes synchronously.
        sharedPreferences.edit().putString("payment_Channel", method.name()).commit();
    }

    private void postResultCode(int errCode) {
        EventBus.getDefault().post(errCode);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreEvent(final String method) {
    }

    /**
     * Runs on the main thread, which the cashierView calls below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostEvent(final MethodResult result) {
        //解析订单
        SharedPreferences sp = getSharedPreferences("com.calmeto.cashierandroid_payment", Activity.MODE_PRIVATE);
        String cachedCreateOrderResponse = sp.getString("payment_CreateOrder", "");
        // The cached order response is used only for the merchant name in the page title.
        CreateOrderResponse createOrderResponse = JsonUtil.getInstance().fromJson(cachedCreateOrderResponse, CreateOrderResponse.class);
        if (result.resp.isSuccess()) {
            tradeResult = JsonUtil.getInstance().fromJson(result.resp.getData(), TradeNoticeResp.class);
            if ("SUCCESS".equals(tradeResult.getProcessStatusEnum())) {
                String resultState = tradeResult.getTradeNoticeDTO().getTradeState();
                if ("SUCCESS".equals(resultState)) {
                    if (payChannel != null) {
                        savePayChannel(payChannel);
                    }

                    //直连微信支付时直接返回结果
                    String directPayType = PaymentSession.getInstance().getPaymentObject().directPayType;
                    // Direct WeChat payment closes at once through onBackPressed; otherwise the
                    // success page loads and its countdown closes the screen.
                    if (StringUtils.isNotEmpty(directPayType) && directPayType.equals(PayMethod.WECHAT.name())) {
                        onBackPressed();
                    } else {
                        cashierView.setTitle("收款方 " + createOrderResponse.getMerchantName());
                        cashierView.loadUrl(PaymentSession.getInstance().getRecordId() + "/paySuccess");
                    }
                } else if ("PAYING".equals(resultState)) {
                    // When the activity was opened by a pay intent, a pending trade just finishes
                    // without reporting; otherwise the processing page offers a queryResult
                    // handler.
                    if (PayResultHandler.isPayIntent(getIntent())) {
                        finish();
                    } else {
                        cashierView.setTitle("收款方 " + createOrderResponse.getMerchantName());
                        cashierView.loadUrl(PaymentSession.getInstance().getRecordId() + "/processing");
                    }
                } else {
                    // Builds "errorMsg(errorCode)", so a message "declined" with code 51 gives
                    // "declined(51)".
                    errorMessage = tradeResult.getTradeNoticeDTO().getErrorMsg() + "(" + tradeResult.getTradeNoticeDTO().getErrorCode() + ")";
                    cashierView.setTitle("收款方 " + createOrderResponse.getMerchantName());
                    cashierView.loadUrl(PaymentSession.getInstance().getRecordId() + "/changeOtherPayTypes");
                }
            } else {
                // A non-SUCCESS process status closes through onBackPressed, which reports FAILED
                // in direct-pay mode.
                onBackPressed();
            }
        } else {
            // A failed request never reaches notifyResult: direct-pay mode sends FAILED itself,
            // and both branches finish.
            errorMessage = result.resp.getMessage() + "(" + result.resp.getCode() + ")";
            if (StringUtils.isNotEmpty(PaymentSession.getInstance().getPaymentObject().directPayType)) {
                sendResult(ResultCode.FAILED, errorMessage);
                finish();
            } else {
                finish();
            }
        }
    }

}
