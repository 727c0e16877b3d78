/*
 * Builds a bottom sheet for entering a six-character payment password on an on-screen keypad. The
 * Builder holds the title, optional cancel text, a forget-password switch, cancelability and the
 * finish and cancel listeners, all read once in create. The password reaches the finish listener
 * either from the keypad's confirm key, which requires exactly six characters, or from the edit
 * field's input-finished event, and the sheet dismisses after either. The back arrow, cancel text
 * and hardware back key route to the cancel listener.
 */
package com.prilevex.xunmiao.pay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.widget.pwd.Keyboard;
import com.prilevex.xunmiao.widget.pwd.PayEditText;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;

public class PwdDialog extends Dialog {

    protected PwdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {

        private Context context;
        private String title;
        private String cancelText;
        private onFinishListener finishListener;
        /**
         * Defaults to showing the forget link, whose tap needs an Activity context.
         */
        private boolean forgetEnabled = true;
        private onCancelListener cancelListener;
        /**
         * Passed to Dialog.setCancelable, so by default the hardware back key can close the sheet.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns void, unlike most setters here, so it cannot be chained; a non-empty text makes
         * create show the cancel button.
         */
        public void setCancelText(String cancelText) {
            this.cancelText = cancelText;
        }

        /**
         * Also returns void; false hides the forget link.
         */
        public void setForgetEnabled(boolean enabled) {
            this.forgetEnabled = enabled;
        }

        public Builder setOnFinishListener(onFinishListener listener) {
            this.finishListener = listener;
            return this;
        }

        public Builder setOnCancelListener(onCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public PwdDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PwdDialog dialog = new PwdDialog(context, R.style.BottomSelectDialog);
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(R.layout.widget_bottom_pwd_dialog, null);
            TextView titleTv = (TextView) layout.findViewById(R.id.tv_title);
            TextView cancelTv = (TextView) layout.findViewById(R.id.tv_cancel);
            if (MiscUtils.isNotEmpty(cancelText)) {
                cancelTv.setVisibility(View.VISIBLE);
                cancelTv.setText(cancelText);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel button only notifies the listener and does not dismiss;
                        // closing is left to the listener.
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                });
            } else {
                cancelTv.setVisibility(View.GONE);
            }
            if (MiscUtils.isNotEmpty(title)) {
                titleTv.setText(title);
            }
            layout.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a cancel listener the back arrow leaves dismissal to it; without one it
                    // dismisses directly.
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            if (forgetEnabled) {
                layout.findViewById(R.id.tv_forget).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast requires an Activity context; any other Context type fails here
                        // when the link is tapped.
                        LSPayPwdSecurityCodeActivity.launch((Activity) context);
                    }
                });
            } else {
                layout.findViewById(R.id.tv_forget).setVisibility(View.GONE);
            }

            final PayEditText pwdEdit = (PayEditText) layout.findViewById(R.id.pwd);
            Keyboard keyboard = ((Keyboard) layout.findViewById(R.id.keyboard));
            keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {

                @Override
                public void onKeyClick(int position, String text) {
                    // Every position below 11 except 9 inputs its text, so position 10 is also a
                    // digit key, while 9 and 11 are the two command keys.
                    if (position < 11 && position != 9) {      //点击0~9按钮
                        pwdEdit.inputNumber(text);
                    } else {
                        if (position == 9) {      //点击退格键
                            pwdEdit.deleteNumber();
                        } else if (position == 11) {    //点击确定按钮

                            String pwd = pwdEdit.getText().toString();
                            // Exactly six characters are required, e.g. five typed digits give the
                            // toast and leave the sheet open; with no finish listener a valid
                            // entry also leaves it open.
                            if (MiscUtils.isNotEmpty(pwd) && pwd.length() == 6) {
                                if (finishListener != null) {
                                    finishListener.onFinish(pwd);
                                    dialog.dismiss();
                                }
                            } else {
                                UIUtils.showToast("请输入正确的密码");
                            }
                        }
                    }
                }
            });

            pwdEdit.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
                @Override
                public void onInputFinished(String psd) {
                    // A second route to the finish listener, started by the edit field itself; it
                    // sends the field's full text rather than the psd argument and dismisses the
                    // same way.
                    if (finishListener != null) {
                        finishListener.onFinish(pwdEdit.getText().toString());
                        dialog.dismiss();
                    }
                }
            });

            Window window = dialog.getWindow();
            //设置动画
            window.setWindowAnimations(R.style.Animation_BottomSelect);
            // Height is fixed at 438 dp in pixels, and the attributes below pin the window to the
            // bottom at full display width.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    DensityUtils.dpToPx(dialogHeight)));

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = DataUtils.getDisplayMetrics().widthPixels;
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Only the key-up of back notifies the cancel listener, so one press calls it
                    // once.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                    // Returning false leaves the back key unconsumed, so the dialog's default back
                    // handling still cancels it when cancelable is true.
                    return false;
                }
            });
            return dialog;
        }

    }

    public interface onFinishListener {
        /**
         * Receives the entered password text; the sheet is dismissed after this returns.
         */
        void onFinish(String psd);
    }

    public interface onCancelListener {
        /**
         * Called by the cancel text, the back arrow and the hardware back key; of these, only
         * hardware back can also close the sheet through default handling.
         */
        void onCancel();
    }

    private static final int dialogHeight = 438;
}
