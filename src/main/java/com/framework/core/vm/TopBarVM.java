/*
 * Holds one observable flag that the bound top bar watches for collapsing.
 */
package com.framework.core.vm;

import android.databinding.ObservableBoolean;

/**
 * 顶栏状态：collapsed 为 true 时收起顶栏
 */
public class TopBarVM {
    public final ObservableBoolean collapsed = new ObservableBoolean();
}
