/*
 * Shows a popup at 80% of the screen width with one bill's amount, interest, overdue charge and
 * time, closed by its cancel icon. setDetails writes the values into views built in the
 * constructor, prefixing each money value with a yuan sign.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.MiscUtils;

public class BillsDetailDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView amountView;
    private TextView interestView;
    private TextView overdueView;
    private TextView timeView;

    private ImageView cancelButton;

    public BillsDetailDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public BillsDetailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_bills_detail_dialog, null);
        this.titleView = (TextView) contentView.findViewById(R.id.tv_title);
        this.amountView = (TextView) contentView.findViewById(R.id.tv_return_amount);
        this.interestView = (TextView) contentView.findViewById(R.id.tv_return_interest);
        this.overdueView = (TextView) contentView.findViewById(R.id.tv_return_overdue);
        this.timeView = (TextView) contentView.findViewById(R.id.tv_return_time);
        this.cancelButton = (ImageView) contentView.findViewById(R.id.iv_cancel);
        setContentView(contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80% of the display width, truncated: a display 1080 pixels wide gives 864.
        lp.width = (int) (display.getWidth() * 0.80);
        getWindow().setAttributes(lp);
        cancelButton.setOnClickListener(this);
    }

    public void setDetails(String amount, String interest, String overdue, String time) {
        // Each value is checked on its own, so an empty one leaves whatever the layout shows for
        // that row.
        if (MiscUtils.isNotEmpty(amount)) {
            // An amount of "1500.00" is shown as "¥1500.00"; the text is not formatted further, so
            // the caller supplies any decimals.
            amountView.setText("¥"+amount);
        }

        if (MiscUtils.isNotEmpty(interest)) {
            interestView.setText("¥" + interest);
        }

        if (MiscUtils.isNotEmpty(overdue)) {
            overdueView.setText("¥" + overdue);
        }

        if (MiscUtils.isNotEmpty(time)) {
            // The time is shown as given, without the currency prefix.
            timeView.setText(time);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel icon is the only view wired to this listener, so this is the only case
            // handled.
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }
}
