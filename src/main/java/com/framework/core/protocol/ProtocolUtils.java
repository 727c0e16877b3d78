/*
 * Static helpers behind the web protocols. One process-wide OpenNativeHandler receives native
 * calls, and the other methods act on an AlaProtocolData that holds the protocol's uri and the web
 * view it came from. Work on web views and activities is handed to LSConfig's posting methods
 * rather than done inline.
 */
package com.framework.core.protocol;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.framework.core.activity.HTML5WebView;
import com.framework.core.config.LSConfig;
import com.framework.core.ui.LSWebView;
import com.framework.core.utils.MiscUtils;

/**
 * What the web protocols do in the app: hand native calls to the registered handler, show a hidden
 * web view, open a page in a new web screen and name share targets.
 */
public class ProtocolUtils {

    /**
     * Receives the native calls of web pages: the protocol or action, its url or params, and its
     * config or back url.
     */
    public interface OpenNativeHandler {
        void openNative(String action, String url, String backUrl);
    }

    /**
     * Filled in by the code that handles a protocol. uri carries the query parameters, and webView
     * may be null.
     */
    public static class AlaProtocolData {
        public Uri uri;
        public LSWebView webView;
    }

    /**
     * Only one handler exists at a time: register replaces any earlier one, and
     * getProtocolListener returns null until register is called.
     */
    private static OpenNativeHandler handler;

    public static void register(OpenNativeHandler openNativeHandler) {
        handler = openNativeHandler;
    }

    public static OpenNativeHandler getProtocolListener() {
        return handler;
    }

    /**
     * Shows the page's web view after timeout milliseconds.
     */
    public static void showWebView(final AlaProtocolData data, int timeout) {
        if (data.webView == null) {
            return;
        }
        // A negative timeout is clamped to 0. data.webView is read when the task runs, not when it
        // is posted.
        LSConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                data.webView.setShow(true);
                data.webView.setVisibility(View.VISIBLE);
            }
        }, Math.max(timeout, 0));
    }

    /**
     * Opens the protocol's url parameter in a new web screen of the current one's kind.
     */
    public static void openWebView(AlaProtocolData data) {
        final String url = data.uri.getQueryParameter("url");
        final Activity activity = LSConfig.getCurrentActivity();
        // Does nothing when there is no url parameter or no current activity.
        if (MiscUtils.isEmpty(url) || activity == null) {
            return;
        }
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // From an HTML5WebView or one of its subclasses, the new screen uses the same
                // class, so a subclass page opens another of its kind. From any other activity it
                // opens the base HTML5WebView.
                Intent intent = new Intent(activity, activity instanceof HTML5WebView ? activity.getClass() : HTML5WebView.class);
                intent.putExtra("baseURL", url);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The share platform for a page's website value (weixin, timeline, qq, qzone, weibo); other
     * values are returned as they are.
     */
    public static String getShareType(String website) {
        if (website == null) {
            return null;
        }
        // Matching ignores case, so "WeChat" and "wechat" both give WEIXIN. An unknown value such
        // as "Line" comes back unchanged, case included.
        switch (website.toLowerCase()) {
            case "weixin":
            case "wechat":
                return "WEIXIN";
            case "timeline":
            case "pengyouquan":
                return "WEIXIN_CIRCLE";
            case "qq":
                return "QQ";
            case "qzone":
                return "QZONE";
            case "weibo":
            case "sina":
                return "SINA";
            default:
                return website;
        }
    }
}
