/*
 * Builds the update prompt dialog. A Builder collects the version name, release notes, force flag
 * and click listeners. create() inflates the layout, formats the notes as bulleted HTML, and shows
 * either one use button (forced) or cancel and confirm buttons. Each button forwards its click to
 * the matching listener with the dialog itself, so dismissing is left to the listener. The dialog
 * is returned unshown, so the caller sets cancelability and calls show().
 */
package com.framework.core.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framework.core.R;
import com.framework.core.utils.MiscUtils;

//框架自带的默认更新dialog
public class UpdateDialog extends Dialog {
    /**
     * Applies the CustomDialog style to every instance, including those made by Builder.create().
     */
    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public static class Builder {
        /**
         * When true, create() shows only the single use button and hides cancel, confirm and both
         * dividers.
         */
        private boolean forceUpdate = false;

        private Context context;
        private String description;
        private String versionName;
        /**
         * Used only when forceUpdate is false; a null listener leaves its button without a click
         * handler, so tapping it does nothing.
         */
        private OnClickListener cancelListener, confirmListener;
        /**
         * Used only when forceUpdate is true, for the single button shown in forced mode.
         */
        private OnClickListener useListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setForceUpdate(boolean update) {
            this.forceUpdate = update;
            return this;
        }

        public Builder setDescription(String content) {
            this.description = content;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setCancelListener(OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setUseListener(OnClickListener listener) {
            this.useListener = listener;
            return this;
        }

        public Builder setConfirmListener(OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Makes a new dialog on each call from the builder's current fields, so every setter must
         * be called before this.
         */
        public UpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateDialog dialog = new UpdateDialog(context);
            // The context must be an Activity, because it is cast to find the content view; that
            // view serves only as the parent for layout params, since attachToRoot is false.
            View layout = inflater.inflate(R.layout.fw__update_dialog, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
            // Sizes the dialog content from the x540 and y660 dimension resources instead of the
            // layout's own size.
            dialog.setContentView(layout, new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.x540), (int) context.getResources().getDimension(R.dimen.y660)));
            TextView mTitle = (TextView) layout.findViewById(R.id.tv_title);
            // 版本更新内容，将列表文字换一下表达
            TextView mContent = (TextView) layout.findViewById(R.id.up_content);
            TextView mUse = (TextView) layout.findViewById(R.id.tv_use);//立即使用
            TextView mCancel = (TextView) layout.findViewById(R.id.tv_cancel);//取消使用
            TextView mConfirm = (TextView) layout.findViewById(R.id.tv_confirm);//更新
            View mDivider=layout.findViewById(R.id.divider);
            View mDivider1=layout.findViewById(R.id.divider1);
            // A null versionName is concatenated as the text null.
            mTitle.setText("V " + versionName + "版本更新提示");
            if (MiscUtils.isNotEmpty(description)) {
                // Splits on newline characters and prefixes each line with an orange bullet,
                // joining lines with <br/>; for example "Fix A\nFix B" becomes bullet Fix
                // A<br/>bullet Fix B, with no trailing break.
                String[] strings = description.split("\\n");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < strings.length; i++) {
                    String tag = "<font color='#F5A623'>● </font>";
                    builder.append(tag);
                    if (i == strings.length - 1) {
                        builder.append(strings[i]);
                    } else {
                        builder.append(strings[i] + "<br/>");
                    }
                }
                // Overwrites the stored description with its HTML form; when the notes are empty,
                // the content view keeps its layout text.
                description = builder.toString();
                mContent.setText(Html.fromHtml(description));
            }
            // Both branches set every view's visibility explicitly, so the result does not depend
            // on the layout's defaults.
            if (forceUpdate) {
                mDivider.setVisibility(View.GONE);
                mDivider1.setVisibility(View.GONE);
                mCancel.setVisibility(View.GONE);
                mConfirm.setVisibility(View.GONE);
                mConfirm.setVisibility(View.GONE);
                mUse.setVisibility(View.VISIBLE);
                if(useListener != null)
                    mUse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports BUTTON_POSITIVE, the same code the confirm button sends.
                            useListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
            }else{
                mDivider.setVisibility(View.VISIBLE);
                mDivider1.setVisibility(View.VISIBLE);
                mCancel.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.VISIBLE);
                mConfirm.setVisibility(View.VISIBLE);
                mUse.setVisibility(View.GONE);
                if(cancelListener != null)
                    mCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel reports BUTTON_NEGATIVE; none of the buttons dismiss the
                            // dialog by themselves.
                            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                if(confirmListener != null)
                    mConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
            }
            // Returned unshown so the caller can set cancelability and key handling before show().
            return dialog;
        }
    }
}
