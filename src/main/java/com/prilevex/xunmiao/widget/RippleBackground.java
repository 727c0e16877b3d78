/*
 * One ValueAnimator drives every ripple. It runs from 0 to 1 over three seconds and repeats
 * without end, and each frame only invalidates the view, so onDraw reads the current value. All
 * ripples share that value, shifted by equal steps, so they stay evenly spaced; detaching from the
 * window stops the animator.
 */
package com.prilevex.xunmiao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that draws RIPPLE_COUNT circles growing and fading from its centre behind its
 * children, between startRipple and stopRipple.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final int RIPPLE_COLOR = 0xFFE0483B;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout does not draw itself by default; without this onDraw would never run and no
        // circle would show.
        setWillNotDraw(false);
        paint.setColor(RIPPLE_COLOR);
    }

    public void startRipple() {
        // A second start is ignored, so only one animator ever runs.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float progress = (Float) animator.getAnimatedValue();
        // The radius is capped at half the shorter side, so the widest circle just reaches the
        // nearer edges.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ripple's phase is offset by i/3 and wrapped into [0,1). At progress 0.5 the
            // phases are 0.5, 0.833 and 0.167; the radius grows with the phase while alpha falls,
            // so the first circle gets 255*0.5 = 127.
            float ripple = (progress + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (255 * (1 - ripple)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * ripple, paint);
        }
    }
}
