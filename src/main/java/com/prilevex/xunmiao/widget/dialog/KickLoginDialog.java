/*
 * Shows a full-screen notice with a message, a close icon and a confirm button that resists double
 * taps. The window fills the screen with no decor padding and centred gravity, so the layout
 * itself positions the card. Both the close icon and the confirm button call the same listener and
 * then dismiss. The listener receives the clicked view so it can tell the two apart.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.ui.NoDoubleClickButton;

public class KickLoginDialog extends Dialog implements View.OnClickListener {

    private ImageView closeView;
    private TextView contentView;
    private NoDoubleClickButton sureButton;

    private MakeSureListener listener;

    public KickLoginDialog(@NonNull Context context) {
        this(context, R.style.tipsDialog);
    }

    public KickLoginDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_kick_login_dialog, null);
        closeView = (ImageView) view.findViewById(R.id.iv_close);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        sureButton = (NoDoubleClickButton) view.findViewById(R.id.btn_sure);

        setContentView(view);

        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT size below reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        closeView.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    public void setContentText(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * 0 is never a valid resource id, so it is treated as no text and the current content is kept.
     */
    public void setContentRes(int resId) {
        if (resId != 0) {
            contentView.setText(resId);
        }
    }

    public void setMakeSureListener(MakeSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                if (listener != null) {
                    listener.onMakeSure(this, v);
                }
                // The dialog dismisses after the callback in every case, with or without a
                // listener.
                dismiss();
                break;
            case R.id.iv_close:
                if (listener != null) {
                    listener.onMakeSure(this, v);
                }
                dismiss();
                break;
        }
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }
}
