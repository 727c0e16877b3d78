/*
 * Hosts the cashier page in a WebView with JavaScript and DOM storage on and caching off, and
 * exposes a bridge object to page scripts under the name Android. Native code registers Callback2
 * handlers by name. When the page calls ypConfirmPayment, the bridge looks up the handler under
 * the calling method's name and passes it both arguments. The back key walks the page history
 * before letting the key fall through.
 */
package com.calmeto.cashierandroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calmeto.cashierandroid.channel.Callback2;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonWebView extends WebView {
    private static final String TAG = CommonWebView.class.getSimpleName();

    private static String jsPrefix = "javascript:";  // js中前缀

    private Map<String, Callback2> handlers = new LinkedHashMap<>();  // 通信回调集合
    private long lastCallTime = 0;  // 处理上次回调时间

    public CommonWebView(Context context) {
        super(context);
        initSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // 使webview支持viewport
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // 设置缓存模式
        settings.setDomStorageEnabled(true);  // 开启DOM storage API 功能
        settings.setBlockNetworkImage(false);  // 不阻止加载网络图片

        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // While there is history, both the down and up events are consumed and goBack runs
                // only on up, so one press moves back one page.
                if ((KeyEvent.KEYCODE_BACK == keyCode) && canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) goBack();  // 后退
                    return true;
                }
                return false;
            }
        });

        // 添加js接口
        addJavascriptInterface(new JsInterface(), "Android");
    }

    /**
     * 注册通信回调
     */
    public void registerHandler(String handlerName, Callback2 callback) {
        // A later registration under the same name replaces the earlier handler.
        handlers.put(handlerName, callback);
    }

    /**
     * Native和js之间通信的接口
     */
    public class JsInterface {
        /**
         * 确认支付
         */
        @JavascriptInterface
        public void ypConfirmPayment(String url_info, String trade_info) {
            // Calls less than 1000 ms after the last accepted one are dropped, and only accepted
            // calls move lastCallTime: calls at 0, 600 and 1000 ms run the handler at 0 and 1000.
            if ((System.currentTimeMillis() - lastCallTime) >= 1000) {
                lastCallTime = System.currentTimeMillis();
                // Frame 2 is expected to be this method, so its handler must be registered under
                // ypConfirmPayment.
                String handlerName = Thread.currentThread().getStackTrace()[2].getMethodName();  // 通过调用栈取得方法名
                if (!handlers.isEmpty() && (handlers.get(handlerName) != null)) {
                    handlers.get(handlerName).onResult(new String[]{url_info, trade_info});
                }
            }
        }
    }
}
