/*
 * Builds a vertical layout for a cashier screen: a title bar with text and a close control above a
 * CommonWebView. Page events go out through CashierWebListener, where the close control calls
 * onCancel and every finished load calls onPageFinished. Script calls come in through the Bridge
 * object exposed as cashier; they are posted to the main thread and dispatched by name to handlers
 * registered earlier. Calls in the other direction go through callJs, which builds a javascript:
 * URL.
 */
package com.calmeto.cashierandroid.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.cashierandroid.channel.Callback2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台视图：标题栏（收款方、关闭按钮）加收银台页面
 */
public class CashierWebView {

    /**
     * 收银台页面事件
     */
    public interface CashierWebListener {
        void onPageFinished(WebView webView, String url);

        void onCancel();
    }

    private LinearLayout layout;
    private TextView titleView;
    private CommonWebView webView;
    /**
     * Keyed by name; registering a name again replaces the earlier handler, and the bridge drops
     * calls to names with no handler.
     */
    private Map<String, Callback2> handlers = new HashMap<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public CashierWebView(Context context, final CashierWebListener listener) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp converted to pixels, e.g. 25 px at density 2.5.
        int padding = (int) (10 * metrics.density);
        bar.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setTextSize(16);
        // Zero width with weight 1 lets the title take all the space the close control leaves.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        CloseView closeView = new CloseView(context);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        bar.addView(closeView);
        layout.addView(bar);

        webView = new CommonWebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                listener.onPageFinished(view, url);
            }
        });
        // Pages reach the Bridge under the name cashier, as window.cashier.call(name, param).
        webView.addJavascriptInterface(new Bridge(), "cashier");
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return layout;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 注册页面回调，页面以 cashier.call(名称, 参数) 触发
     */
    public void registerHandler(String name, Callback2 callback) {
        handlers.put(name, callback);
    }

    /**
     * 调用页面的 js 方法
     */
    public void callJs(String function, String param) {
        // JSONObject.quote wraps the parameter in double quotes and escapes it, so callJs("pay",
        // "ok") loads javascript:pay("ok"); a null param becomes an empty string literal.
        webView.loadUrl("javascript:" + function + "(" + JSONObject.quote(param) + ")");
    }

    /**
     * Forwards straight to callJs, so data reaches the page function with the same name.
     */
    public void callHandler(String name, String data) {
        callJs(name, data);
    }

    class Bridge {
        @JavascriptInterface
        public void call(final String name, final String param) {
            // js 回调在 JavaBridge 线程，转到主线程处理
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Callback2 callback = handlers.get(name);
                    if (callback != null) {
                        callback.onResult(param);
                    }
                }
            });
        }
    }
}
