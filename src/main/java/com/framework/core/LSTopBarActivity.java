/*
 * Base activity that places data-bound page content under an app bar. createContentLayout inflates
 * the top-bar layout as the content view, inflates the app bar into it, binds the observable
 * title, and returns the area where the page content goes. Title changes flow from the activity's
 * title through onTitleChanged into that observable field.
 */
package com.framework.core;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.framework.core.config.LSBaseActivity;
import com.framework.core.databinding.AppbarBinding;
import com.framework.core.databinding.FwTopBarActivityBinding;

/**
 * 带顶栏的数据绑定页面：顶栏标题随 setTitle，左侧默认为返回
 */
public abstract class LSTopBarActivity<B extends ViewDataBinding> extends LSBaseActivity<B> {
    private final ObservableField<String> title = new ObservableField<>();
    private FwTopBarActivityBinding topBar;
    private AppbarBinding appbar;

    @Override
    protected ViewGroup createContentLayout() {
        topBar = FwTopBarActivityBinding.inflate(getLayoutInflater());
        setContentView(topBar.getRoot());
        // Attaches the app bar to its container inside topBar; setLeftIcon and setRightText use
        // appbar, so they need this step to have run first.
        appbar = AppbarBinding.inflate(getLayoutInflater(), topBar.appbarLayout.appBar, true);
        appbar.setTitle(title);
        return topBar.mainContent;
    }

    @Override
    protected void initTopBar() {
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Guards calls made before createContentLayout has set appbar.
        if (appbar != null) {
            this.title.set(title == null ? null : title.toString());
            // Applies the new title at once instead of on the next frame.
            appbar.executePendingBindings();
        }
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        appbar.leftIcon.setImageResource(resId);
        appbar.leftIcon.setVisibility(View.VISIBLE);
        appbar.leftIcon.setOnClickListener(listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        appbar.rightText.setText(text);
        appbar.rightText.setVisibility(View.VISIBLE);
        appbar.rightText.setOnClickListener(listener);
    }

    public View getRootLayout() {
        return topBar.rootLayout;
    }
}
