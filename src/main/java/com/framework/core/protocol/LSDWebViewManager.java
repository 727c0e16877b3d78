/*
 * Creates, tracks and destroys off-screen WebViews that preload a URL inside an HTML5WebView
 * activity, with at most two at a time. A static map keyed by a generated id holds every live
 * view. Creation and destruction run on the UI thread through LSConfig.runOnUiThread, while
 * lookups may come from any thread, which is why the map is concurrent. Callers keep the id
 * returned by createHiddenWebView and pass it to destroyWebView, or hand the view to
 * recycleWebView once it is no longer shown.
 */
package com.framework.core.protocol;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.framework.core.activity.HTML5WebView;
import com.framework.core.config.LSConfig;
import com.framework.core.config.LSUrl;
import com.framework.core.ui.LSWebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * @Description WebView 管理类
 */
public class LSDWebViewManager {
    private static final String TAG = "LSDWebViewManager";
    public static final int MAX_WEBVIEWS = 2;
    private static Map<String, LSWebView> webViews = new ConcurrentHashMap<>(MAX_WEBVIEWS);

    public static String createHiddenWebView(Activity activity, String url) {
        if (webViews.size() >= MAX_WEBVIEWS) {
            // The string "false" is returned in place of an id when the cap is reached or the
            // activity is not an HTML5WebView.
            return "false";
        }

        if (!(activity instanceof HTML5WebView)) {
            return "false";
        }

        final HTML5WebView html5Activity = (HTML5WebView) activity;
        // A UUID with its dashes removed gives a 32-character hex id.
        final String webViewId = UUID.randomUUID().toString().replaceAll("-", "");
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LSWebView webView = new LSWebView(activity);
                html5Activity.addHiddenWebView(webView);
                webView.setWebViewId(webViewId);
                webView.setWebViewType(LSWebView.WebViewType.HIDDEN);
                webView.setShow(false);
                webView.applyShareSetting(MiscUtils.getBoolean("html5_share", url, true));
                StringBuilder urlBuilder = new StringBuilder(url);
                // Local file: URLs load as given; all others get the common parameters appended
                // before loading.
                if (!urlBuilder.toString().startsWith("file:")) {
                    LSUrl.appendCommonParams(urlBuilder, "1.0", null, false, null);
                }
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation stays inside the hidden view instead of being handed to
                        // the system.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // After a page finishes, the view is removed from the activity but stays
                        // in the map until it is destroyed by id or recycled.
                        html5Activity.removeHiddenWebView(view);
                    }
                });
                webView.loadUrl(urlBuilder.toString());
                // The map entry is added only when this runnable runs, so right after
                // createHiddenWebView returns, hasWebView may still be false for the new id and
                // the size check does not yet count it.
                webViews.put(webViewId, webView);
            }
        });
        return webViewId;
    }

    public static void destroyWebView(final String webViewId) {
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (MiscUtils.isNotEmpty(webViewId)) {
                        LSWebView webView = webViews.get(webViewId);
                        if (webView != null) {
                            webView.destroy();
                            webViews.remove(webViewId);
                        }
                    }
                } catch (Exception ex) {
                    Logger.debug(TAG, "webviewId: " + webViewId, ex);
                }
            }
        });
    }

    public static void recycleWebView(final LSWebView webView) {
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view that is still shown is left alone and stays registered.
                if (!webView.isShow()) {
                    webView.destroy();
                    webViews.remove(webView.getWebViewId());
                }
            }
        });
    }

    public static void destroyAllWebViews() {
        LSConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (LSWebView webView : webViews.values()) {
                    webView.destroy();
                }
                webViews.clear();
            }
        });
    }

    public static boolean hasWebView(String webViewId) {
        return webViewId != null && webViews.containsKey(webViewId);
    }

    public static LSWebView getWebView(String webViewId) {
        return webViews.get(webViewId);
    }
}
