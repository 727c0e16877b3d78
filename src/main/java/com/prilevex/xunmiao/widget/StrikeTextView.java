/*
 * TextView that renders its text with a line through it, by setting the strike-through flag on its
 * paint in the constructor that both shorter constructors delegate to.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带删除中划线的文字
 *
 */

public class StrikeTextView extends android.support.v7.widget.AppCompatTextView {

    public StrikeTextView(Context context) {
        this(context, null);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFlags replaces the paint's whole flag set instead of adding one flag.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
    }
}
