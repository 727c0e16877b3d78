/*
 * Wraps a PopupWindow whose settings are collected in a builder and applied later. create makes
 * the window from the builder's context, prepare copies the view, width and height onto it, and
 * showAtLocation displays it. The builder object itself is kept, so setter calls on it between
 * create and prepare still take effect.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built through PopupWindowBuilder: create, then prepare, then showAtLocation.
 */
public class CustomPopWindow {
    private final PopupWindow popupWindow;
    private final PopupWindowBuilder builder;

    private CustomPopWindow(PopupWindowBuilder builder) {
        this.builder = builder;
        popupWindow = new PopupWindow(builder.context);
    }

    /**
     * Applies the builder's view and size; the window takes focus, so Back closes it.
     */
    public CustomPopWindow prepare() {
        popupWindow.setContentView(builder.view);
        popupWindow.setWidth(builder.width);
        popupWindow.setHeight(builder.height);
        popupWindow.setFocusable(true);
        // The transparent drawable draws nothing of its own, so only the content view is seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width;
        private int height;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Both values go straight to PopupWindow, so they are pixels or the ViewGroup.LayoutParams
         * constants. If setSize is never called they stay 0.
         */
        public PopupWindowBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
