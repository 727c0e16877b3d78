/*
 * CountDownTimer that drives a retry label: on each tick it makes the attached TextView
 * unclickable and shows the seconds left, and on finish it makes the label clickable again, resets
 * its text and notifies the optional listener. The text view and the listener may both stay null,
 * and each tick or finish only touches the ones that are set.
 */
package com.prilevex.xunmiao.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountButton extends CountDownTimer {

    private CountDownTimerListener listener;
    private TextView textView;

    /**
     * @param millisInFuture    单位毫秒 总计时长
     * @param countDownInterval 单位毫秒 间隔时间
     */
    public TimeCountButton(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setClickable(false);
            // Integer division truncates, so 59,600 ms left shows 59.
            textView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setClickable(true);
            textView.setText("重新获取");
        }
        if (listener != null) {
            listener.onCountdownComplete();
        }
    }

    public interface CountDownTimerListener {
        void onCountdownComplete();
    }
}
