package com.framework.core.config;

/**
 * 首页（底部标签页）的基类
 */
public abstract class LSMainActivity extends LSActivity {
}
