/*
 * Builds a bottom sheet for entering a six-digit payment password with an on-screen number
 * keyboard. The Builder collects an optional title and a finish listener. create() then inflates
 * the layout, wires the back, forgot-password, keyboard and input-finished handlers, and sizes the
 * window at the bottom to full screen width and 438 dp high. Keyboard presses are mapped by
 * position to digit entry, delete or confirm, and confirm passes the text on only at exactly six
 * characters. The listener also fires when the input field reports completion, and on both paths
 * the dialog dismisses only if a listener is set.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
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

    private static final int dialogHeight = 438;

    /**
     * Protected, so instances come from Builder.create, which attaches the layout and window
     * settings.
     */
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
        private onFinishListener finishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleRes(int title) {
            // getText returns a CharSequence, so this cast holds only when the resource is plain,
            // unstyled text.
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setFinishListener(onFinishListener finishListener){
            this.finishListener = finishListener;
            return this;
        }


        public PwdDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final PwdDialog dialog = new PwdDialog(context, R.style.BottomSelectDialog);
            View layout = inflater.inflate(R.layout.layout_bottom_pwd_dialog, null);

            TextView titleView = (TextView) layout.findViewById(R.id.tv_title);
            // A null or empty title leaves the layout's default title in place.
            if (MiscUtils.isNotEmpty(title)){
                titleView.setText(title);
            }

            layout.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            layout.findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity for this call, so the Builder needs an
                    // Activity context. The password dialog stays open.
                    LSPayPwdSecurityCodeActivity.launch((Activity) context);
                }
            });

            final PayEditText text = (PayEditText) layout.findViewById(R.id.pwd);

            Keyboard keyboard = (Keyboard) layout.findViewById(R.id.keyboard);
            keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
                @Override
                public void onKeyClick(int position, String value) {
                    // Positions 0 to 8 and 10 enter the key's value, 9 deletes, and 11 confirms.
                    // Positions from 12 up are ignored.
                    if (position < 11 && position != 9) { //数字键
                        text.inputNumber(value);
                    } else if (position == 9) { //回退键
                        text.deleteNumber();
                    } else if (position == 11) {
                        String s = text.getText().toString();
                        // Confirm requires exactly six characters. For example, "12345" shows a
                        // toast and keeps the dialog open.
                        if (MiscUtils.isNotEmpty(s) && s.length() == 6) {
                            // Without a listener, a valid entry neither reports anything nor
                            // dismisses the dialog.
                            if (finishListener != null) {
                                finishListener.onFinish(s);
                                dialog.dismiss();
                            }
                        } else {
                            UIUtils.showToast("请输入正确的密码");
                        }
                    }
                }
            });

            text.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
                @Override
                public void onInputFinished(String content) {
                    if (finishListener != null) {
                        // Reads the field's current text rather than the callback's content
                        // argument.
                        finishListener.onFinish(text.getText().toString());
                        dialog.dismiss();
                    }
                }
            });

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_BottomSelect);

            // Content height is fixed at 438 dp; for example, 1314 px at density 3.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dpToPx(dialogHeight))
            );

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Width comes from the display metrics in pixels, so the sheet spans the screen.
            params.width = DataUtils.getDisplayMetrics().widthPixels;

            return dialog;
        }
    }

    public interface onFinishListener {
        void onFinish(String text);
    }
}
