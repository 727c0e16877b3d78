/*
 * Shows a full-screen dialog holding one remote image and a close control, and reports taps on
 * either to an onImageClickListener instead of acting on them itself. The views exist only after
 * onCreate, which the platform runs on the first show. So setImageUrl stores the URL and loads it
 * at once only if the views are already built; otherwise onCreate picks up the stored URL. Neither
 * tap dismisses the dialog, so the listener decides whether to close it.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilevex.xunmiao.R;
import com.framework.core.utils.MiscUtils;

public class ActivityDialog extends AlertDialog implements View.OnClickListener {
    private ImageView contentImage;
    /**
     * Kept so that a URL set before the first show can still be loaded once onCreate builds the
     * views.
     */
    private String imageUrl;

    private onImageClickListener clickListener;

    public ActivityDialog(@NonNull Context context) {
        this(context, R.style.activityDialog);
    }

    public ActivityDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.activityDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_dialog_view);

        contentImage = (ImageView) findViewById(R.id.iv_activity_dialog_content);
        contentImage.setOnClickListener(this);
        findViewById(R.id.iv_activity_dialog_close).setOnClickListener(this);

        if (MiscUtils.isNotEmpty(imageUrl)) {
            // Disk caching is off, so each load fetches the image again rather than reading a
            // stored copy; the fade-in lasts 1000 ms.
            Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(1000).into(contentImage);
        }

        // Runs after setContentView so the size change applies to the window that now holds the
        // content.
        fillScreen();
    }

    private void fillScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Zero decor padding keeps the MATCH_PARENT size below from being inset by the
            // window's default padding, so the image can reach the screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

        if (contentImage != null && MiscUtils.isNotEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade(1000).into(contentImage);
        }
    }

    public void setOnImageClickListener(onImageClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both branches do nothing when no listener is set, and the dialog stays open in every
        // case.
        switch (v.getId()) {
            case R.id.iv_activity_dialog_close:
                if (clickListener != null) {
                    clickListener.onCloseClick(this);
                }
                break;
            case R.id.iv_activity_dialog_content:
                if (clickListener != null) {
                    clickListener.onImageClick(this);
                }
                break;
            default:
                break;
        }
    }

    public interface onImageClickListener {
        void onCloseClick(Dialog dialog);

        void onImageClick(Dialog dialog);
    }
}
