/*
 * A plain SeekBar subclass that adds nothing but the two-argument constructor that layouts inflate
 * it through.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The amount slider of the borrow screens; the bindings attach its change listener.
 */
public class LSSeekBar extends SeekBar {

    public LSSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
