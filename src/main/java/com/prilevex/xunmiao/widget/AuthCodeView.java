/*
 * Extends TextView and hands its countdown to a TimeCountButton built with sixty thousand
 * milliseconds in steps of one thousand. It keeps the text it started with, so resetCountdown can
 * put that text back.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text button for requesting an SMS code: startCountdown locks it for 60 s and shows the seconds
 * left; resetCountdown stops that and restores the first text.
 */
public class AuthCodeView extends TextView {
    private final TimeCountButton countdown = new TimeCountButton(60 * 1000, 1000);
    private final CharSequence idleText;

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout that sets no text gets the default label, so idleText is never empty.
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
        idleText = getText();
        countdown.setTextView(this);
    }

    public void startCountdown() {
        countdown.start();
    }

    public void resetCountdown() {
        countdown.cancel();
        setClickable(true);
        setText(idleText);
    }
}
