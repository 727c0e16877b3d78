/*
 * Popup window that shows an optional title over a message on a white rounded card 80% of the
 * screen wide, centered on a parent view. Sizes are given in dp and turned into pixels with the
 * display density. setCancelable switches focus and outside touches together.
 */
package com.calmeto.cashierandroid.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 收银台提示框
 */
public class MessageDialog extends PopupWindow {
    private TextView titleView;
    private TextView messageView;

    public MessageDialog(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 16 dp in pixels; at density 3 this is 48 px.
        int padding = (int) (16 * metrics.density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(10 * metrics.density);
        layout.setBackgroundDrawable(drawable);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        messageView = new TextView(context);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(14);
        layout.addView(titleView);
        layout.addView(messageView);

        setContentView(layout);
        // 80% of the screen width, e.g. 864 px on a display 1080 px wide.
        setWidth((int) (metrics.widthPixels * 0.8));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the card's rounded corners show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // A null title hides the title row; an empty string keeps the row visible but blank.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * 可取消时点击框外或返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        // Focus is what lets the back key reach the popup, and outside touch is what closes it on
        // a tap beyond the card.
        setFocusable(cancelable);
        setOutsideTouchable(cancelable);
    }

    public void showAt(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
