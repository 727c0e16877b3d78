/*
 * Drives the cashier flow beyond the repay screen: each test starts from a borrow set up by
 * RepayTest.repay, picks a channel, and then starts by hand each activity the app asked for,
 * taking its intent from the screen before. The cashier's web page is played by page, which calls
 * the handlers the view registered, so no page script runs. Tests edit the backend's pay orders
 * partway through to decide what the next query finds. An empty TaskManager task list marks the
 * point where an asynchronous answer has been handled.
 */
package com.prilevex.xunmiao.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.cashierandroid.PaymentActivity;
import com.calmeto.cashierandroid.YPCashierEntry;
import com.calmeto.cashierandroid.YeepayView;
import com.calmeto.cashierandroid.channel.Callback2;
import com.calmeto.cashierandroid.ssl.TaskManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;

/** J88: the cashier's own flow through its gateway. */
public class CashierTest extends RepayTest {

    /** what a cashier page calls (its registered handlers) */
    @SuppressWarnings("unchecked")
    private static void page(Object view, String handler, Object value) {
        ((Map<String, Callback2<Object>>) field(view, "handlers")).get(handler).onResult(value);
    }

    /** WeChat is on the phone */
    private static void weChatInstalled() {
        // Registers a package named com.tencent.mm with the shadow package manager, so the app's
        // installed check passes; without it the WeChat channel stops at the not-installed toast,
        // as PayTest.weChatStaysUnpaid shows.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** what WeChat hands the cashier when it comes back from paying, with its error code */
    private static Intent weChat(int errCode) {
        // Addressed straight to YPCashierEntry, with the channel and the error code as extras, the
        // way the return from WeChat arrives.
        return new Intent(RuntimeEnvironment.getApplication(), YPCashierEntry.class)
                .putExtra("pay_channel", "wechat").putExtra("_wxapi_baseresp_errcode", errCode);
    }

    @Test // J88: the order from the gateway, Yeepay's page says paying, the query finds it unpaid, then paid (the test's call)
    public void cashierQueriesTheGateway() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        final Activity cashier = start(PaymentActivity.class, started(confirm));
        // The cashier view is set some time after the activity starts, so its handlers can only be
        // reached once the field is non-null.
        waitUntil(() -> field(cashier, "cashierView") != null);
        page(field(cashier, "cashierView"), "paymentClick", "yb");
        settle();
        // YeepayView is started from the intent the cashier itself sent after the yb choice.
        Activity yeepay = start(YeepayView.class, started(cashier));
        JSONObject order = backend.user(RICH).getJSONArray("payOrders").getJSONObject(0);
        // The result URL carries the first pay order's orderNo and recordId, and the JSON reports
        // a successful process whose trade is still PAYING, so the entry opens on the processing
        // page.
        page(((ViewGroup) yeepay.findViewById(android.R.id.content)).getChildAt(0), "ypConfirmPayment", new String[]{
                "https://cash.payments.example/cashier/result?requestid=" + order.getString("orderNo") + "&recordid=" + order.getString("recordId"),
                "{\"processStatusEnum\":\"SUCCESS\",\"tradeNoticeDTO\":{\"tradeState\":\"PAYING\"}}"});
        settle();
        Activity entry = start(YPCashierEntry.class, started(yeepay));
        final WebView web = field(field(entry, "cashierView"), "webView");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/processing"));
        // The shadow WebView only records loaded URLs, so the page-finished callback is fired by
        // hand before the page asks for the result.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        page(field(entry, "cashierView"), "queryResult", null);
        // Once the task list is empty the query's answer has been handled; the order is still
        // unpaid, so the page stays on processing.
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/processing"));
        // Marking the backend's order S is the only change between the two queries, and it turns
        // the second one into paySuccess.
        order.put("status", "S");
        page(field(entry, "cashierView"), "queryResult", null);
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/paySuccess"));
    }

    @Test // J88: WeChat straight from the repay screen, back paid; the user leaves before the gateway answers: a cancel, the cashier closes
    public void weChatDirectLeftBeforeAnswer() {
        weChatInstalled();
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("微信支付");
        start(PaymentActivity.class, started(confirm));
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        PausedExecutorService gateway = new PausedExecutorService();
        // AsyncTasks now queue on the paused executor, so the gateway's answer is held until
        // runAll, after the user has already left.
        ShadowPausedAsyncTask.overrideExecutor(gateway); // the gateway's answer waits
        Activity entry = Robolectric.buildActivity(YPCashierEntry.class, weChat(0)).setup().get();
        // Backing out before the answer must finish the entry; the held answer is then released,
        // and the task list must still drain with the activity finishing.
        entry.onBackPressed();
        assertTrue(entry.isFinishing());
        gateway.runAll();
        waitUntil(() -> TaskManager.getTasks().isEmpty());
    }

    @Test // J88: WeChat from the cashier, cancelled there once, then paid: back the second time the cashier goes on to the result
    public void weChatCancelledThenPaid() {
        weChatInstalled();
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        ActivityController<PaymentActivity> cashier = Robolectric.buildActivity(PaymentActivity.class, started(confirm)).setup();
        waitUntil(() -> field(cashier.get(), "cashierView") != null);
        page(field(cashier.get(), "cashierView"), "paymentClick", "weixin");
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        // Stopping the cashier stands for leaving it for WeChat; the entry started with -2 stands
        // for the cancelled first attempt.
        cashier.pause().stop();
        start(YPCashierEntry.class, weChat(-2));
        cashier.restart().start().resume();
        page(field(cashier.get(), "cashierView"), "paymentClick", "weixin");
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        // The second return brings no entry intent, only the lifecycle, and the cashier must then
        // start YPCashierEntry itself for the result.
        cashier.pause().stop().restart().start().resume();
        settle();
        Intent result = started(cashier.get());
        assertNotNull("nothing opened", result);
        assertEquals(YPCashierEntry.class.getName(), result.getComponent().getClassName());
    }
}
