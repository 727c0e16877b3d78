/*
 * Shows a full-width sheet anchored to the bottom that lists two agreement links and a cancel
 * entry; tapping a link opens its URL in HTML5WebView and closes the sheet. Labels and URLs are
 * supplied separately through setTexts and setUrls, which can be called right after construction
 * because the views are inflated in the constructor. Cancel always dismisses.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private TextView textOne, textTwo;

    /**
     * These stay null until setUrls is called; a link whose URL is empty or unset ignores taps.
     */
    private String urlOne, urlTwo;

    public AgreementDialog(@NonNull Context context) {
        this(context, R.style.activityDialog);
    }

    public AgreementDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_agreement_dialog, null);
        textOne = (TextView) contentView.findViewById(R.id.tv_agreement_one);
        textTwo = (TextView) contentView.findViewById(R.id.tv_agreement_two);

        contentView.findViewById(R.id.tv_agreement_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_agreement_two).setOnClickListener(this);
        contentView.findViewById(R.id.tv_agreement_cancel).setOnClickListener(this);

        setContentView(contentView);
        setupWindow();
    }

    public void setUrls(String urlOne, String urlTwo) {
        this.urlOne = urlOne;
        this.urlTwo = urlTwo;
    }

    public void setTexts(String one, String two) {
        // An empty label leaves the layout's own text in place, so each label can be replaced on
        // its own.
        if (MiscUtils.isNotEmpty(one)) {
            textOne.setText(one);
        }

        if (MiscUtils.isNotEmpty(two)) {
            textTwo.setText(two);
        }
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The height wraps the content and the gravity is BOTTOM, so the sheet sits along the
            // lower edge at its natural height.
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement_cancel:
                dismiss();
                break;
            case R.id.tv_agreement_one:
                // The dialog closes only once a page is actually opened; with no URL the tap is
                // ignored and the sheet stays up.
                if (MiscUtils.isNotEmpty(urlOne)) {
                    HTML5WebView.start(getContext(), urlOne);
                    dismiss();
                }
                break;
            case R.id.tv_agreement_two:
                if (MiscUtils.isNotEmpty(urlTwo)) {
                    HTML5WebView.start(getContext(), urlTwo);
                    dismiss();
                }
                break;
        }
    }
}
