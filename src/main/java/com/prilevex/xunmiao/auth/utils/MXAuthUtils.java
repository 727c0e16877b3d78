/*
 * init stores the given Application in a static field, replacing any earlier one.
 */
package com.prilevex.xunmiao.auth.utils;

import android.app.Application;

/**
 * 数据授权（魔蝎）工具，应用启动时初始化
 */
public class MXAuthUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
