/*
 * Application subclass that, at startup, installs multidex support, registers three broadcast
 * receivers on the framework's broadcast manager, and initialises the sharing, auth,
 * online-service and FMAgent SDKs. It also answers the base class's requests for the API, file and
 * Pvuv base URLs. Each getter chooses the sandbox or production host from LSConfig.isSandbox() and
 * passes it through RDClient.hostUrl. The getters read the flag on every call, so the sandbox
 * setting must be decided before they are first used.
 */
package com.prilevex.xunmiao;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;

import com.prilevex.xunmiao.auth.utils.MXAuthUtils;
import com.prilevex.xunmiao.push.PushDataMessageOpenReceiver;
import com.prilevex.xunmiao.receiver.ApiReceiver;
import com.prilevex.xunmiao.receiver.NativeReceiver;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.example.libshare.ShareUtils;
import com.framework.core.LSApplication;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;

public class MyApplication extends LSApplication{

    /**
     * Sandbox hosts, returned by the URL getters while LSConfig.isSandbox() is true.
     */
    private static final String sandboxApiUrl = "http://tapi.sandbox-host.example/";
    private static final String sandboxFileUrl = "http://tfile.sandbox-host.example/";
    private static final String sandboxPvuvUrl = "http://tpvuv.sandbox-host.example/";

    /**
     * Production hosts, returned whenever LSConfig.isSandbox() is false.
     */
    private static final String productionApiUrl = "http://papi.prod-host.example/";
    private static final String productionFileUrl = "http://pfile.prod-host.example/";
    private static final String productionPvuvUrl = "http://ppvuv.prod-host.example/";


    private static final String fallbackApiUrl = "http://papi.prod-host.example/";
    private static final String fallbackFileUrl = "http://pfile.prod-host.example/";
    private static final String fallbackPvuvUrl = "http://ppvuv.prod-host.example/";

    /**
     * Always returns the same fixed city name and never looks at the device's location.
     */
    @Override
    public String getCityName() {
        return "杭州";
    }

    /**
     * MultiDex.install must run here, right after the base context is attached and before other
     * code loads classes. Without it, classes packed into secondary dex files cannot be found on
     * pre-Lollipop devices.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    protected void initServices() {
        super.initServices();
        registerReceivers();
        ShareUtils.initSdk(this);
        MXAuthUtils.init(this);
        OnLineServiceUtils.initSdk(this);
        // A failed FMAgent start is only logged, so the receivers and SDKs set up above stay in
        // place and startup continues.
        try {
            // The environment name follows the same sandbox flag that the URL getters use, so
            // FMAgent and the API always point at the same environment.
            FMAgent.init(this,LSConfig.isSandbox()?"sandbox":"production");
        } catch (FMException e) {
            e.printStackTrace();
        }
    }

    /**
     * Register broadcast receivers
     */
    private void registerReceivers(){
        // Each receiver is a new instance that listens only for the actions in its own static
        // filter. None is unregistered in this class.
        LSConfig.getBroadcastManager().registerReceiver(new ApiReceiver(), ApiReceiver.errorFilter);
        LSConfig.getBroadcastManager().registerReceiver(new NativeReceiver(), NativeReceiver.protocolFilter);
        LSConfig.getBroadcastManager().registerReceiver(new PushDataMessageOpenReceiver(), PushDataMessageOpenReceiver.ACTION_INTENT_FILTER);
    }


    @Override
    public String getApiBaseUrl() {
        // The flag is checked again on each call rather than cached, so a change takes effect on
        // the next URL lookup.
        if(LSConfig.isSandbox()){
            return RDClient.hostUrl(sandboxApiUrl);
        }else{
            return RDClient.hostUrl(productionApiUrl);
        }
    }

    @Override
    public String getFileBaseUrl() {
        if(LSConfig.isSandbox()){
            return RDClient.hostUrl(sandboxFileUrl);
        }else{
            return RDClient.hostUrl(productionFileUrl);
        }
    }

    @Override
    public String getPvuvBaseUrl() {
        if(LSConfig.isSandbox()){
            return RDClient.hostUrl(sandboxPvuvUrl);
        }else{
            return RDClient.hostUrl(productionPvuvUrl);
        }
    }
}
