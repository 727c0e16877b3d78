/*
 * Builds the download progress dialog used by the update manager. The Builder holds an optional
 * title and a starting percent. create() inflates the progress layout and captures its
 * ProgressBar. The caller then reads that bar through getProgressBar() and updates it as the
 * download advances.
 */
package com.framework.core.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framework.core.R;
import com.framework.core.utils.MiscUtils;

public class UpdateProgressDialog extends Dialog {

    public UpdateProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public UpdateProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private ProgressBar progressBar;
        private int progress;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Null until create() has run; each create() replaces it with the new dialog's bar.
         */
        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UpdateProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateProgressDialog dialog = new UpdateProgressDialog(context);
            // Inflated without a parent; the later setContentView leaves this layout as the
            // dialog's content.
            View layout = inflater.inflate(R.layout.fw__update_progress_version, null);

            dialog.addContentView(layout, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            // A null or empty title keeps the layout's own title text.
            if (MiscUtils.isNotEmpty(title)) {
                TextView tvProgress = (TextView) layout.findViewById(R.id.up_title);
                tvProgress.setText(title);
            }
            progressBar = (ProgressBar) layout.findViewById(R.id.pb_progress);
            // Starts the bar at the builder's progress, which is 0 unless setProgress was called.
            progressBar.setProgress(progress);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
