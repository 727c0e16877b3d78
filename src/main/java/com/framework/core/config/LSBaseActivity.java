/*
 * Subclasses give a layout id and override the empty hooks. onCreate builds the frame, binds the
 * content and runs the hooks in a fixed order, and onDestroy undoes the EventBus registration.
 */
package com.framework.core.config;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.ViewGroup;

import com.framework.core.databinding.FwActivityBaseBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据绑定页面：把 getLayoutId() 的布局绑定进内容区，再依次调用 onBindContent、initTopBar、
 * initViewModel、initViews、initData；isRegister() 为 true 时注册 EventBus
 */
public abstract class LSBaseActivity<B extends ViewDataBinding> extends LSActivity {
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = createContentLayout();
        // A layout id of 0 leaves binding null and skips onBindContent, so later hooks must not
        // assume a binding exists.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), content, true);
            onBindContent(binding);
        }
        initTopBar();
        initViewModel();
        initViews();
        initData();
        if (isRegister()) {
            // Registered after every init hook, so no event arrives before the page is set up.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isRegister() must give the same answer here as in onCreate, or the subscriber stays
        // registered after destroy.
        if (isRegister()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置页面框架，返回内容区
     */
    protected ViewGroup createContentLayout() {
        // An override replaces the base frame; it must call setContentView itself and return the
        // group that content is bound into.
        FwActivityBaseBinding base = FwActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(base.getRoot());
        return base.mainContent;
    }

    protected abstract int getLayoutId();

    protected void onBindContent(B binding) {
    }

    protected void initTopBar() {
    }

    protected void initViewModel() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    public boolean isRegister() {
        return false;
    }
}
