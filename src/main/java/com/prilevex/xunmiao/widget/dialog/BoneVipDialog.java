/*
 * Shows a dialog at 80% of the screen width with one message and one confirm button, which calls
 * MakeSureListener and then closes the dialog. The message is set either as a percentage through
 * setPercentText or from a string resource. The button label is a fixed default until
 * setButtonText replaces it.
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
import com.framework.core.utils.MiscUtils;

public class BoneVipDialog extends Dialog implements View.OnClickListener{
    private TextView sureButton;
    private TextView contentView;

    private String buttonText;
    private MakeSureListener makeSureListener;

    public BoneVipDialog(@NonNull Context context) {
        // Uses the tipsDialog theme by default, where most other dialogs in this package use
        // creditPromoteDialog.
        this(context, R.style.tipsDialog);
    }

    public BoneVipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_bone_vip_dialog, null);
        sureButton = (TextView) contentView.findViewById(R.id.tv_make_sure);
        this.contentView = (TextView) contentView.findViewById(R.id.tv_content);
        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.80);
        getWindow().setAttributes(lp);
        sureButton.setOnClickListener(this);
        // buttonText is still null during construction, so this always applies the default label.
        sureButton.setText(getButtonText());
    }

    public void setButtonText(String text) {
        this.buttonText = text;

        if (sureButton != null) {
            sureButton.setText(text);
        }
    }

    public String getButtonText() {
        // When MiscUtils.isEmpty judges buttonText empty, the fixed default label is returned.
        return MiscUtils.isEmpty(buttonText) ? "我知道了" : buttonText;
    }

    /**
     * 以百分比形式显示内容
     */
    public void setPercentText(String text) {
        if (contentView != null) {
            // A percent sign is appended, so "35" shows as "35%"; callers pass the number without
            // the sign.
            contentView.setText(text + "%");
        }
    }

    public void setContentText(int stringId) {
        // A resource id of 0 is skipped, leaving the current text.
        if (stringId != 0 ) {
            contentView.setText(stringId);
        }
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_make_sure:
                if (makeSureListener != null) {
                    // The listener runs first, and dismiss follows whether or not one is set.
                    makeSureListener.onMakeSure(this, view);
                }
                dismiss();
                break;
        }
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }
}
