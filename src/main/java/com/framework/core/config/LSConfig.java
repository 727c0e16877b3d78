/*
 * Process-wide static configuration. init must run with the Application first, because the base
 * URL, the context, post and the broadcast manager all use the stored context and main-thread
 * handler. Login and guide flags persist through SPUtil, while check and the adsense switch live
 * only in memory and reset when the process starts. Several display switches follow check, and the
 * remaining feature switches return constants.
 */
package com.framework.core.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.framework.core.LSApplication;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置：上下文、主线程、登录状态、审核模式与各项开关
 */
public class LSConfig {
    /**
     * SPUtil keys; changing them loses the login and guide flags saved before.
     */
    private static final String KEY_LOGIN = "__ls_config_login__";
    private static final String KEY_GUIDE = "__ls_config_guide_shown__";

    /**
     * 借款、还款步骤统计中上一个页面的编号
     */
    public static int lastPageCode;
    /**
     * 已显示的推送通知 id
     */
    public static final List<Integer> notificationIds = new ArrayList<>();

    private static final LSConfig instance = new LSConfig();
    private static Context context;
    private static Handler handler;
    private static int check;
    private static boolean showAdsense = true;

    public static void init(Application application) {
        // Keeps the Application rather than an activity, so the static reference does not hold a
        // page.
        context = application;
        // Bound to the main looper, so post and postDelayed always run on the UI thread whatever
        // the calling thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static LSConfig getInstance() {
        return instance;
    }

    /**
     * 接口地址
     */
    public String getBaseUrl() {
        // Casts the stored context, so init must have run with an LSApplication or this throws.
        return ((LSApplication) context).getApiBaseUrl();
    }

    public String getDomain() {
        // Only the host: scheme, port and path are dropped, and the result is null when the base
        // URL has no host.
        return Uri.parse(getBaseUrl()).getHost();
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getCurrentActivity() {
        return AppManager.getInstance().currentActivity();
    }

    public static LocalBroadcastManager getBroadcastManager() {
        return LocalBroadcastManager.getInstance(context);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在主线程执行，已在主线程时立即执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // Work already on the main thread runs at once instead of waiting behind queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static boolean isLoggedIn() {
        return SPUtil.getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        SPUtil.put(KEY_LOGIN, login);
    }

    /**
     * 自动登录方式：1 为启动时用保存的密码重新登录
     */
    public static int getLoginMode() {
        return 1;
    }

    /**
     * 审核标记，由启动接口下发；非 0 为审核中
     */
    public static int getCheck() {
        return check;
    }

    public static void setCheck(int value) {
        check = value;
    }

    /**
     * 审核中只显示商城与分类，不显示借钱与分期信息
     */
    public static boolean isClassifyMode() {
        // Any nonzero value, positive or negative, turns review mode on; the three switches below
        // follow it.
        return check != 0;
    }

    public static boolean isMonthPayHidden() {
        return isClassifyMode();
    }

    public static boolean isDisplayEnabled() {
        return !isClassifyMode();
    }

    public static boolean isFixedPayment() {
        return isClassifyMode();
    }

    public static boolean isGuideShown() {
        return SPUtil.getBoolean(KEY_GUIDE, false);
    }

    public static void setGuideShown(boolean shown) {
        SPUtil.put(KEY_GUIDE, shown);
    }

    public static boolean isDebug() {
        // False before init; after that it reads the debuggable flag of the installed app.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 调试包连测试环境
     */
    public static boolean isSandbox() {
        return isDebug();
    }

    public static boolean isShowAdsense() {
        return showAdsense;
    }

    public static void setShowAdsense(boolean show) {
        showAdsense = show;
    }

    public static boolean isAdDisabled() {
        return false;
    }

    public static boolean isActivityDialogDisabled() {
        return false;
    }

    public static boolean isConfigEnabled() {
        return false;
    }

    public static boolean isFanbeiMode() {
        return false;
    }

    /**
     * 未检查过更新时不认为是最新版本
     */
    public static boolean isLatestVersion() {
        return false;
    }

    public static boolean shouldSkipPushEvents() {
        return false;
    }
}
