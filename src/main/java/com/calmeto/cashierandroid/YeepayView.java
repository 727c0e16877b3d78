/*
 * Activity that shows a payment web page from the pay_req extra. When the page reports a confirmed
 * payment, it hands the result to YPCashierEntry and closes. The page reaches the activity through
 * a handler registered on CommonWebView, and that callback is moved to the UI thread before the
 * intent is built. If pay_req is missing or is not an http(s) address, the activity finishes at
 * once without starting YPCashierEntry.
 */
package com.calmeto.cashierandroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.calmeto.cashierandroid.channel.Callback2;
import com.calmeto.cashierandroid.ssl.PayResult;
import com.calmeto.cashierandroid.ui.CommonWebView;

/**
 * 网页支付页：加载 pay_req 的支付地址，页面确认支付后把结果交给 YPCashierEntry
 */
public class YeepayView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonWebView webView = new CommonWebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String payReq = getIntent().getStringExtra("pay_req");
        // 页面调用 Android.ypConfirmPayment(url_info, trade_info)：url_info 带 requestid、recordid，trade_info 为交易结果
        webView.registerHandler("ypConfirmPayment", new Callback2<String[]>() {
            @Override
            public void onResult(final String[] info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // info[0] is the address carrying requestid and recordid, and info[1] is
                        // the trade result text; an array shorter than two entries throws here.
                        returnResult(info[0], info[1]);
                    }
                });
            }
        });
        if (payReq != null && payReq.startsWith("http")) {
            webView.loadUrl(payReq);
        } else {
            // 不是网页地址（如支付宝客户端的订单串）：此处没有可交付的客户端，返回收银台按其结果查询
            finish();
        }
    }

    private void returnResult(String urlInfo, String tradeInfo) {
        Uri uri = Uri.parse(urlInfo);
        PayResult result = new PayResult();
        // The state is always SUCCESS, because only the page's confirmation call leads to this
        // method.
        result.setState("SUCCESS");
        result.setStringResult(tradeInfo);
        Intent intent = new Intent(this, YPCashierEntry.class);
        intent.putExtra("pay_channel", "yjzf");
        // A query parameter missing from urlInfo becomes a null extra.
        intent.putExtra("requestid", uri.getQueryParameter("requestid"));
        intent.putExtra("recordid", uri.getQueryParameter("recordid"));
        intent.putExtra("pay_extra", result);
        startActivity(intent);
        finish();
    }
}
