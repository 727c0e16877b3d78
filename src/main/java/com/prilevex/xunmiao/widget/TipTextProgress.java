/*
 * Horizontal drag slider drawn entirely on a canvas: a rounded track, a filled bar up to a thumb
 * image, a bubble tip above the thumb with a title and an amount, and optional min and max labels
 * under the track ends. Geometry lives in three rectangles built in onSizeChanged from the view
 * width, the tip's text bounds and the thumb's intrinsic size. progressRect.right is the live
 * position, and getProgress maps it to a 0 to 1 fraction over the track. Dragging only moves that
 * edge and invalidates; every draw and layout request reports the fraction to the listener, and
 * ending a drag also calls onProgressReleased.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.MiscUtils;

public class TipTextProgress extends View {

    private static final int BAR_RADIUS_DP = 10; //进度条两端的圆角半径
    private static final int TIP_TITLE_SIZE_DP = 10;
    private static final int AMOUNT_SIZE_DP = 10;
    private static final int TIP_GAP_DP = 6;  //控制tip的位置
    private static final int TIP_PADDING_DP = 8;  //tip文字左右的边距
    private static final int MIN_AMOUNT_SIZE_DP = 13;
    private static final int MAX_AMOUNT_SIZE_DP = 13;

    //进度文字
    private String tipTitle = "归还本金";
    /**
     * The title has no setter, while the amount can be replaced through setAmountText or data
     * binding.
     */
    private String amountText = "500元";
    private String minAmount;
    private String maxAmount;
    private Drawable thumbDrawable;  //拖动的方块
    private Drawable tipDrawable;
    private float barHeight; //默认轨道的宽度
    private float tipTitleTextSize;
    private float minAmountTextSize;
    private float maxAmountTextSize;
    private float amountTextSize;
    private float tipGap;
    private float tipHorizontalPadding;
    /**
     * Track runs from half a tip width in from each edge, so the tip centred on the thumb stays
     * inside the view at both ends: with width 1000 and tip width 100 it spans 50 to 950.
     */
    private RectF trackRect;  //轨道
    /**
     * Shares left, top and bottom with trackRect; its right edge is the thumb position and the
     * only geometry a drag changes.
     */
    private RectF progressRect;
    /**
     * A DOWN event inside this area starts a drag; it spans from the top padding to one thumb
     * height below the bar, and horizontally from the track start to one tip width past the thumb
     * once onDraw has run.
     */
    private RectF touchRect;//拖动背景区域
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint tipTitlePaint;
    private Paint tipAmountPaint;
    private Paint minAmountPaint;
    private Paint maxAmountPaint;

    private boolean dragging; //是否在拖动
    /**
     * 监听滑动
     */
    private IProgressListener progressListener;

    /**
     * Read only when onSizeChanged rebuilds the rectangles; setAmountText refreshes it from the
     * live thumb position first, so a rebuild keeps the thumb at the same fraction.
     */
    private float progressRatio = 0; //初始占比0，即实际进度宽度为0
    private int grayColor = Color.argb(255, 0x99, 0x99, 0x99);
    private int darkColor = Color.argb(255, 0x33, 0x33, 0x33);
    private int trackColor = Color.argb(255, 0xf2, 0xf4, 0xf5);
    private int progressColor = Color.argb(255, 0x2b, 0x91, 0xf0);

    public TipTextProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public TipTextProgress(Context context) {
        this(context, null);
    }

    public TipTextProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        thumbDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_renwal_thumb);
        tipDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.bg_renewal_tips_info);
        // dpToPx keeps its 0.5 bias as a float, e.g. 10dp at density 2 gives 20.5 px.
        barHeight = dpToPx(BAR_RADIUS_DP);
        tipGap = dpToPx(TIP_GAP_DP);
        tipHorizontalPadding = dpToPx(TIP_PADDING_DP);

        tipTitleTextSize = spToPx(TIP_TITLE_SIZE_DP);
        amountTextSize = spToPx(AMOUNT_SIZE_DP);
        minAmountTextSize = spToPx(MIN_AMOUNT_SIZE_DP);
        maxAmountTextSize = spToPx(MAX_AMOUNT_SIZE_DP);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setStrokeWidth(barHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);  //设置圆角
        trackPaint.setColor(trackColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(barHeight);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);  //设置圆角
        progressPaint.setColor(progressColor);

        minAmountPaint = new Paint();
        minAmountPaint.setAntiAlias(true);
        minAmountPaint.setStyle(Paint.Style.FILL);
        minAmountPaint.setColor(grayColor);
        minAmountPaint.setTextSize(minAmountTextSize);
        minAmountPaint.setTextAlign(Paint.Align.CENTER);

        maxAmountPaint = new Paint();
        maxAmountPaint.setAntiAlias(true);
        maxAmountPaint.setStyle(Paint.Style.FILL);
        maxAmountPaint.setColor(grayColor);
        maxAmountPaint.setTextSize(maxAmountTextSize);
        maxAmountPaint.setTextAlign(Paint.Align.CENTER);

        tipTitlePaint = new Paint();
        tipTitlePaint.setAntiAlias(true);
        tipTitlePaint.setStyle(Paint.Style.FILL);
        tipTitlePaint.setColor(grayColor);
        tipTitlePaint.setTextSize(tipTitleTextSize);
        tipTitlePaint.setTextAlign(Paint.Align.CENTER);

        tipAmountPaint = new Paint();
        tipAmountPaint.setAntiAlias(true);
        tipAmountPaint.setStyle(Paint.Style.FILL);
        tipAmountPaint.setColor(darkColor);
        tipAmountPaint.setTextSize(amountTextSize);
        tipAmountPaint.setTextAlign(Paint.Align.CENTER);

        trackRect = new RectF();

        progressRect = new RectF();  //指向进度条结束位置

        touchRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // An unbounded width is capped at one tip width. A height that isn't exact becomes tipGap
        // plus tip height plus two thumb heights: 12.5 + 80 + 2 × 40 = 172.5, truncated to 172.
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        if (specModeWidth == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) getTipWidth(), MeasureSpec.AT_MOST);
        }
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightWidth = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeHeight != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (tipGap + getTipHeight() + thumbDrawable.getIntrinsicHeight() * 2.0F),
                    MeasureSpec.EXACTLY);
            heightWidth = MeasureSpec.getSize(heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar fills the lower half of the thumb's height band under the tip, and the ratio is
        // mapped onto the track: width 1000, tip width 100 and ratio 0.5 give (1000 - 100) × 0.5 +
        // 50 = 500.
        trackRect.left = getTipWidth() / 2;
        trackRect.right = w - getTipWidth() / 2;
        trackRect.top = getPaddingTop() + getTipHeight() + thumbDrawable.getIntrinsicHeight() / 2.0F;
        trackRect.bottom = getPaddingTop() + getTipHeight() + thumbDrawable.getIntrinsicHeight();

        progressRect.left = getTipWidth() / 2;
        progressRect.right = (w - getTipWidth()) * progressRatio + getTipWidth() / 2;
        progressRect.top = getPaddingTop() + getTipHeight() + thumbDrawable.getIntrinsicHeight() / 2.0F;
        progressRect.bottom = getPaddingTop() + getTipHeight() + thumbDrawable.getIntrinsicHeight();

        // onDraw overwrites this right edge with one tip width past the thumb.
        touchRect.top = getPaddingTop();
        touchRect.bottom = progressRect.bottom + thumbDrawable.getIntrinsicHeight();
        touchRect.left = getTipWidth() / 2;
        touchRect.right = (w - getTipWidth()) * progressRatio + getTipWidth();
    }

    /**
     * A new amount can change the tip width and so both track ends. The current fraction is
     * captured first, only once the track has a positive length, and the rectangles are then
     * rebuilt at the current size so the thumb keeps its fraction. Equal strings, two nulls
     * included, return at once.
     */
    public void setAmountText(String amount) {
        if (TextUtils.equals(amount, amountText)) return;
        if (trackRect.right > trackRect.left) {
            progressRatio = getProgress();
        }
        this.amountText = amount;
        if (getWidth() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        // Tip size feeds onMeasure, so a measure pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setListener(IProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every frame reports the fraction, so onProgressChanged runs on each drag step. Layers
        // are painted back to front: track, bar, thumb, tip, then labels.
        touchRect.right = progressRect.right + getTipWidth();
        drawTrack(canvas);
        drawProgress(canvas);
        drawThumb(canvas);
        drawTip(canvas);
        drawMinMaxAmounts(canvas);
        if (progressListener != null)
            progressListener.onProgressChanged(getProgress());
    }

    /**
     * 画背景轨道
     */
    private void drawTrack(Canvas canvas) {
        canvas.drawRoundRect(trackRect, dpToPx(BAR_RADIUS_DP), dpToPx(BAR_RADIUS_DP), trackPaint);
    }

    /**
     * 进度条
     */
    private void drawProgress(Canvas canvas) {
        canvas.drawRoundRect(progressRect, dpToPx(BAR_RADIUS_DP), dpToPx(BAR_RADIUS_DP), progressPaint);
    }

    /**
     * 画中间带图片的
     */
    private void drawThumb(Canvas canvas) {
        Rect thumbBounds = new Rect();
        // The thumb is centred horizontally on the bar's end and vertically on the bar's middle,
        // at its intrinsic size.
        thumbBounds.left = (int) (progressRect.right - (thumbDrawable.getIntrinsicWidth() / 2.0F));
        thumbBounds.right = (int) (progressRect.right + (thumbDrawable.getIntrinsicWidth() / 2.0F));
        thumbBounds.top = (int) ((progressRect.top + progressRect.bottom) / 2 - thumbDrawable.getIntrinsicHeight() / 2.0F);
        thumbBounds.bottom = (int) ((progressRect.top + progressRect.bottom) / 2 + thumbDrawable.getIntrinsicHeight() / 2.0F);
        thumbDrawable.setBounds(thumbBounds);
        thumbDrawable.draw(canvas);
    }

    /**
     * 画最上方的tip
     */
    private void drawTip(Canvas canvas) {
        Rect tipBounds = new Rect();
        // The bubble is one tip width wide and centred on the thumb; its bottom sits tipGap below
        // the thumb's top edge, so it overlaps the thumb, and it is the tip height plus two gaps
        // tall.
        tipBounds.left = (int) (progressRect.right - getTipWidth() / 2);
        tipBounds.right = (int) (progressRect.right + getTipWidth() / 2);
        tipBounds.top = (int) ((progressRect.top + progressRect.bottom) / 2 -
                thumbDrawable.getIntrinsicHeight() / 2.0F - tipGap - getTipHeight());
        tipBounds.bottom = (int) ((progressRect.top + progressRect.bottom) / 2 -
                thumbDrawable.getIntrinsicHeight() / 2.0F + tipGap);
        tipDrawable.setBounds(tipBounds);
        tipDrawable.draw(canvas);

        // The title and amount are drawn only when not empty; the amount also needs
        // the title to pass.
        if (MiscUtils.isNotEmpty(tipTitle)) {
            Rect tipTitleBounds = new Rect();
            tipTitlePaint.getTextBounds(tipTitle, 0, tipTitle.length(), tipTitleBounds);
            // Both texts are centre-aligned on the thumb x; the title baseline lies one gap plus
            // the title height below the bubble top, and the amount baseline a further gap plus
            // its own height below that.
            canvas.drawText(tipTitle, progressRect.right, tipBounds.top + tipGap + tipTitleBounds.height(), tipTitlePaint);

            if (MiscUtils.isNotEmpty(amountText)) {
                Rect descBounds = new Rect();
                tipAmountPaint.getTextBounds(amountText, 0, amountText.length(), descBounds);
                canvas.drawText(amountText, progressRect.right, tipBounds.top + tipGap * 2 + tipTitleBounds.height() + descBounds.height(), tipAmountPaint);
            }
        }
    }

    @Override
    public void requestLayout() {
        // Layout requests also report the current fraction, including the one made after
        // setAmountText rebuilds the geometry.
        super.requestLayout();
        if (progressListener != null)
            progressListener.onProgressChanged(getProgress());
    }

    /**
     * 画底部最左最右边的文字
     *
     * @param canvas
     */
    private void drawMinMaxAmounts(Canvas canvas) {
        // Text is centre-aligned, so moving by half the text width puts the min label's left edge
        // on the track start and the max label's right edge on the track end. Both baselines sit
        // tipGap plus the text height below the bar, and a null label is skipped.
        if (minAmount != null) {
            Rect minBounds = new Rect();
            minAmountPaint.getTextBounds(minAmount, 0, minAmount.length(), minBounds);
            float x = trackRect.left + minBounds.width() / 2.0F;
            float baseline = trackRect.bottom + tipGap + minBounds.height();
            canvas.drawText(minAmount, x, baseline, minAmountPaint);
        }
        if (maxAmount != null) {
            Rect maxBounds = new Rect();
            maxAmountPaint.getTextBounds(maxAmount, 0, maxAmount.length(), maxBounds);
            float x = trackRect.right - maxBounds.width() / 2.0F;
            float baseline = trackRect.bottom + tipGap + maxBounds.height();
            canvas.drawText(maxAmount, x, baseline, maxAmountPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handled in dispatchTouchEvent itself: returning false on a DOWN outside touchRect means
        // this view gets no more events of that gesture, and unlisted actions fall through to the
        // default dispatch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float y = event.getY();
                float x = event.getX();
                dragging = touchRect.contains((int) x, (int) y);
                if (dragging)
                    getParent().requestDisallowInterceptTouchEvent(true); //屏蔽父辈view的响应
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The finger x is clamped to the track: with a track from 50 to 950, x = 20
                    // gives 50 and x = 980 gives 950.
                    float newProgressRight = event.getX() < trackRect.left ? trackRect.left : event.getX();
                    progressRect.right = newProgressRight > trackRect.right ? trackRect.right : newProgressRight;
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:  //系统接管，取消事件
                if (dragging) {
                    // The fraction reported here comes from the last MOVE position; the up or
                    // cancel x is applied after it and reaches the listener through the next
                    // onDraw.
                    if (progressListener != null) {
                        progressListener.onProgressReleased(getProgress());
                    }
                    float newProgressRight = event.getX() < trackRect.left ? trackRect.left : event.getX();
                    progressRect.right = newProgressRight > trackRect.right ? trackRect.right : newProgressRight;
                    invalidate();
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;

        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取进度，0-1
     *
     * @return 进度
     */
    public float getProgress() {
        // Float division: before the first onSizeChanged every coordinate is 0 and the result is
        // NaN rather than an exception. After layout the touch clamping keeps it in 0 to 1, e.g.
        // (500 - 50) / (950 - 50) = 0.5.
        return (progressRect.right - trackRect.left) / (trackRect.right - trackRect.left);
    }

    /**
     * 获取tip宽度
     *
     * @return
     */
    private float getTipWidth() {
        // The wider of the title and amount bounds plus padding on each side; an empty title skips
        // the amount too and leaves only the padding, 2 × 16.5 = 33 px at density 2.
        float tipWidth = 0;
        if (!MiscUtils.isNotEmpty(tipTitle))
            return tipWidth + tipHorizontalPadding * 2;
        Rect titleBounds = new Rect();
        tipTitlePaint.getTextBounds(tipTitle, 0, tipTitle.length(), titleBounds);
        tipWidth = titleBounds.width();
        if (!MiscUtils.isNotEmpty(amountText))
            return tipWidth + tipHorizontalPadding * 2;
        Rect descBounds = new Rect();
        tipAmountPaint.getTextBounds(amountText, 0, amountText.length(), descBounds);
        tipWidth = titleBounds.width() > descBounds.width() ? titleBounds.width() : descBounds.width();
        return tipWidth + tipHorizontalPadding * 2;
    }

    /**
     * 获取tip高度
     *
     * @return
     */
    private float getTipHeight() {
        // Title and amount heights plus three gaps; as with the width, an empty title ignores the
        // amount.
        float tipHeight = 0;
        if (!MiscUtils.isNotEmpty(tipTitle))
            return tipHeight + tipGap * 3;
        Rect titleBounds = new Rect();
        tipTitlePaint.getTextBounds(tipTitle, 0, tipTitle.length(), titleBounds);
        tipHeight = titleBounds.height();
        if (!MiscUtils.isNotEmpty(amountText))
            return tipHeight + tipGap * 3;
        Rect descBounds = new Rect();
        tipAmountPaint.getTextBounds(amountText, 0, amountText.length(), descBounds);
        tipHeight += descBounds.height();
        return tipHeight + tipGap * 3;
    }

    /**
     * Labels take no part in measurement, so a redraw is enough; null hides the label.
     */
    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
        invalidate();
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
        invalidate();
    }

    public float dpToPx(int dp) {
        return getContext().getResources().getDisplayMetrics().density * dp + 0.5f;
    }

    public float spToPx(int sp) {
        return getContext().getResources().getDisplayMetrics().density * sp;
    }

    /**
     * Data-binding adapters for layout attributes.
     */
    @BindingAdapter(value = {"amountText"})
    public static void bindAmountText(TipTextProgress progress, String amount) {
        progress.setAmountText(amount);
    }

    @BindingAdapter(value = {"progressListener"})
    public static void bindProgressListener(TipTextProgress progress, IProgressListener listener) {
        progress.setListener(listener);
    }

    @BindingAdapter(value = {"minAmount"})
    public static void bindMinAmount(TipTextProgress progress, String amount) {
        progress.setMinAmount(amount);
    }

    @BindingAdapter(value = {"maxAmount"})
    public static void bindMaxAmount(TipTextProgress progress, String amount) {
        progress.setMaxAmount(amount);
    }

    /**
     * 进度监听,当进度改变或进度被放手时回调
     */
    public interface IProgressListener {
        /**
         * Called from every onDraw and requestLayout, so it fires many times per drag, while
         * onProgressReleased fires once when a drag ends.
         */
        void onProgressChanged(float progress);

        void onProgressReleased(float progress);
    }
}
