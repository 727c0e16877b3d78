/*
 * Builds a face-authentication prompt with a title, body text, optional bottom text, and sure and
 * cancel buttons that ignore rapid repeat taps. Views are inflated in the constructor, then the
 * window is stretched to full width with 28 dp side padding so the card sits inset from the screen
 * edges. Text setters skip null or empty strings and leave the layout's default text in place. The
 * bottom text and the two buttons are made visible only when they are given text. Button taps go
 * to a single IClickListener, and the dialog never dismisses itself, so the listener must do so.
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
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.MiscUtils;

public class FaceAuthDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView contentView;
    private TextView bottomView;
    private NoDoubleClickButton sureButton;
    private NoDoubleClickButton cancelButton;

    public FaceAuthDialog(@NonNull Context context) {
        this(context, R.style.activityDialog);
    }

    public FaceAuthDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView(){
        View view = getLayoutInflater().inflate(R.layout.widget_face_auth_dialog, null);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        bottomView = (TextView) view.findViewById(R.id.tv_bottom);
        sureButton = (NoDoubleClickButton) view.findViewById(R.id.btn_sure);
        cancelButton = (NoDoubleClickButton) view.findViewById(R.id.btn_cancel);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        setContentView(view);
        applyWindowLayout();
    }

    /**
     * GONE is used rather than INVISIBLE so the hidden body takes no space in the layout.
     */
    public void setContentVisible(boolean isVisible){
        if (isVisible){
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Pads the decor view 28 dp on both sides, converted to pixels for the current
            // density, so the full-width window keeps side margins. For example, 28 dp at density
            // 3 is 84 px.
            decorView.setPadding(MiscUtils.dpToPx(28.0F, getContext().getResources()), 0,
                    MiscUtils.dpToPx(28.0F, getContext().getResources()), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full screen width
            // and its height fits the content.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (clickListener != null) {
                    clickListener.onCancel(this);
                }
                break;
            case R.id.btn_sure:
                if (clickListener != null) {
                    clickListener.onSure(this);
                }
                break;
        }
    }

    /**
     * Shared by both buttons. While it is null, taps are ignored.
     */
    private IClickListener clickListener;

    public void setClickListener(IClickListener listener) {
        this.clickListener = listener;
    }

    public void setTitleText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            titleView.setText(text);
        }
    }

    public void setContentText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            contentView.setText(text);
        }
    }

    /**
     * A non-empty text both sets and reveals the bottom line. An empty one leaves visibility
     * unchanged, so this setter cannot hide the line.
     */
    public void setBottomText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            bottomView.setText(text);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    public void setSureText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            sureButton.setText(text);
            sureButton.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelText(String text) {
        if (MiscUtils.isNotEmpty(text)) {
            cancelButton.setText(text);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public interface IClickListener {
        void onSure(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
