/*
 * Abstract Application that, on start, initializes LSConfig, registers AppManager's singleton for
 * activity lifecycle callbacks and then calls initServices. Subclasses supply the server base URLs
 * and the city name.
 */
package com.framework.core;

import android.app.Application;

import com.framework.core.config.LSConfig;
import com.framework.core.utils.AppManager;

/**
 * 框架的 Application：启动时初始化 LSConfig、登记页面栈，再初始化各项服务
 */
public abstract class LSApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LSConfig.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        // Runs last, so services can rely on LSConfig already being initialized and on the
        // lifecycle callbacks being registered.
        initServices();
    }

    /**
     * 初始化第三方服务，子类覆写时先调用 super
     */
    protected void initServices() {
    }

    public abstract String getApiBaseUrl();

    public abstract String getFileBaseUrl();

    public abstract String getPvuvBaseUrl();

    public abstract String getCityName();
}
