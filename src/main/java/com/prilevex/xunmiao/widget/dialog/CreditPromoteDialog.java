/*
 * Shows a confirmation dialog with message text, a cancel button, a sure button and an error-count
 * row, sized to 80% of the screen width. The constructor builds every view at once, so the setters
 * can be called before or after show(). Text setters store the value and also push it into the
 * view when the view exists. Clicks go through onClick to the cancel or sure listener. Cancel
 * falls back to dismissing when no listener is set, while sure does nothing without one.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;

public class CreditPromoteDialog extends Dialog implements View.OnClickListener {

    private TextView contentView;
    private TextView cancelView;
    private TextView sureView;
    private TextView errorCountView;
    private LinearLayout errorCountLayout;

    private MakeSureListener makeSureListener;
    private ICancelListener cancelListener;
    private String content;
    private String sureText;
    private String cancelText;
    private String title;

    public CreditPromoteDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public CreditPromoteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_credit_promote, null);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        errorCountView = (TextView) view.findViewById(R.id.text_error_count);
        errorCountLayout = (LinearLayout) view.findViewById(R.id.linear_error_count);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        // initView runs inside the constructor before any setter can run, so the message view
        // starts with no text and setContent fills it later.
        contentView.setText(content);

        setContentView(view);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of the default display width; for example, a 1080 px screen gives 864 px.
        // Height is left as the theme sets it.
        params.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);
    }

    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setCancelTextColor(int color) {
        if (cancelView != null) {
            cancelView.setTextColor(color);
        }
    }

    public void setSureText(String text) {
        this.sureText = text;
        if (sureView != null) {
            sureView.setText(sureText);
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelView != null) {
            cancelView.setText(this.cancelText);
        }
    }

    /**
     * Makes the error-count row visible and fills its text. No method here hides the row again.
     */
    public void showErrorCount(String errorCount) {
        errorCountLayout.setVisibility(View.VISIBLE);
        errorCountView.setText(errorCount);
    }

    public void setSureVisibility(int visibility){
        if (sureView != null) {
            sureView.setVisibility(visibility);
        }
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    public void setCancelListener(ICancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are wired to this listener, so any other id falls through with
        // no effect.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel(this, v);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_sure:
                // The sure button never dismisses on its own, so the listener must call dismiss on
                // the passed dialog to close it.
                if (makeSureListener != null) {
                    makeSureListener.onMakeSure(this, v);
                }
                break;
        }
    }

    public interface ICancelListener {
        void onCancel(Dialog dialog, View view);
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }
}
