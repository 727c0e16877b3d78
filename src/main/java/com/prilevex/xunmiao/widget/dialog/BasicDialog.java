/*
 * Shows a one-message dialog at 80% of the screen width with a single confirm button, which
 * notifies MakeSureListener and then closes the dialog. The button label comes from getButtonText,
 * which falls back to a fixed default when no text is set. Because initView runs in the
 * constructor before any setter can be called, the default label shows first, and setButtonText
 * replaces it afterwards. The message accepts either a string or a string resource id.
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

public class BasicDialog extends Dialog implements View.OnClickListener {
    private NoDoubleClickButton sureButton;
    private TextView contentText;

    private String buttonText;

    private MakeSureListener makeSureListener;

    public BasicDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public BasicDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_basic_dialog, null);
        sureButton = (NoDoubleClickButton) contentView.findViewById(R.id.tv_make_sure);
        this.contentText = (TextView) contentView.findViewById(R.id.tv_content);
        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.80);
        getWindow().setAttributes(lp);
        sureButton.setOnClickListener(this);
        // buttonText is still null during construction, so this call always applies the default
        // label.
        sureButton.setText(getButtonText());
    }

    public void setButtonText(String text) {
        // Stored so that getButtonText reports the caller's label; the text is also written
        // straight to the button when the view exists.
        this.buttonText = text;

        if (sureButton != null) {
            sureButton.setText(text);
        }
    }

    public String getButtonText() {
        // When MiscUtils.isEmpty judges buttonText empty, the fixed default label is returned
        // instead.
        if (MiscUtils.isEmpty(buttonText)) {
            return "我知道了";
        }else {
            return buttonText;
        }
    }

    public void setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
        }
    }

    public void setContentText(int stringId) {
        // A resource id of 0 is skipped, since 0 is never a valid resource id, and the current
        // text stays.
        if (stringId != 0 ) {
            contentText.setText(stringId);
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
                    // The listener is called first, and the dialog is dismissed whether or not one
                    // is set.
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
