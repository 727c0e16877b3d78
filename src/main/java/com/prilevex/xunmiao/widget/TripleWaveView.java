/*
 * Animated strip of three filled waves painted over one another. Each layer is one quadratic-curve
 * path rebuilt every frame from the view size and a horizontal offset, which a looping linear
 * ValueAnimator slides from one wavelength down to 0. A size change restarts all three animators
 * with the new width, detaching cancels them, and re-attaching restarts them once a width is
 * known. The front and middle layers share a wavelength of viewWidth in opposite phase, while the
 * back layer's wavelength is twice the width.
 */
package com.prilevex.xunmiao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class TripleWaveView extends View {


    private int viewWidth;
    private int viewHeight;
    private int waveCenterY;
    /**
     * Vertical offset of each curve's control point; a quadratic crest reaches only half of it, so
     * at height 100 the centre is 50, this is 80, and crests and troughs lie at 10 and 90.
     */
    private int waveAmplitude;
    /**
     * Horizontal shift of each layer's path, written by its animator and read in onDraw; front and
     * middle run from viewWidth to 0, back from twice that.
     */
    private int frontOffset;
    private int middleOffset;
    private int backOffset;
    private Paint frontPaint;
    private Paint middlePaint;
    private Paint backPaint;
    private Path wavePath;
    private ValueAnimator frontAnimator;
    private ValueAnimator middleAnimator;
    private ValueAnimator backAnimator;

    public TripleWaveView(Context context) {
        this(context, null);
    }

    public TripleWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripleWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        frontPaint = new Paint();
        frontPaint.setColor(Color.parseColor("#66ee4624"));
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setAntiAlias(true);
        frontPaint.setStrokeWidth(1);

        middlePaint = new Paint();
        middlePaint.setColor(Color.parseColor("#66fb845e"));
        middlePaint.setStyle(Paint.Style.FILL);
        middlePaint.setAntiAlias(true);
        middlePaint.setStrokeWidth(1);

        backPaint = new Paint();
        backPaint.setColor(Color.parseColor("#66ffa355"));
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setAntiAlias(true);
        backPaint.setStrokeWidth(1);

        wavePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure's result is replaced: the width is the spec size in any mode, and a
        // height that isn't exact is 40dp, e.g. 120.5 truncated to 120 at density 3.
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private int measureHeight(int heightMeasureSpec) {
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightWidth = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeHeight == MeasureSpec.EXACTLY) {
            return heightWidth;
        }
        return (int) dpToPx(40);
    }

    private int measureWidth(int widthMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthWidth = MeasureSpec.getSize(widthMeasureSpec);
        return widthWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        waveCenterY = h / 2;
        // Divides before multiplying in int arithmetic, so height 99 gives 19 × 4 = 76.
        waveAmplitude = h / 5 * 4;
        // Animators restart on every size change; each start cancels the previous animator of its
        // layer.
        startFrontAnimation();
        startMiddleAnimation();
        startBackAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        wavePath.reset();
        // Each loop adds a crest and a trough spanning viewWidth, so two loops cover twice the
        // width from -viewWidth + offset, and any offset from 0 to viewWidth keeps the whole view
        // covered.
        wavePath.moveTo(-viewWidth + frontOffset, waveCenterY);
        for (int i = 0; i < 2; i++) {
            wavePath.rQuadTo(viewWidth / 4, -waveAmplitude, viewWidth / 2, 0);
            wavePath.rQuadTo(viewWidth / 4, waveAmplitude, viewWidth / 2, 0);
        }
        wavePath.lineTo(viewWidth, viewHeight); //封闭图像
        // The path drops to the bottom corners and closes back to its start, so everything under
        // the curve is filled; parts outside 0 to viewWidth fall off the canvas.
        wavePath.lineTo(0, viewHeight);
        wavePath.close();
        canvas.drawPath(wavePath, frontPaint);

        wavePath.reset();
        // Same wavelength as the front layer but trough first, so the two are half a wave out of
        // phase.
        wavePath.moveTo(-viewWidth + middleOffset, waveCenterY);
        for (int i = 0; i < 2; i++) {
            wavePath.rQuadTo(viewWidth / 4, waveAmplitude, viewWidth / 2, 0);
            wavePath.rQuadTo(viewWidth / 4, -waveAmplitude, viewWidth / 2, 0);
        }
        wavePath.lineTo(viewWidth, viewHeight); //封闭图像
        wavePath.lineTo(0, viewHeight);
        wavePath.close();
        canvas.drawPath(wavePath, middlePaint);

        wavePath.reset();
        // Control points and steps are doubled, giving a wavelength of twice the width; four
        // widths from -2 × viewWidth + offset cover the view for offsets from 0 to twice the
        // width.
        wavePath.moveTo(-viewWidth * 2 + backOffset, waveCenterY);
        for (int i = 0; i < 2; i++) {
            wavePath.rQuadTo(viewWidth / 2, waveAmplitude, viewWidth, 0);
            wavePath.rQuadTo(viewWidth / 2, -waveAmplitude, viewWidth, 0);
        }
        wavePath.lineTo(viewWidth, viewHeight); //封闭图像
        wavePath.lineTo(0, viewHeight);
        wavePath.close();
        canvas.drawPath(wavePath, backPaint);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Width stays 0 until the first layout, when onSizeChanged starts the animators, so this
        // only restarts them after a detach.
        if (viewWidth > 0) {
            startFrontAnimation();
            startMiddleAnimation();
            startBackAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator(frontAnimator);
        cancelAnimator(middleAnimator);
        cancelAnimator(backAnimator);
    }

    private void cancelAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void startFrontAnimation() {
        // Cancelling first leaves a single animator writing this layer's offset.
        cancelAnimator(frontAnimator);
        // Sliding one wavelength to 0 and restarting shifts the path by exactly one period, so the
        // jump back doesn't show; one cycle takes 8 s.
        ValueAnimator objectAnimator = ValueAnimator.ofInt(viewWidth, 0);
        frontAnimator = objectAnimator;
        objectAnimator.setDuration(8000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                frontOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        objectAnimator.start();
    }

    public void startMiddleAnimation() {
        cancelAnimator(middleAnimator);
        ValueAnimator objectAnimator = ValueAnimator.ofInt(viewWidth, 0);
        middleAnimator = objectAnimator;
        // 6 s per cycle, so this layer moves faster than the front one over the same distance.
        objectAnimator.setDuration(6000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                middleOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        objectAnimator.start();
    }

    public void startBackAnimation() {
        cancelAnimator(backAnimator);
        // Twice the distance in 8 s is twice the front layer's speed, and the restart is seamless
        // because the wavelength is doubled as well.
        ValueAnimator objectAnimator = ValueAnimator.ofInt(viewWidth * 2, 0);
        backAnimator = objectAnimator;
        objectAnimator.setDuration(8000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                backOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        objectAnimator.start();
    }

    private float dpToPx(int dp) {
        return getContext().getResources().getDisplayMetrics().density * dp + 0.5f;
    }
}
