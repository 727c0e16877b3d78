/*
 * Wraps the online customer-service SDK. Setup runs once from the main process, chat is opened
 * only for logged-in users, and the account is bound by phone number. initSdk must run before
 * startChat, bindAccount or logout reach the SDK. All state lives in the SDK; this class holds
 * only constants.
 */
package com.prilevex.xunmiao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.xpush.XPush;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.utils.MiscUtils;

/**
 * <p>
 * 在线客服初始化
 */

public class OnLineServiceUtils {
    /**
     * These identifiers are passed to the SDK at setup and when opening a chat; the chat also gets
     * the displayed service name.
     */
    private static final String SERVICE_ID = "YOUR_SITE_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    private static final int USER_TYPE = 0;
    private static final String ENTRANCE_ID = "YOUR_SETTING_ID";
    private static final String SERVICE_NAME = "小秒";

    /**
     * 初始化sdk
     * @param context
     */
    public static void initSdk(Context context) {
        // 根据进程名来区分作用，表示只允许主进程才会初始化
        String name = MiscUtils.getCurrentProcessName(context);
        // The comparison is against the exact application package name, so any secondary process
        // of the app skips SDK setup entirely.
        if (name != null && name.equals("com.prilevex.xunmiao")) {
            // 初始化SDK
            Ntalker.b().a(context.getApplicationContext(), SERVICE_ID, APP_KEY);
            // 白色的头像图片
            Bitmap logoBitMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_service_pic);
            // 设置默认的LOGO
            Ntalker.c().p().a(logoBitMap);
            // 设置推送消息后，点击消息跳转到的当前页
            XPush.a(context, ChatActivity.class);
        }
    }

    /**
     * 调起聊天窗口SDK
     * @param context
     */
    public static void startChat(Context context){
        // Without a login the context is cast to Activity to start the login screen. Callers must
        // therefore pass an Activity, or a ClassCastException follows.
        if (LSConfig.isLoggedIn()) {
            ChatParamsBody chatParams = new ChatParamsBody();

            chatParams.d = "Android咨询入口";// 顾客页面标题
            chatParams.e = "http://www.app.example/";// 顾客来源URL
            Ntalker.b().a(context.getApplicationContext(), ENTRANCE_ID, SERVICE_NAME, chatParams);
        } else {
            LSLoginNewActivity.start((Activity) context);
        }
    }

    /**
     * 绑定用户信息
     *   如果用户已经登录，则以手机号绑定客服用户
     *
     * @param context 上下文
     */
    public static void bindAccount(Context context) {
        // Nothing is bound when there is no stored account or it has no phone; otherwise the phone
        // number is passed as both of the first two arguments, together with USER_TYPE.
        Account account = SharedInfo.getInstance().get(Account.class);
        if (account != null && account.getPhone() != null){
            Ntalker.b().a(account.getPhone(), account.getPhone(), USER_TYPE);
        }
    }

    public static void logout(){
        Ntalker.b().a();
    }
}
