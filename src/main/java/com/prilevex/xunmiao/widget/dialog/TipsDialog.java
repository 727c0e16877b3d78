/*
 * General notice dialog with a title, content text and one confirm button, sized to 80% of the
 * display width. The title and the button show fixed default labels while unset. Tapping the
 * button runs the optional listener and then dismisses the dialog.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.MiscUtils;

/**
 * 通用提示框
 */
public class TipsDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private TextView hintView;
    private NoDoubleClickButton sureButton;
    private MakeSureListener listener;
    private String buttonText, title;

    public TipsDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public TipsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_tips_dialog, null);
        sureButton = contentView.findViewById(R.id.tv_make_sure);
        titleView = contentView.findViewById(R.id.tv_title);
        this.contentView = contentView.findViewById(R.id.tv_content);

        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();       //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.8);         //宽度设置为屏幕的0.8
        getWindow().setAttributes(p);

        sureButton.setOnClickListener(this);

        // title and buttonText are still null while the constructor runs, so the default title and
        // button label appear first; the setters replace them afterwards.
        titleView.setText(getTitle());
        sureButton.setText(getButtonText());
    }

    /**
     * Shows the raw value, so an empty string blanks the button instead of restoring the default.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        if (sureButton != null) {
            sureButton.setText(buttonText);
        }
    }

    public String getButtonText() {
        return MiscUtils.isEmpty(buttonText) ? "我知道了" : buttonText;
    }

    /**
     * Makes the title view visible and shows the raw value, so an empty string clears it rather
     * than restoring the default. Because it takes a String, calls with a String bind here rather
     * than to Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public String getTitle() {
        return MiscUtils.isEmpty(title) ? "温馨提示" : title;
    }

    public void setContent(String content) {
        if (this.contentView != null) {
            this.contentView.setText(content);
        }
    }

    /**
     * 0 is skipped because it is never a valid Android resource id.
     */
    public void setContentRes(int resId) {
        if (resId != 0) {
            this.contentView.setText(resId);
        }
    }

    public void setOnMakeSureListener(MakeSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before dismissal and receives this dialog; the dialog closes
            // whether or not a listener is set.
            case R.id.tv_make_sure:
                if (listener != null) {
                    listener.onMakeSure(this, view);
                }
                dismiss();
                break;
        }
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }
}
