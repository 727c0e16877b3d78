/*
 * Activity under the top bar that creates an LSWebView in code, adds it to main_content and loads
 * the baseURL extra. Page titles become the bar title. Links whose path starts with one of the
 * protocol prefixes go to LSDProtocolHandler, and script alerts and prompts go through onJsDialog,
 * which subclasses may override. A back press steps back through the page history before closing,
 * and the web view is destroyed along with the activity.
 */
package com.framework.core.activity;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.framework.core.LSTopBarActivity;
import com.framework.core.R;
import com.framework.core.protocol.LSDProtocol;
import com.framework.core.protocol.LSDProtocolHandler;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.ui.LSWebView;

/**
 * 应用内浏览器：打开 intent 中 baseURL 的网页，标题随网页；H5 协议地址交给 LSDProtocolHandler
 */
public class HTML5WebView extends LSTopBarActivity<ViewDataBinding> {
    /**
     * Checked in this order by shouldOverrideUrlLoading; the first prefix that matches the path
     * decides which protocol is handled.
     */
    private static final String[] PROTOCOL_PREFIXES = {LSDProtocol.PATH_WEB, LSDProtocol.PATH_FANBEI_WEB,
            LSDProtocol.PATH_ZMXY, LSDProtocol.PATH_MOBILE};

    protected LSWebView webView;

    @Override
    public String getStatName() {
        return "网页";
    }

    @Override
    protected int getLayoutId() {
        // No layout id: the web view is added in code in initViews.
        return 0;
    }

    @Override
    protected void initViews() {
        webView = new LSWebView(this);
        webView.init(true);
        content().addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Delegates to the protected method so subclasses can change the URL handling by
                // overriding it.
                return HTML5WebView.this.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each page's title goes through setTitle and so reaches onTitleChanged and the
                // bar.
                setTitle(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return onJsDialog(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The JsPromptResult arrives in onJsDialog typed as JsResult, so an override that
                // answers a prompt with text must cast it.
                return onJsDialog(view, url, message, result);
            }
        });
        String url = getIntent().getStringExtra("baseURL");
        // Without a baseURL extra nothing loads and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public LSWebView getWebView() {
        return webView;
    }

    /**
     * 协议地址由 LSDProtocolHandler 处理，处理了返回 true；其余地址照常加载
     */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Only the path is matched, so the scheme, host and query do not matter; a path beginning
        // with LSDProtocol.PATH_WEB is handled as that protocol whatever the host.
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        for (String prefix : PROTOCOL_PREFIXES) {
            // A URL with no path gives null and matches no prefix.
            if (path != null && path.startsWith(prefix)) {
                ProtocolData data = new ProtocolData();
                data.uri = uri;
                // The activity's webView field is passed, not the webView argument of this method.
                data.webView = this.webView;
                // The load is cancelled, by returning true, only when the handler returns null;
                // any non-null result lets the WebView load the URL.
                return new LSDProtocolHandler().handleProtocol(prefix, data) == null;
            }
        }
        // Returning false lets the WebView load every other address itself.
        return false;
    }

    /**
     * 网页的 alert/prompt；返回 false 时显示默认对话框
     */
    protected boolean onJsDialog(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /**
     * 返回：网页能后退时后退，否则关闭页面
     */
    public void doBack(int state) {
        // Back first walks the page history; e.g. after opening two links, two presses go back and
        // the third closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        doBack(0);
    }

    public void refreshWebView() {
        webView.reload();
    }

    public void showRightOption(int resId, View.OnClickListener listener) {
        // Looks up the app bar views by id on each call instead of through a binding.
        ImageView icon = findViewById(R.id.appbar_right);
        icon.setImageResource(resId);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(listener);
    }

    public void hiddenRightOption() {
        findViewById(R.id.appbar_right).setVisibility(View.GONE);
        findViewById(R.id.appbar_right_text).setVisibility(View.GONE);
    }

    public void addHiddenWebView(LSWebView hiddenWebView) {
        // Added at 0 by 0 pixels so the extra web view runs without taking any space.
        content().addView(hiddenWebView, 0, 0);
    }

    public void removeHiddenWebView(WebView hiddenWebView) {
        content().removeView(hiddenWebView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the activity's own teardown has run.
        webView.destroy();
    }

    private ViewGroup content() {
        // main_content is the container that LSTopBarActivity.createContentLayout returns as
        // mainContent.
        return findViewById(R.id.main_content);
    }
}
