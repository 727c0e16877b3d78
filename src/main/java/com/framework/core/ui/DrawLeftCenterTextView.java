/*
 * Shifts the TextView's whole drawing sideways so its left icon and its text sit centred as one
 * block.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that centres its left drawable and its text together as one block.
 */
public class DrawLeftCenterTextView extends TextView {

    public DrawLeftCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The whole text is measured as a single line. Example: content width 200, icon 20,
            // drawable padding 4 and text 56 give a block of 80 and a shift of 60.
            float blockWidth = left.getBounds().width() + getCompoundDrawablePadding() + getPaint().measureText(getText().toString());
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - blockWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
