/*
 * Shows a modal, untitled dialog with a spinning RotateLoading beside a gray text line on a white
 * rounded card. The caller sets the text and then shows the dialog, and the layout is built once
 * in onCreate. The dialog cannot be closed by the back key or an outside touch, so it stays until
 * the caller dismisses it.
 */
package com.calmeto.cashierandroid.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private Context context;
    private String text;

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_Dialog);
        // The title feature must be requested before content is set, which is why it is done here
        // and not in buildLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        buildLayout();
    }

    /**
     * 构建布局
     */
    private void buildLayout() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        LinearLayout layout = new LinearLayout(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(10 * metrics.density);
        drawable.setStroke(1, Color.parseColor("#55CCCCCC"));
        layout.setBackgroundDrawable(drawable);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding((int)(16 * metrics.density), (int)(10 * metrics.density), (int)(16 * metrics.density), (int)(10 * metrics.density));

        RotateLoading rl = new RotateLoading(context);
        rl.setWidth(6);
        rl.setColor(-30720);
        TextView tv = new TextView(context);
        // text is read only here, so calling setText after the dialog is first created does not
        // change the shown label.
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(14);

        layout.addView(rl, new ViewGroup.LayoutParams((int)(40 * metrics.density), (int)(40 * metrics.density)));
        layout.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.setContentView(layout);
        // A transparent window background leaves only the rounded card visible, without the
        // theme's dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setText(String text) {
        this.text = text;
    }
}
