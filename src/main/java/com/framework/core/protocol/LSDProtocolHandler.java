/*
 * Routes a web page's protocol call to a native action, choosing first by protocol prefix and then
 * by the URI path. Depending on the case, it notifies the registered protocol listener, shows,
 * opens or hides the WebView, places a phone call on the UI thread, or broadcasts share and
 * native-screen intents through the framework's broadcast manager. Every handled case returns
 * null, and an unmatched path returns the URI as a string.
 */
package com.framework.core.protocol;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.framework.core.callphone.CallPhoneManager;
import com.framework.core.callphone.PhoneCallRequest;
import com.framework.core.config.LSConfig;
import com.framework.core.protocol.data.ProtocolData;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

import org.json.JSONObject;

/**
 *
 * @Description 协议处理类
 */
public class LSDProtocolHandler implements ProtocolHandler {
    @Override
    public String handleProtocol(String protocolPrefix, ProtocolData data) {
        // 协议解析逻辑
        if (LSConfig.getContext() == null || data == null) {
            // Without a context or data nothing is done, and the caller gets the same null as for
            // a handled call.
            return null;
        }
        Uri uri = data.uri;
        String path = uri.getPath();

        // Prefix checks come before any path check, so a PATH_ZMXY or PATH_MOBILE prefix is
        // consumed here whatever the path is, even when no listener is registered.
        if (LSDProtocol.PATH_ZMXY.equals(protocolPrefix)) {
            if (path.contains("/zhimaAuth/zhiMaNotify") && ProtocolUtils.getProtocolListener() != null) {
                data.uri.getQueryParameter("config");
                data.uri.getQueryParameter("params");
                data.uri.getQueryParameter("sign");
                // The listener gets the whole URI string and an empty config.
                ProtocolUtils.getProtocolListener().openNative(LSDProtocol.PATH_ZMXY, uri.toString(), "");
            }
            return null;
        } else if (LSDProtocol.PATH_MOBILE.equals(protocolPrefix)) {
            // The two path checks are independent, so a path containing both substrings notifies
            // the listener twice.
            if (path.contains("mobileOperator") && ProtocolUtils.getProtocolListener() != null) {
                String params = data.uri.getQueryParameter("params");
                ProtocolUtils.getProtocolListener().openNative(LSDProtocol.PATH_MOBILE, params, "mobileOperator");
            }
            if (path.contains("/app/authBack") && ProtocolUtils.getProtocolListener() != null) {
                String params = data.uri.getQueryParameter("lsdapiNeedRefreshCurrData");
                ProtocolUtils.getProtocolListener().openNative(LSDProtocol.PATH_MOBILE, params, "/app/authBack");
            }
            return null;
        } else if (LSDProtocol.Protocol.SHOW.equals(path)) {
            // 显示 WebView
            String timeoutStr = uri.getQueryParameter("timeout");
            // Copies the URI and WebView into the data type that ProtocolUtils expects.
            ProtocolUtils.AlaProtocolData alaData = new ProtocolUtils.AlaProtocolData();
            alaData.uri = data.uri;
            alaData.webView = data.webView;
            // A missing or non-numeric timeout is handed to MiscUtils.toInt with 0 as the fallback
            // value.
            ProtocolUtils.showWebView(alaData, MiscUtils.toInt(timeoutStr, 0));
            return null;
        } else if (LSDProtocol.Protocol.OPEN.equals(path)) {
            // 打开新的 WebView 窗口
            ProtocolUtils.AlaProtocolData alaData = new ProtocolUtils.AlaProtocolData();
            alaData.uri = data.uri;
            alaData.webView = data.webView;
            ProtocolUtils.openWebView(alaData);
            return null;
        } else if (LSDProtocol.Protocol.CLOSE.equals(path)) {
            // 关闭 WebView
            LSConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Visibility changes are posted through runOnUiThread because the view must be
                    // touched on the UI thread.
                    data.webView.setVisibility(View.GONE);
                }
            });
            return null;
        } else if (LSDProtocol.Protocol.DIAL_PHONE.equals(path)) {
            // 拨打电话
            final String phone = uri.getQueryParameter("phone");
            final String label = uri.getQueryParameter("label");
            LSConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The current page URL is attached to the call request when a WebView exists,
                    // and an empty string is used otherwise.
                    String toUrl = "";
                    if (data.webView != null) {
                        toUrl = data.webView.getUrl();
                    }
                    PhoneCallRequest request = new PhoneCallRequest(phone, "tel_group", toUrl, label);
                    CallPhoneManager.getInstance().callPhone(request);
                }
            });
            return null;
        } else if (LSDProtocol.Protocol.SHARE.equals(path)) {
            // 发送分享广播
            String message = uri.getQueryParameter("message");
            String type = uri.getQueryParameter("website");
            // The raw website value is mapped by getShareType before it goes into the broadcast.
            type = ProtocolUtils.getShareType(type);
            Intent intent = new Intent("share_protocol_action");
            intent.putExtra("share_protocol_message", message);
            intent.putExtra("share_protocol_type", type);
            // Receivers of share_protocol_action read the message and type extras set above.
            LSConfig.getBroadcastManager().sendBroadcast(intent);
            return null;
        } else if (LSDProtocol.Protocol.OPEN_NATIVE.equals(path)
                || (LSConfig.isFanbeiMode() && LSDProtocol.Protocol.OPEN_NATIVE_FANBEI.equals(path))) {
            // 调起 native 界面
            String nativeName = data.uri.getQueryParameter("name");
            String nativeParam = data.uri.getQueryParameter("params");
            String nativeConfig = data.uri.getQueryParameter("config");
            try {
                if (MiscUtils.isNotEmpty(nativeParam)) {
                    if ("APP_SHARE".equals(nativeName)) {
                        // For APP_SHARE the params arrive URL-safe Base64 encoded and are decoded
                        // to text before being parsed as JSON.
                        byte[] decode = Base64.decode(nativeParam, Base64.URL_SAFE);
                        nativeParam = new String(decode);
                    }
                    // Parsing and re-serialising with JSONObject rejects params that are not a
                    // JSON object. The JSONException skips the broadcast and lands in the catch
                    // below.
                    nativeParam = new JSONObject(nativeParam).toString();
                } else {
                    nativeParam = "";
                }
                if (MiscUtils.isNotEmpty(nativeConfig)) {
                    nativeConfig = new JSONObject(nativeConfig).toString();
                } else {
                    nativeConfig = "";
                }
                // A login request also goes straight to the listener, and it is still broadcast
                // afterwards like every other native name.
                if (LSDProtocol.ACTION_APP_LOGIN.equals(nativeName) && ProtocolUtils.getProtocolListener() != null) {
                    ProtocolUtils.getProtocolListener().openNative(nativeName, nativeParam, nativeConfig);
                }
                Intent intent = new Intent("native_protocol_action");
                intent.putExtra("native_protocol_name", nativeName);
                intent.putExtra("native_protocol_param", nativeParam);
                intent.putExtra("native_protocol_config", nativeConfig);
                LSConfig.getBroadcastManager().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure is shown to the user as a toast carrying the exception message.
                UIUtils.showToast(e.getMessage());
            }
            return null;
        } else {
            // An unrecognised path returns the URI text instead of null.
            return String.valueOf(uri);
        }
    }
}
