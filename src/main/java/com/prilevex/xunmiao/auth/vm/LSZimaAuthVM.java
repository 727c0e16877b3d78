/*
 * Runs a web authorization flow inside the binding's web view. The constructor attaches a
 * WebViewClient and at once fetches the start URL from the server. Every navigation the page
 * attempts is inspected: query parameters may switch hardware acceleration and screen orientation,
 * and URLs that match a server-supplied pattern are intercepted and posted back to ask for the
 * status. The status reply may open a follow-up page and always ends with the finish listener
 * receiving "认证提交". The match pattern lives in static LSDProtocol fields set by loadAuthUrl, so
 * interception depends on that response and is shared with anything else using those fields.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.ZMAuthModel;
import com.prilevex.xunmiao.auth.model.ZMXYModel;
import com.prilevex.xunmiao.databinding.ActivityAuthZhimaBinding;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.protocol.LSDProtocol;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.log.Logger;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description：芝麻认证
 */

public class LSZimaAuthVM extends BaseVM {

    private static final String PORTRAIT = "portrait";//竖屏模式
    private static final String LANDSCAPE = "landscape";//横屏模式
    private static final String AUTO = "auto";//跟随手机
    private static final String ORIENTATION_PARAM = "orientation";//通过拦截url获取的屏幕方向参数

    private static final String WEB_ORIENTATION_PARAM = "ala-web-orientation";//网页模块设定的屏幕方向
    private static final String WEB_HARDWARE_PARAM = "ala-web-hardware";//网页模块设定的硬件加速参数

    /**
     * Remembers the last explicit hardware setting, so later URLs without the parameter keep
     * applying it.
     */
    private volatile boolean hardwareAccelerated;

    private static final String TAG ="LSZimaAuthVM";

    public ObservableBoolean loading =new ObservableBoolean();
    private Activity activity;
    private ActivityAuthZhimaBinding binding;

    private LSAuthVM.ISetFinish finishListener;

    public LSZimaAuthVM(Activity activity, ActivityAuthZhimaBinding binding){

        this.activity=activity;
        this.binding=binding;
        binding.webView.init(true);
        // The client is attached before loadAuthUrl runs, so every navigation of the loaded page
        // passes through shouldOverrideUrlLoading.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.info(TAG,"onPageStarted url"+url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.info(TAG,"onLoadResource url="+url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.info(TAG,"onPageFinished url="+url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: "+url);
                // handleUrl runs before the interception check, so display parameters take effect
                // even on URLs that are then intercepted.
                handleUrl(url);
                // Returning true stops the web view from loading an intercepted URL. All other
                // URLs fall through to the default handling.
                if (isAuthCallback(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理会取消加载，不信任无效证书
                super.onReceivedSslError(view, handler, error);
            }
        });
        loadAuthUrl();

    }

    private void handleUrl(String url) {

        if (!MiscUtils.isBlank(url)){
            // Parse errors are caught and printed rather than passed up into
            // shouldOverrideUrlLoading.
            try {
                Uri uri = Uri.parse(url);

                if(uri != null){
                    applyHardwareAcceleration(uri);
                    applyOrientation(uri);
                }

            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private void applyHardwareAcceleration(Uri uri) {
        String hardwareParameter = uri.getQueryParameter(WEB_HARDWARE_PARAM);
        // Example: a URL with ala-web-hardware=true sets the flag, and a later URL without the
        // parameter still enables the hardware layer. Any value other than "true" (per
        // Boolean.parseBoolean) clears the flag.
        boolean _enable = hardwareAccelerated;
        if(MiscUtils.isNotEmpty(hardwareParameter)){
            _enable = Boolean.parseBoolean(hardwareParameter);
            hardwareAccelerated = _enable;
        }
        // 手动打开硬件加速
        if(Build.VERSION.SDK_INT > 10 && _enable){
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
    private void applyOrientation(Uri uri) {
        // ala-web-orientation wins, and orientation is read only when it is missing or empty. For
        // example, ala-web-orientation=auto with orientation=landscape gives sensor rotation. An
        // unrecognised value leaves the orientation unchanged, while no parameter at all forces
        // portrait.
        String orientationParam = uri.getQueryParameter(WEB_ORIENTATION_PARAM);
        if(MiscUtils.isEmpty(orientationParam)){
            orientationParam = uri.getQueryParameter(ORIENTATION_PARAM);
        }
        if(MiscUtils.isNotEmpty(orientationParam)){
            if(PORTRAIT.equals(orientationParam)){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if(LANDSCAPE.equals(orientationParam)){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if(AUTO.equals(orientationParam)){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }else{
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Returns this for chaining.
     */
    public LSZimaAuthVM setFinishListener(LSAuthVM.ISetFinish finishListener){
        this.finishListener=finishListener;
        return this;
    }
    public void loadAuthUrl(){
        Call<ZMAuthModel> call = RDClient.getService(AuthApi.class).getAuthZmUrl();
        NetworkUtil.bindProgress(activity,call);
        call.enqueue(new RequestCallBack<ZMAuthModel>() {
            @Override
            public void onSuccess(Call<ZMAuthModel> call, Response<ZMAuthModel> response) {
                ZMAuthModel model = response.body();
                if(model != null){
                    String url = model.getAuthUrl();
                    // These values drive isAuthCallback. With match type 1, URLs containing the
                    // match string are intercepted; with any other type, URLs not containing it
                    // are intercepted.
                    LSDProtocol.basePath = model.getMatchStr();
                    LSDProtocol.initialized = model.getMatchType() == 1;
                    binding.webView.loadUrl(url);
                }
            }
        });
    }

    /**
     * Until loadAuthUrl succeeds, this uses whatever LSDProtocol currently holds. Example: with
     * initialized true and basePath "/cb", a URL containing "/cb" goes to checkZmStatus and is
     * blocked, while other URLs load normally.
     */
    private boolean isAuthCallback(String url) {
        if(LSDProtocol.initialized){
            if( url.contains(LSDProtocol.basePath)){
                checkZmStatus(url);
                return true;
            }
        } else {
            if(!url.contains(LSDProtocol.basePath)){
                checkZmStatus(url);
                return true;
            }
        }
        return false;
    }
    private void checkZmStatus(String url){
        // The whole intercepted URL is posted as the single "url" field.
        JSONObject body = new JSONObject();
        body.put("url",url);
        Call<ZMXYModel> call = RDClient.getService(AuthApi.class).getAuthZmStatus(body);
        NetworkUtil.bindProgress(activity, call);
        call.enqueue(new RequestCallBack<ZMXYModel>() {
            @Override
            public void onSuccess(Call<ZMXYModel> call, Response<ZMXYModel> response) {
                ZMXYModel model=response.body();
                //url非空的话，进入芝麻信用

                if(MiscUtils.isNotEmpty(model.getUrl())){
                    HTML5WebView.start(activity,model.getUrl());
                }
                if(finishListener!=null){
                    finishListener.onFinishSet("认证提交");
                }

            }
        });
    }

}
