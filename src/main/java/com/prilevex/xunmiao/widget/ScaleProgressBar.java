/*
 * Draws a horizontal slider made of a filled bar from the first tick to the thumb, 86 tick marks
 * rising from the bar's bottom edge, a round knob hanging below the bar on a short connector, and
 * text labels under both ends. onSizeChanged lays out the tick x positions that drawing, touch
 * handling and getProgress depend on, and places the thumb from pendingProgress. onDraw also
 * records the touch area that dispatchTouchEvent tests. A drag moves thumbX directly, clamped to
 * the first and last tick, and the listener gets the resulting fraction on release. setProgress
 * and the progress binding move the thumb in code and notify at once.
 */
package com.prilevex.xunmiao.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.framework.core.utils.DensityUtils;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 刻度进度条控件
 * 可绑定属性：leftText、rightText、progress（0.0~1.0）、listener
 */
public class ScaleProgressBar extends View {
    /**
     * Despite its name, this sizes the long ticks; the bar itself uses DEFAULT_BAR_HEIGHT_DP_ALT.
     */
    private static final int DEFAULT_BAR_HEIGHT_DP=12;
    private static final int DEFAULT_MINOR_TICK_DP=5;
    private static final int DEFAULT_TRACK_STROKE_DP=1;
    private static final int DEFAULT_ACCENT_STROKE_DP=1;
    private static final int DEFAULT_BAR_HEIGHT_DP_ALT=30;
    private static final int DEFAULT_LABEL_TEXT_DP=15;
    private static final int DEFAULT_LABEL_MARGIN_DP=5;
    private static final int DEFAULT_KNOB_INNER_DP=4;
    private static final int DEFAULT_KNOB_OUTER_DP=5;
    private static final int DEFAULT_KNOB_GAP_DP=10;
    /**
     * Every fifth tick from index 0 is long, which gives 18 long ticks (0, 5, ..., 85).
     */
    private static final int DEFAULT_TICK_COUNT=86;
    private Paint trackPaint;
    private Paint progressFillPaint;
    private Paint leftLabelPaint;
    private Paint rightLabelPaint;
    //inactive tick
    private Paint inactiveTickPaint;
    //滚动块绘制
    private Paint knobCenterPaint;
    private Paint knobRingPaint;
    private Paint connectorPaint;
    //滚动块的内外圈半径
    private float knobInnerRadius=DensityUtils.dpToPx(DEFAULT_KNOB_INNER_DP);
    private float knobOuterRadius=DensityUtils.dpToPx(DEFAULT_KNOB_OUTER_DP);
    /**
     * Vertical gap between the bar's bottom and the knob's top. The connector line spans exactly
     * this gap.
     */
    private float knobGap=DensityUtils.dpToPx(DEFAULT_KNOB_GAP_DP);
    //滚动块x坐标，y始终是topMargin+barHeight
    private float thumbX;
    //刻度间距
    private float stepWidth;
    private float barHeight=DensityUtils.dpToPx(DEFAULT_BAR_HEIGHT_DP_ALT);
    private int tickCount=DEFAULT_TICK_COUNT;
    private float majorTickHeight=DensityUtils.dpToPx(DEFAULT_BAR_HEIGHT_DP);
    private float trackStrokeWidth=DensityUtils.dpToPx(DEFAULT_TRACK_STROKE_DP);
    private float minorTickHeight=DensityUtils.dpToPx(DEFAULT_MINOR_TICK_DP);
    private float accentStrokeWidth=DensityUtils.dpToPx(DEFAULT_ACCENT_STROKE_DP);
    private int labelTextSize=DensityUtils.spToPx(DEFAULT_LABEL_TEXT_DP);
    private int textColor;
    private int accentColor;
    private int knobFillColor;
    private int indicatorColor;
    private int trackColor;
    private int labelMargin=DensityUtils.dpToPx(DEFAULT_LABEL_MARGIN_DP);
    /**
     * Tick x coordinates in ascending order. The first and last entries bound the thumb and define
     * the 0..1 span.
     */
    private List<Float> tickPositions=new ArrayList<>();
    private String leftText="500";
    private String rightText="9000";
    private IProgressListener listener;
    /**
     * True from an ACTION_DOWN inside touchBounds until the matching up or cancel.
     */
    private boolean dragging=false;
    /**
     * Set in onDraw. Before the first draw it is empty, so a touch then starts no drag.
     */
    private Rect touchBounds=new Rect();
    private int topMargin=DensityUtils.dpToPx(20);
    /**
     * Progress applied at the next size change. It defaults to 1, so a new bar shows full.
     */
    private float pendingProgress=1f;


    public ScaleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initPaints();
    }

    public ScaleProgressBar(Context context){
        this(context,null);
    }
    public ScaleProgressBar(Context context,@Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    private void initPaints(){
        trackPaint=new Paint();
        inactiveTickPaint=new Paint();
        progressFillPaint=new Paint();
        connectorPaint=new Paint();
        leftLabelPaint=new Paint();
        rightLabelPaint=new Paint();
        knobCenterPaint=new Paint();
        knobRingPaint=new Paint();
        trackColor= ContextCompat.getColor(getContext(),com.prilevex.xunmiao.R.color.white);
        textColor= ContextCompat.getColor(getContext(),com.prilevex.xunmiao.R.color.text_normal_color);
        accentColor= ContextCompat.getColor(getContext(),com.prilevex.xunmiao.R.color.text_red_color);
        knobFillColor= ContextCompat.getColor(getContext(),com.prilevex.xunmiao.R.color.text_red_color);
        indicatorColor= ContextCompat.getColor(getContext(),com.prilevex.xunmiao.R.color.text_red_color);
        //////////////////////trackpaint//////////////////
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackStrokeWidth);
        //////////////////inactive//////////////////////////
        inactiveTickPaint.setAntiAlias(true);
        inactiveTickPaint.setColor(accentColor);
        inactiveTickPaint.setStyle(Paint.Style.STROKE);
        inactiveTickPaint.setStrokeWidth(accentStrokeWidth);

        leftLabelPaint.setAntiAlias(true);
        leftLabelPaint.setColor(textColor);
        leftLabelPaint.setTextSize(labelTextSize);
        leftLabelPaint.setTextAlign(Paint.Align.CENTER);
        leftLabelPaint.setStyle(Paint.Style.STROKE);
        rightLabelPaint.setAntiAlias(true);
        rightLabelPaint.setColor(textColor);
        rightLabelPaint.setTextSize(labelTextSize);
        rightLabelPaint.setTextAlign(Paint.Align.CENTER);
        rightLabelPaint.setStyle(Paint.Style.STROKE);
        // 设置进度条填充的画笔
        progressFillPaint.setAntiAlias(true);
        progressFillPaint.setColor(accentColor);
        progressFillPaint.setStrokeWidth(labelTextSize);
        progressFillPaint.setStyle(Paint.Style.FILL);
        ///////////////knobcenter knobring/////////////////
        knobCenterPaint.setAntiAlias(true);
        knobCenterPaint.setColor(knobFillColor);
        knobCenterPaint.setStrokeWidth(knobInnerRadius);
        knobCenterPaint.setStyle(Paint.Style.FILL);
        knobRingPaint.setAntiAlias(true);
        knobRingPaint.setColor(indicatorColor);
        knobRingPaint.setStrokeWidth(knobOuterRadius);
        knobRingPaint.setStyle(Paint.Style.FILL);
        connectorPaint.setAntiAlias(true);
        connectorPaint.setColor(indicatorColor);
        connectorPaint.setStrokeWidth(trackStrokeWidth);
        connectorPaint.setStyle(Paint.Style.FILL);
    }

    public ScaleProgressBar setLeftText(String text){
        this.leftText=text;
        invalidate();
        return this;
    }

    public void setListener(IProgressListener listener) {
        this.listener = listener;
    }

    public ScaleProgressBar setRightText(String text){
        this.rightText=text;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height always resolves to desiredHeight, roughly 30 + 10 + 2 * 5 + 2 * 20 = 90dp,
        // whatever the parent offers, because both AT_MOST and EXACTLY report the spec size. Width
        // is the larger of the offered size and the knob diameter.
        int desiredWidth=(int)(knobOuterRadius*2);
        int desiredHeight=(int)(barHeight+knobGap+knobOuterRadius*2)+2*topMargin;
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int widthSpec,heightSpec;


        if(heightMode==MeasureSpec.UNSPECIFIED)
            heightSpec=MeasureSpec.makeMeasureSpec(desiredHeight,MeasureSpec.EXACTLY);
        else heightSpec=MeasureSpec.makeMeasureSpec(desiredHeight,heightMode);
        if(widthMode==MeasureSpec.UNSPECIFIED)
            widthSpec=MeasureSpec.makeMeasureSpec(Math.max(desiredWidth,widthSize),widthMode);
        else widthSpec=MeasureSpec.makeMeasureSpec(Math.max(desiredWidth,widthSize),widthMode);

        super.onMeasure(widthSpec,heightSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Saves the current fraction before the ticks are rebuilt, so the thumb keeps its relative
        // position. The span check avoids dividing by a zero or negative span in getProgress.
        if(tickPositions.size()>1&&tickPositions.get(tickPositions.size()-1)>tickPositions.get(0))
            pendingProgress=getProgress();
        // The cast applies to knobOuterRadius before doubling. Example: width 880px, no padding
        // and radius 15 give (880 - 30) / 86 ≈ 9.88px, so ticks run from x = 15 to about 15 + 85 *
        // 9.88 ≈ 855.
        this.stepWidth=(float)(getWidth()-getPaddingLeft()-getPaddingRight()-(int)knobOuterRadius*2)/tickCount;
        tickPositions.clear();
        for(int i=0;i<tickCount;i++){
            float currentX=getPaddingLeft()+knobOuterRadius+stepWidth*i;
            tickPositions.add(currentX);
        }
        // On each size change the thumb keeps its earlier progress (full progress by default).
        thumbX=tickPositions.get(0)+(tickPositions.get(tickPositions.size()-1)-tickPositions.get(0))*pendingProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect progressRect=new Rect();
        // The fill spans from the first tick to the thumb, truncated to whole pixels, over the
        // bar's full height.
        progressRect.set((int)tickPositions.get(0).floatValue(),topMargin,(int)thumbX,(int)(topMargin+barHeight));
        canvas.drawRect(progressRect,progressFillPaint);
        // The knob center sits knobGap plus one outer radius below the bar. The ring is drawn
        // first so the smaller center circle stays on top.
        canvas.drawCircle(thumbX,topMargin+barHeight+knobGap+knobOuterRadius,knobOuterRadius,
                knobRingPaint);
        canvas.drawCircle(thumbX,topMargin+barHeight+knobGap+knobOuterRadius,knobInnerRadius,
                knobCenterPaint);
        //连接点
        canvas.drawLine(progressRect.right,topMargin+barHeight,progressRect.right,knobGap+(topMargin+barHeight),connectorPaint);
        //触摸事件的响应区域
        float temp=tickPositions.get(tickPositions.size()-1);
        // The hit area covers the view's full height and runs from the left edge to the last tick.
        touchBounds.set(0,0,(int)temp,(int)(barHeight+knobGap+2*knobOuterRadius+topMargin*2));
        for(int i=0;i<tickCount;i++){
            float currentX=tickPositions.get(i);
            // Ticks left of the thumb use the track color so they show over the filled bar; the
            // rest use the accent color.
            Paint paintToUse=currentX<thumbX?trackPaint:inactiveTickPaint;
            //每5个刻度画一个长刻度
            if(i%5==0)
                canvas.drawLine(currentX,topMargin+barHeight-majorTickHeight,currentX,topMargin+barHeight,paintToUse);
            else canvas.drawLine(currentX,topMargin+barHeight-minorTickHeight,currentX,topMargin+barHeight,paintToUse);
        }
        if(leftText!=null){
            Rect leftR=new Rect();
            leftLabelPaint.getTextBounds(leftText,0,leftText.length(),leftR);
            float textWidth=leftR.width();
            float textHeight=leftR.height();
            // Center-aligned text shifted right by half its width, so the label starts at the
            // first tick. Its baseline sits labelMargin plus its own height below the bar.
            canvas.drawText(leftText,tickPositions.get(0)+textWidth/2,topMargin+barHeight+labelMargin+textHeight,leftLabelPaint);
        }
        if(rightText!=null){
            Rect rightR=new Rect();
            leftLabelPaint.getTextBounds(rightText,0,rightText.length(),rightR);
            float textWidth=rightR.width();
            float textHeight=rightR.height();
            // Mirrors the left label, so this label's right edge ends at the last tick.
            canvas.drawText(rightText,tickPositions.get(tickCount-1)-textWidth/2,topMargin+barHeight+labelMargin+textHeight,rightLabelPaint);
        }
    }

    public boolean isDragging(){
        return dragging;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float touchY=event.getY();
                float touchX=event.getX();
                // Only a press inside touchBounds starts a drag. Returning false otherwise leaves
                // the rest of the gesture to other views.
                dragging=touchBounds.contains((int)touchX,(int)touchY);
                if (dragging) {
                    // Keeps parents such as scroll containers from taking over the moves of this
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The thumb follows the finger's x, clamped to the first and last tick. The
                    // listener is not told during the move.
                    thumbX = event.getX();
                    //分别处理边界
                    if (thumbX >= tickPositions.get(tickPositions.size() - 1))
                        thumbX = tickPositions.get(tickPositions.size() - 1);
                    if (thumbX <= tickPositions.get(0)) thumbX = tickPositions.get(0);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    thumbX = event.getX();
                    if (thumbX >= tickPositions.get(tickPositions.size() - 1))
                        thumbX = tickPositions.get(tickPositions.size() - 1);
                    if (thumbX <= tickPositions.get(0)) thumbX = tickPositions.get(0);
                    invalidate();
                    if (listener != null) {
                        // During a drag, the listener hears the final fraction only here, once per
                        // gesture.
                        listener.onProgressChanged(getProgress());
                    }
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;

        }
        // Other actions keep the default dispatch.
        return super.dispatchTouchEvent(event);
    }

    public float getProgress(){
        // Offsets left of the first tick count as 0. Example: first tick 15, last 855 and thumb
        // 435 give 420 / 840 = 0.5.
        float progressLen,temp=thumbX-tickPositions.get(0);
        if(temp>0)
            progressLen=temp;
        else progressLen=0;
        return progressLen/(tickPositions.get(tickPositions.size()-1)-tickPositions.get(0));
    }
    public void setProgress(float progress){
        pendingProgress=progress;
        if(!MiscUtils.isEmpty(tickPositions)){
            // This scales the span from the first tick to the last; no clamping is
            // applied and values outside 0..1 move it off the ticks. Before layout the list is
            // empty and the value is kept until the size change places the thumb.
            thumbX=tickPositions.get(0)+(tickPositions.get(tickPositions.size()-1)-tickPositions.get(0))*progress;
            // Fires for programmatic changes too, including those from the progress binding.
            if(listener!=null) listener.onProgressChanged(progress);
            invalidate();
        }
    }
    @BindingAdapter(value = "leftText")
    public static void bindLeftText(ScaleProgressBar bar,String text){
        bar.setLeftText(text);
    }
    @BindingAdapter(value = "rightText")
    public static void bindRightText(ScaleProgressBar bar,String text){
        bar.setRightText(text);
    }
    @BindingAdapter(value = "progress")
    public static void bindProgress(ScaleProgressBar bar,float progress){
        // Applies the value at once with no animation, unlike the arc's progress adapter.
        bar.setProgress(progress);
    }
    @BindingAdapter(value = "listener")
    public static void bindListener(ScaleProgressBar bar, IProgressListener listener){
        bar.setListener(listener);
    }
    /**
     * Receives the thumb's fraction of the tick span: from getProgress on release, or the value
     * passed to setProgress.
     */
    public interface IProgressListener{
        void onProgressChanged(float progress);
    }
}
