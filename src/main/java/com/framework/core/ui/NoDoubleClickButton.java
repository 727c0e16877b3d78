/*
 * Gates performClick with the elapsed-realtime clock, which keeps counting through sleep and is
 * unaffected by wall-clock changes.
 */
package com.framework.core.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that drops a click coming less than MIN_CLICK_INTERVAL ms after the last one it let
 * through, so a double tap submits once.
 */
public class NoDoubleClickButton extends Button {
    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Starting at minus one interval lets the first click pass even when the clock reads 0,
     * because 0 - (-1000) is not below 1000.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            // A dropped click returns false and leaves lastClickTime alone, so the interval is
            // always counted from the last accepted click.
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
