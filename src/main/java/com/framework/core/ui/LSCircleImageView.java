/*
 * Clips the canvas to a circle before the normal ImageView drawing, so anything outside the circle
 * is left undrawn.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image inside the largest circle centred in the view.
 */
public class LSCircleImageView extends ImageView {
    /**
     * Reused and rebuilt on each draw, so size changes are picked up without a new allocation.
     */
    private final Path circle = new Path();

    public LSCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // Example: a 100 x 60 view gives a circle of radius 30 centred at (50, 30).
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
