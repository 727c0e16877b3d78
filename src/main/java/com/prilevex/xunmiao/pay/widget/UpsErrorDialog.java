/*
 * Shows a payment error dialog whose two buttons are relabelled from an outer error code and a
 * sub-code, and whose click handler picks an action from the label the clicked button shows.
 * Callers construct it, which inflates the layout and wires both buttons, then call setContent and
 * setError before showing it. setError runs updateCancelButton and updateSureButton, which write
 * the labels that onClick later compares. Because the label text is the only link between those
 * methods, each string written in the update methods must match a string tested in onClick
 * exactly.
 */
package com.prilevex.xunmiao.pay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.web.HTML5WebView;

/**
 * 银联报错弹框
 */

public class UpsErrorDialog extends Dialog implements View.OnClickListener {
    /**
     * These are the three outer codes the two switches handle; for any other code setError leaves
     * both buttons with whatever text they already had.
     */
    public static final int CODE_ERROR_51 = 51;
    public static final int CODE_ERROR_34 = 34;
    public static final int CODE_ERROR_17 = 17;

    //我知道了
    private TextView cancelButton;
    //联系客服、换一张卡、拨打电话
    private TextView sureButton;
    private TextView contentView;

    private int code;
    private int subCode;

    private String content;

    /**
     * Kept so onClick can start pages and activities after the dialog has been dismissed.
     */
    private Context context;

    public UpsErrorDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    /**
     * initView runs here, so the content and button views exist before any setter can be called.
     */
    public UpsErrorDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_credit_promote, null);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        sureButton = (TextView) view.findViewById(R.id.tv_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        setContentView(view);
    }

    /**
     * The text is kept in the field and also written to the view straight away, so calling this
     * before or after show gives the same result.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * Both fields are assigned before the update methods run because those methods read code and
     * subCode from the fields; for example code 34 with subCode 3103 sets the cancel button to
     * "再次尝试" and the sure button to "添加新卡".
     */
    public void setError(int code, int subCode) {
        this.subCode = subCode;
        this.code = code;
        updateCancelButton();
        updateSureButton();
    }

    /**
     * Each case changes the text only when the sub-code is listed; any sub-code not listed keeps
     * the previous label, including one left by an earlier setError call on the same dialog.
     */
    private void updateCancelButton() {
        switch (code) {
            case CODE_ERROR_17:
                if (subCode == 3232 || subCode == 3001) {
                    cancelButton.setText("我知道了");
                } else if (subCode == 3103 || subCode == 3342 || subCode == 3705 || subCode == 3104
                        || subCode == 3123
                        || subCode == 3108 || subCode == 3127 || subCode == 3233 || subCode == 3234
                        || subCode == 3351
                        || subCode == 3002) {
                    cancelButton.setText("添加新卡");
                }
                break;

            case CODE_ERROR_34:
                if (subCode == 3232 || subCode == 3342 || subCode == 3705 || subCode == 3104 || subCode == 3127
                        || subCode == 3234
                        || subCode == 3351 || subCode == 3001 || subCode == 3002) {
                    cancelButton.setText("我知道了");
                } else if (subCode == 3103) {
                    cancelButton.setText("再次尝试");
                } else if (subCode == 3123 || subCode == 3108 || subCode == 3233) {
                    cancelButton.setText("添加新卡");
                }
                break;

            case CODE_ERROR_51:
                if (subCode == 3123) {
                    cancelButton.setText("我知道了");
                } else if (subCode == 3108 || subCode == 3127) {
                    cancelButton.setText("联系客服");
                }
                break;
        }
    }

    /**
     * Mirrors updateCancelButton with its own sub-code lists, so the pair of labels for one error
     * comes from two separate switches; a sub-code must be added to both if both buttons should
     * change.
     */
    private void updateSureButton() {
        switch (code) {
            case CODE_ERROR_17:
                if (subCode == 3232) {
                    sureButton.setText("拨打电话");
                } else if (subCode == 3103 || subCode == 3342 || subCode == 3705 || subCode == 3104
                        || subCode == 3127
                        || subCode == 3351 || subCode == 3001) {
                    sureButton.setText("支付宝还款");
                } else if (subCode == 3123 || subCode == 3108 || subCode == 3233 || subCode == 3234 || subCode == 3002) {
                    sureButton.setText("联系客服");
                }
                break;

            case CODE_ERROR_34:
                if (subCode == 3232) {
                    sureButton.setText("拨打电话");
                } else if (subCode == 3103 || subCode == 3342 || subCode == 3705 || subCode == 3104
                        || subCode == 3127
                        || subCode == 3351 || subCode == 3001 || subCode == 3234 || subCode == 3002) {
                    sureButton.setText("添加新卡");
                } else if (subCode == 3123 || subCode == 3108 || subCode == 3233) {
                    sureButton.setText("联系客服");
                }
                break;

            case CODE_ERROR_51:
                if (subCode == 3123) {
                    sureButton.setText("联系客服");
                } else if (subCode == 3108 || subCode == 3127) {
                    sureButton.setText("换一张卡");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both buttons share this listener; the dialog is dismissed first, then the action is
        // chosen from the clicked view's current text rather than from which button was pressed.
        if (i == R.id.tv_cancel || i == R.id.tv_sure) {
            dismiss();
            if ("我知道了".equals(((TextView) v).getText())) {

            } else if ("联系客服".equals(((TextView) v).getText())) {
                // The "联系客服" label opens the service centre page in the in-app web view.
                HTML5WebView.start(context, H5Url.SERVICE_CENTER_URL);
            } else if ("添加新卡".equals(((TextView) v).getText())) {
                // The Context given to the constructor must be an Activity whenever this label can
                // appear, because it is cast here.
                LSAuthBindCardActivity.startHideTips((Activity) context);
            } else if ("拨打电话".equals(((TextView) v).getText())) {
                // The number is opened with ACTION_VIEW, which shows it in the dialer instead of
                // placing the call directly.
                Uri uri = Uri.parse("tel:95516");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } else if ("支付宝还款".equals(((TextView) v).getText())) {

            } else if ("换一张卡".equals(((TextView) v).getText())) {

            } else if ("再次尝试".equals(((TextView) v).getText())) {

            }
        }
    }

}
