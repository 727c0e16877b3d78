/*
 * Centred notice dialog with content text and one confirm button, sized to 80% of the display
 * width. The button shows a fixed default label until other text is set. Tapping the button calls
 * the optional listener with this dialog, then dismisses the dialog whatever the listener did.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.SpannableString;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.MiscUtils;

public class SupermarketDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private NoDoubleClickButton sureButton;
    private MakeSureListener listener;
    private String buttonText, title;

    public SupermarketDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public SupermarketDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_supermarket_dialog, null);
        sureButton = contentView.findViewById(R.id.tv_make_sure);
        titleView = contentView.findViewById(R.id.tv_title);
        this.contentView = contentView.findViewById(R.id.tv_content);

        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();       //获取对话框当前的参数值
        // A 1080-px-wide display gives 864 px. The height keeps the window's current value.
        p.width = (int) (display.getWidth() * 0.8);         //宽度设置为屏幕的0.8
        getWindow().setAttributes(p);

        sureButton.setOnClickListener(this);
        // buttonText is still null while the constructor runs, so the default label is always
        // shown first; setButtonText replaces it afterwards.
        sureButton.setText(getButtonText());
    }

    /**
     * Shows the raw value, so an empty string blanks the button even though getButtonText would
     * report the default.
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

    public void setContent(String content) {
        if (this.contentView != null) {
            this.contentView.setText(content);
        }
    }

    public void setContent(SpannableString content) {
        if (this.contentView != null) {
            this.contentView.setText(content);
        }
    }

    /**
     * 0 is skipped because it is never a valid Android resource id; any other id is resolved by
     * setText.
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
            // Dismissal follows the listener call, so the listener cannot keep the dialog open.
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
