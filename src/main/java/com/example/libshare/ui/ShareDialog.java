/*
 * Bottom-aligned dialog that lists share targets in one evenly divided row over a cancel button.
 * setShareItems rebuilds the row from the given list. Tapping an item dismisses the dialog and
 * then reports the item's index to the listener set by setOnShareItemClick. The window is made
 * full width, bottom aligned and transparent, so the white panel spans the bottom of the screen.
 */
package com.example.libshare.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.libshare.entity.ShareViewEntity;

import java.util.List;

/**
 * 底部分享面板：一排分享平台和取消按钮，点击一项时关闭并回调其位置
 */
public class ShareDialog extends Dialog {

    public interface onShareItemClick {
        void onItemClick(int position);
    }

    private LinearLayout itemsLayout;
    private onShareItemClick onShareItemClick;

    public ShareDialog(Activity activity) {
        super(activity);
        // The title feature is turned off before setContentView, which is the order Android
        // requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int padding = (int) (16 * metrics.density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        itemsLayout = new LinearLayout(activity);
        itemsLayout.setPadding(0, padding, 0, padding);
        layout.addView(itemsLayout);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        setContentView(layout);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Width is set after the content so the window spans the full screen width instead of the
        // default dialog width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setShareItems(List<ShareViewEntity> items) {
        // Old items are removed first, so a second call replaces the row instead of appending to
        // it; a null list throws.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each listener keeps its own index; e.g. the third item
            // reports 2.
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i).getName());
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, items.get(i).getIcon(), 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the callback runs, and with no listener set a tap
                    // only closes the panel.
                    dismiss();
                    if (onShareItemClick != null) {
                        onShareItemClick.onItemClick(position);
                    }
                }
            });
            // Width 0 with weight 1 gives every item an equal share of the row.
            itemsLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnShareItemClick(onShareItemClick onShareItemClick) {
        this.onShareItemClick = onShareItemClick;
    }
}
