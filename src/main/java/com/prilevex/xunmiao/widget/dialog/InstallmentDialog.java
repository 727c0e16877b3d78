/*
 * Displays an installment plan at 80% of the screen width. A summary amount and count sit at the
 * top, followed by a list of per-period rows and a single confirm button. setInstallments rebuilds
 * the row list from scratch on each call. It inflates one row per inner list and fills the period
 * number, date and amount from that list's first three strings. The confirm button notifies the
 * optional listener and then always dismisses the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;

import java.util.ArrayList;
import java.util.List;

public class InstallmentDialog extends Dialog implements View.OnClickListener {

    private TextView makeSureView;
    private TextView amountView;
    private TextView numView;
    private MakeSureListener makeSureListener;
    private List<List<String>> items = new ArrayList<>();
    private LinearLayout layout;
    private Context context;

    public InstallmentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public InstallmentDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_installment_dialog, null);
        makeSureView = (TextView) view.findViewById(R.id.tv_make_sure);
        amountView = (TextView) view.findViewById(R.id.installment_amount);
        numView = (TextView) view.findViewById(R.id.installment_num);
        layout = (LinearLayout) view.findViewById(R.id.installment_layout);

        setContentView(view);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);

        makeSureView.setOnClickListener(this);
    }

    public void setInstallments(List<List<String>> items) {
        // Clears the previous rows so repeated calls replace the list rather than append to it.
        layout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Every row gets weight 1, so any spare space along the container's orientation is shared
        // equally among the rows.
        params.weight = 1;
        for (List<String> item : items) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.item_installment_dialog, null);
            // These local views shadow the dialog's amountView and numView fields but come from
            // the row layout, so the header views are not touched.
            TextView numView = (TextView) linearLayout.findViewById(R.id.installment_num);
            TextView dateView = (TextView) linearLayout.findViewById(R.id.installment_date);
            TextView amountView = (TextView) linearLayout.findViewById(R.id.installment_amount);
            // Each inner list must hold at least three strings, in the order number, date, amount.
            // Fewer throws IndexOutOfBoundsException, and extra entries are ignored.
            numView.setText(item.get(0));
            dateView.setText(item.get(1));
            amountView.setText(item.get(2));
            layout.addView(linearLayout, params);
        }
    }

    public void setAmount(String text) {
        amountView.setText(text);
    }

    public void setNum(String text) {
        numView.setText(text);
    }

    public void setMakeSureListener(MakeSureListener makeSureListener) {
        this.makeSureListener = makeSureListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_make_sure:
                if (makeSureListener != null) {
                    makeSureListener.onMakeSure(this, v);
                }
                // Dismissal happens after the callback whether or not a listener is set.
                dismiss();
                break;
        }
    }

    public interface MakeSureListener {
        void onMakeSure(Dialog dialog, View view);
    }
}
