package com.prilevex.xunmiao.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.cashierandroid.PaymentActivity;
import com.calmeto.cashierandroid.YPCashierEntry;
import com.calmeto.cashierandroid.YeepayView;
import com.calmeto.cashierandroid.channel.Callback2;
import com.calmeto.cashierandroid.ssl.TaskManager;

import org.junit.Test;

import java.util.Map;

/** J88: the cashier's own flow through its gateway. */
public class CashierTest extends RepayTest {

    /** what a cashier page calls (its registered handlers) */
    @SuppressWarnings("unchecked")
    private static void page(Object view, String handler, Object value) {
        ((Map<String, Callback2<Object>>) field(view, "handlers")).get(handler).onResult(value);
    }

    @Test // J88: the order from the gateway, Yeepay's page says paying, the query finds it unpaid, then paid (the test's call)
    public void cashierQueriesTheGateway() {
        repay("500");
        click(binding(confirm), "confirmButton");
        channel("易宝支付");
        final Activity cashier = start(PaymentActivity.class, started(confirm));
        waitUntil(() -> field(cashier, "cashierView") != null);
        page(field(cashier, "cashierView"), "paymentClick", "yb");
        settle();
        Activity yeepay = start(YeepayView.class, started(cashier));
        JSONObject order = backend.user(RICH).getJSONArray("payOrders").getJSONObject(0);
        page(((ViewGroup) yeepay.findViewById(android.R.id.content)).getChildAt(0), "ypConfirmPayment", new String[]{
                "https://cash.payments.example/cashier/result?requestid=" + order.getString("orderNo") + "&recordid=" + order.getString("recordId"),
                "{\"processStatusEnum\":\"SUCCESS\",\"tradeNoticeDTO\":{\"tradeState\":\"PAYING\"}}"});
        settle();
        Activity entry = start(YPCashierEntry.class, started(yeepay));
        final WebView web = field(field(entry, "cashierView"), "webView");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/processing"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        page(field(entry, "cashierView"), "queryResult", null);
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/processing"));
        order.put("status", "S");
        page(field(entry, "cashierView"), "queryResult", null);
        waitUntil(() -> TaskManager.getTasks().isEmpty());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/paySuccess"));
    }
}
