/*
 * Shows a full-screen success notice with a content line, a tips line and a confirm button, and
 * passes the confirm tap to SureClickListener. Texts can be set through setContent and setTips at
 * any time after construction, because the views are inflated in the constructor. The dialog does
 * not close itself on confirm; the listener receives it and decides.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;

public class AuthSuccessDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private TextView tipsView;
    private TextView sureButton;

    private SureClickListener sureListener;

    private String content;
    private String tips;

    /**
     * 认证成功
     */
    public AuthSuccessDialog(@NonNull Context context) {
        this(context, R.style.activityDialog);
    }

    public AuthSuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the window settings in setupWindow decide the dialog's size.
        View content = getLayoutInflater().inflate(R.layout.widget_auth_success_dialog, null);
        this.contentView = (TextView) content.findViewById(R.id.tv_auth_success_content);
        this.tipsView = (TextView) content.findViewById(R.id.tv_auth_success_tips);
        this.sureButton =(TextView) content.findViewById(R.id.btn_auth_success_sure);

        sureButton.setOnClickListener(this);

        setContentView(content);
        setupWindow();
    }

    public void setSureListener(SureClickListener listener) {
        this.sureListener = listener;
    }

    public void setContent(String content) {
        this.content = content;

        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setTips(String tips) {
        this.tips = tips;

        if (tipsView != null) {
            tipsView.setText(tips);
        }
    }


    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full-screen width and height with zero decor padding, so the layout itself has to
            // position its content.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auth_success_sure:
                // No dismiss follows this call, so without a listener the button does nothing and
                // the dialog stays up.
                if (sureListener != null) {
                    sureListener.onSureClick(this);
                }
                break;
            default:
                break;
        }
    }

    public interface SureClickListener {
        void onSureClick(Dialog dialog);
    }
}
