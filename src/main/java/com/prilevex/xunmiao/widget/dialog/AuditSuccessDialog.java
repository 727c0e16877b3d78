/*
 * Shows a notice at 80% of the screen width with a title, a body text and one confirm button.
 * setTexts fills both texts, and the button calls MakeSureListener before closing the dialog. All
 * views are built in the constructor, so setTexts works before show.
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

/**
 * 审核通过对话框
 */
public class AuditSuccessDialog extends Dialog implements View.OnClickListener {
    private NoDoubleClickButton sureButton;
    private TextView titleText;
    private TextView contentText;

    private MakeSureListener makeSureListener;

    public AuditSuccessDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public AuditSuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_audit_success_dialog, null);
        sureButton = (NoDoubleClickButton) contentView.findViewById(R.id.btn_audit_success_sure);
        this.titleText = (TextView) contentView.findViewById(R.id.tv_success1);
        this.contentText = (TextView) contentView.findViewById(R.id.tv_success2);
        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the display width, truncated: a display 720 pixels wide gives 576.
        lp.width = (int) (display.getWidth() * 0.80);
        getWindow().setAttributes(lp);
        sureButton.setOnClickListener(this);
    }

    public void setTexts(String title, String content) {
        // There is no empty check here, so both values are written as given, and an empty string
        // clears the layout's text.
        this.titleText.setText(title);
        this.contentText.setText(content);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_audit_success_sure:
                if (makeSureListener != null) {
                    // The listener runs first, and dismiss follows whether or not a listener is
                    // set.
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
