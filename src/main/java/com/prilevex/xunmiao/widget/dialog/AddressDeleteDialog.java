/*
 * Shows a two-button confirmation dialog sized to 80% of the screen width, whose delete button
 * notifies an onClickListener and whose cancel button simply closes it. The view is inflated and
 * wired in the constructor, so the listener can be set at any time before the user taps.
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
import android.widget.TextView;

import com.prilevex.xunmiao.R;

/**
 * 收货地址删除确认对话框
 */
public class AddressDeleteDialog extends Dialog implements View.OnClickListener {
    private TextView deleteButton;
    private TextView cancelButton;

    private AddressDeleteDialog.onClickListener clickListener;

    public AddressDeleteDialog(@NonNull Context context) {
        this(context, R.style.creditPromoteDialog);
    }

    public AddressDeleteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_delete_dialog, null);
        deleteButton = (TextView) contentView.findViewById(R.id.delete);
        cancelButton = (TextView) contentView.findViewById(R.id.delete_cancel);
        setContentView(contentView);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 80% of the display, truncated to int: a display 1080 pixels wide gives 864.
        lp.width = (int) (display.getWidth() * 0.80);
        getWindow().setAttributes(lp);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setClickListener(AddressDeleteDialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                if (clickListener != null) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing; with no listener set, the tap still closes the dialog.
                    clickListener.onDeleteClick(this, view);
                }
                dismiss();
                break;
            case R.id.delete_cancel:
                dismiss();
                break;
        }
    }

    public interface onClickListener {
        /**
         * Receives both the dialog and the tapped delete view.
         */
        void onDeleteClick(Dialog dialog, View view);
    }
}
