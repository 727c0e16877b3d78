package com.prilevex.xunmiao.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JsResult;
import android.widget.TextView;

import com.framework.core.protocol.LSDWebViewManager;
import com.framework.core.ui.LSWebView;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.web.HTML5WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** J94–J98: the in-app browser, its H5 protocols, sharing from pages and its hidden web views. */
public class WebTest extends MsgTest {
    private static final String PAGE = "https://api.example/h5/invite.html", MORE = "https://api.example/h5/rank.html";

    /** a page opened in the in-app browser as HTML5WebView.start opens it */
    private HTML5WebView page() {
        return start(HTML5WebView.class, new Intent(RuntimeEnvironment.getApplication(), HTML5WebView.class).putExtra("baseURL", PAGE));
    }

    /** the page navigates to url */
    private void navigate(HTML5WebView web, String url) {
        shadowOf(web.getWebView()).getWebViewClient().shouldOverrideUrlLoading(web.getWebView(), url);
        settle();
    }

    private String opened(HTML5WebView web) {
        return started(web).getComponent().getClassName();
    }

    /** the share Android was handed: the text in the chooser's intent */
    private String shared(HTML5WebView web) {
        Intent chooser = started(web);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private String share(int i) {
        return backend.user(PHONE).getJSONArray("shares").getJSONObject(i).getString("type");
    }

    @Test // J94: a page's addUiName shows its button (a guest's 我的优惠券 goes to the login); a share page asks a guest to log in
    public void browser() {
        HTML5WebView web = page();
        navigate(web, PAGE + "?addUiName=COUPONS");
        TextView right = web.findViewById(com.framework.core.R.id.appbar_right_text);
        assertEquals("我的优惠券", right.getText().toString());
        click(right);
        assertEquals(LSLoginNewActivity.class.getName(), opened(web));
        shadowOf(web.getWebView()).getWebChromeClient().onJsAlert(web.getWebView(), PAGE,
                "{\"type\":\"share\",\"appLogin\":\"Y\",\"shareAppTitle\":\"讯秒\",\"shareAppUrl\":\"" + PAGE + "\"}", new JsResult(r -> { }));
        settle();
        assertEquals(LSLoginNewActivity.class.getName(), opened(web));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // an alert in braces that is no JSON is no command: it gets the default dialog
    public void bracedAlertIsNoCommand() {
        HTML5WebView web = page();
        assertFalse(shadowOf(web.getWebView()).getWebChromeClient().onJsAlert(web.getWebView(), PAGE,
                "{活动已结束}", new JsResult(r -> { })));
    }

    @Test // J95: an H5 protocol url opens the native screen; one configured for login sends a guest to log in
    public void nativeProtocol() {
        HTML5WebView web = page();
        navigate(web, "https://api.example/lsd-web/opennative?name=GOODS_DETAIL_INFO&params=" + Uri.encode("{\"goodsId\":\"1001\"}"));
        Intent goods = started(web);
        assertEquals(MallGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("goodsId"));
        navigate(web, "https://api.example/lsd-web/opennative?name=BORROW_MONEY&config=" + Uri.encode("{\"configType\":\"login\"}"));
        assertEquals(LSLoginNewActivity.class.getName(), opened(web));
    }

    @Test // J96: the page's share command goes to the platform it names and is recorded (another app's broadcast shares nothing); open shows a url in a new web screen
    public void webCommands() {
        login();
        HTML5WebView web = page();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("share_protocol_action")
                .putExtra("share_protocol_message", "别家的话").putExtra("share_protocol_type", "WEIXIN"));
        settle();
        assertNull(started(web));
        navigate(web, "https://api.example/lsd-web/share?website=weixin&message=" + Uri.encode("来讯秒领券"));
        assertEquals("来讯秒领券", shared(web));
        assertEquals("1", share(0));
        assertEquals("分享成功", toast());
        navigate(web, "https://api.example/lsd-web/open?url=" + Uri.encode(MORE));
        Intent next = started(web);
        assertEquals(HTML5WebView.class.getName(), next.getComponent().getClassName());
        assertEquals(MORE, next.getStringExtra("baseURL"));
    }

    @Test // J97: the share-app protocol offers the platforms; the one picked gets the link and the share is recorded
    public void shareApp() {
        login();
        HTML5WebView web = page();
        String app = "{\"shareAppTitle\":\"讯秒商城\",\"shareAppContent\":\"分期购物\",\"shareAppUrl\":\"https://share.example/s\",\"isSubmit\":1}";
        navigate(web, "https://api.example/lsd-web/opennative?name=APP_SHARE&params="
                + Base64.encodeToString(app.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
        assertEquals("讯秒商城\n分期购物\nhttps://share.example/s", shared(web));
        assertEquals("0", share(0));
        assertEquals("分享成功", toast());
    }

    @Test // J98: a page gets hidden web views, two at most, each taken off the screen when its page has loaded
    public void hiddenWebViews() {
        LSDWebViewManager.destroyAllWebViews();
        HTML5WebView web = page();
        LSWebView hidden = LSDWebViewManager.getWebView(LSDWebViewManager.createHiddenWebView(web, MORE));
        assertTrue(shadowOf(hidden).getLastLoadedUrl().startsWith(MORE));
        assertEquals(web.getWebView().getParent(), hidden.getParent());
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, MORE);
        assertEquals(null, hidden.getParent());
        LSDWebViewManager.createHiddenWebView(web, MORE);
        assertEquals("false", LSDWebViewManager.createHiddenWebView(web, MORE));
    }
}
