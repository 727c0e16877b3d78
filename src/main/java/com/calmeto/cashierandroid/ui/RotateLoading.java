/*
 * Animates a loading indicator as two arcs set 180 degrees apart, each drawn over a faint offset
 * shadow. The arcs turn 10 degrees per frame while their length swings between 10 and 160 degrees.
 * onSizeChanged builds the drawing rectangles and resets the sweep. onDraw both paints a frame and
 * advances the state, calling invalidate to request the next frame, so the animation runs for as
 * long as the view is drawn.
 */
package com.calmeto.cashierandroid.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RotateLoading extends View {
    private final int defaultColor = android.graphics.Color.WHITE;
    private final int strokeWidthDp = 6;
    private final int shadowWidthDp = 2;
    private final boolean enabled = true;

    private int color = defaultColor;
    /**
     * Field initializers run after the View constructor, so getResources is already available to
     * toPx here.
     */
    private int strokeWidth = toPx(strokeWidthDp);
    private int shadowWidth = toPx(shadowWidthDp);
    private float sweepAngle;
    private boolean running=true;
    private RectF arcRect;
    private RectF shadowRect;

    private Paint paint=new Paint();
    private int startAngle=10;
    private int secondStartAngle=190;
    private boolean growing=true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaint();
    }

    private void initPaint() {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Relies on onSizeChanged having built both rectangles before the first draw.
        if (running) {
            // draw shadow
            paint.setColor(Color.parseColor("#1a000000"));
            canvas.drawArc(shadowRect,startAngle,sweepAngle,false,paint);
            canvas.drawArc(shadowRect, secondStartAngle, sweepAngle, false, paint);

            // draw arc
            paint.setColor(color);
            canvas.drawArc(arcRect,startAngle,sweepAngle,false,paint);
            canvas.drawArc(arcRect, secondStartAngle, sweepAngle, false, paint);

            // update state
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Angles wrap once they pass 360, so 370 becomes 10, and the two arcs stay 180 degrees
            // apart.
            startAngle += 10;
            secondStartAngle += 10;
            if (startAngle > 360) {
                startAngle -= 360;
            }
            if (secondStartAngle > 360) {
                secondStartAngle -= 360;
            }

            // Growing from 10 in steps of 2.5 reaches exactly 160 after 60 frames, and shrinking
            // in steps of 5 returns to exactly 10 after 30 frames, so the equality test below
            // flips the direction.
            if (growing) {
                if (sweepAngle < 160) {
                    sweepAngle += 2.5;
                    invalidate();
                }
            } else {
                if (sweepAngle > 10){
                    sweepAngle -= 5;
                    invalidate();
                }
            }
            if (sweepAngle == 160 || sweepAngle == 10) {
                growing = !growing;
                invalidate();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepAngle = 10;
        arcRect = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
        // The shadow rectangle is the arc rectangle shifted right and down by half the shadow
        // width, using integer halving: a 5 px shadow width shifts it by 2.
        shadowRect = new RectF(strokeWidth + shadowWidth / 2, strokeWidth + shadowWidth / 2, w - strokeWidth + shadowWidth / 2, h - strokeWidth + shadowWidth / 2);
    }

    /**
     * Rectangle insets derived from strokeWidth only change at the next onSizeChanged.
     */
    public void setWidth(int width) {
        strokeWidth = toPx(width);
        paint.setStrokeWidth(width);
    }

    /**
     * Takes effect on the next frame, because onDraw sets the paint color from this field each
     * time.
     */
    public void setColor(int color) {
        this.color = color;
    }


    public void setShadowOffset(int shadowOffset) {
        shadowWidth = toPx(shadowOffset);
    }

    private int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


}
