package com.framework.core;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.core.config.LSBaseActivity;
import com.framework.core.databinding.FwTopBarActivityBinding;

/**
 * 带顶栏的数据绑定页面：标题随 setTitle，左侧默认为返回
 */
public abstract class LSTopBarActivity<B extends ViewDataBinding> extends LSBaseActivity<B> {
    private FwTopBarActivityBinding topBar;

    @Override
    protected ViewGroup createContentLayout() {
        topBar = FwTopBarActivityBinding.inflate(getLayoutInflater());
        setContentView(topBar.getRoot());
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
        if (topBar != null) {
            ((TextView) findViewById(R.id.appbar_title)).setText(title);
        }
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        ImageView icon = findViewById(R.id.appbar_left);
        icon.setImageResource(resId);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        TextView rightText = findViewById(R.id.appbar_right_text);
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public View getRootLayout() {
        return topBar.rootLayout;
    }
}
