/*
 * WebView subclass that adds id, type, share and visibility state for the managers of hidden
 * pages, and applies a common set of settings through init.
 */
package com.framework.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用内网页视图，可作为隐藏网页由 LSDWebViewManager 管理
 */
public class LSWebView extends WebView {
    private String webViewId;
    private WebViewType webViewType;
    /**
     * True by default, so a view counts as shown until setShow(false) is called.
     */
    private boolean show = true;
    /**
     * Set by applyShareSetting and false until then.
     */
    private boolean shareEnabled;

    public LSWebView(Context context) {
        super(context);
    }

    public LSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Besides the script switch, turns on DOM storage and makes pages lay out for a wide viewport,
     * zoomed out to fit the screen width.
     */
    public void init(boolean javaScriptEnabled) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    public String getWebViewId() {
        return webViewId;
    }

    public void setWebViewId(String webViewId) {
        this.webViewId = webViewId;
    }

    public void setWebViewType(WebViewType webViewType) {
        this.webViewType = webViewType;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * 显示或隐藏本网页
     */
    public void setShow(boolean show) {
        this.show = show;
        // Hiding uses GONE, so a hidden page takes no layout space.
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 本页是否允许分享
     */
    public void applyShareSetting(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public enum WebViewType {
        HIDDEN
    }
}
