package com.cytalin.libcommon.utility;

/**
 * 全局运行参数
 */
public class ApplicationParameters {

    /**
     * 检测模式，随每帧交给 native 检测
     */
    public static int verifyMode = 0;
}
