/*
 * Draws a gauge arc of 224 degrees that opens downward. Inside it sits a ring of small dots, and
 * over it a faint full-length track, a gradient progress arc, and a stacked title, value, arrow
 * image and hint near the top of the view. Sizes are fixed in dp and converted once in the
 * constructor. onSizeChanged then places the arc center, its bounds, the dot positions and a
 * position-based gradient, which onDraw reads, so no dots are drawn before the first layout.
 * Setters store text or a progress fraction (1 fills the sweep) and invalidate. The data-binding
 * adapters call them, animating progress and the numeric value up from zero over two seconds.
 */
package com.prilevex.xunmiao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;

import java.util.ArrayList;

public class ScaleArcBar extends View{
    private Paint dotPaint;
    private Paint progressPaint;
    private Paint arcTrackPaint;
    private Paint knobPaint;
    private Paint titlePaint;
    private Paint valuePaint;
    private Paint hintPaint;
    private Paint knobRingPaint;
    /**
     * Arc center in view pixels, set in onSizeChanged. x is the horizontal middle and y sits 30dp
     * below the vertical middle.
     */
    private PointF center=new PointF();
    private PointF knobPosition=new PointF();
    private float radius;
    private float dotRadius;
    /**
     * Dots lie on a circle of radius minus this inset, about 90dp. The 0.5 that dpToPx adds to
     * both values cancels in the difference, so that radius is exactly density times 90.
     */
    private float dotInset;
    private float sweepAngle;
    /**
     * Degrees between neighbouring dots. With the 224-degree sweep this gives 224 / 4 = 56 dots.
     */
    private float angleStep;
    /**
     * Dot centers, rebuilt on every size change. The list is empty until the first layout.
     */
    private ArrayList<PointF> dotPoints=new ArrayList<>();
    /**
     * Fraction of the sweep covered by the progress arc. For example, 0.5 gives a 112-degree arc.
     */
    private float progress=0;
    private float knobRadius;
    private float knobRingRadius;
    private Drawable arrowDrawable;
    private float arcStrokeWidth;
    private float progressStrokeWidth;
    private float valueTextSize;
    private float titleTextSize;
    private float hintTextSize;
    /**
     * Square around the arc's circle, shared by drawTrack, drawProgress and the gradient
     * placement.
     */
    private RectF arcBounds;
    private String tipsText="最高额度";
    private String contentText="10000";
    private String hintText="完成认证即可获得专享额度";
    private float knobInset;
    private int dotColor= Color.argb(179,255,255,255);
    private int trackColor=Color.argb(80,255,255,255);
    private int progressColor=Color.argb(255,255,255,255);
    private int valueColor=Color.argb(255,255,255,255);
    private int titleColor=Color.argb(255,255,255,255);
    private int knobColor=Color.argb(255,255,255,255);
    private int knobRingColor=Color.argb(80,255,255,255);
    /**
     * End colors of the gradient that onSizeChanged installs on both the progress arc and the
     * dots.
     */
    private int gradientStartColor=Color.argb(255,255,144,111);
    private int gradientEndColor=Color.argb(255,255,255,255);
    private int hintColor=Color.argb(255,255,255,255);

    private static final  int PAD_SMALL=2;
    private static final int PAD_MEDIUM=3;
    private static final int PAD_LARGE=10;
    private static final int DOT_STEP=4;
    private static final float DOT_RADIUS_DP=0.5f;
    /**
     * The arc starts 22 degrees below the left horizontal (canvas angle 158) and ends 22 degrees
     * below the right one (158 + 224 = 382, that is, 22).
     */
    private static final int SWEEP_ANGLE_DEGREES=224;
    private static final int RADIUS_DP=100;
    private static final float KNOB_RADIUS_DP=2f;
    private static final float KNOB_RING_DP=3f;
    private static final int KNOB_INSET_DP=8;
    private static final int HINT_TEXT_DP=13;
    private static final int VALUE_TEXT_DP=40;
    private static final int TITLE_TEXT_DP=16;

    public ScaleArcBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ensures onDraw is invoked for this view.
        setWillNotDraw(false);
        initPaints();
    }

    public ScaleArcBar(Context context){
        this(context,null);
    }

    public ScaleArcBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void initPaints(){
        //初始化数值或大小参数
        dotRadius=dpToPx(DOT_RADIUS_DP);
        radius=dpToPx(RADIUS_DP);
        knobRadius=dpToPx(KNOB_RADIUS_DP);
        knobRingRadius=dpToPx(KNOB_RING_DP);
        knobInset=dpToPx(KNOB_INSET_DP);
        arcStrokeWidth=dpToPx(PAD_SMALL);
        angleStep=DOT_STEP;
        sweepAngle=SWEEP_ANGLE_DEGREES;
        dotInset=dpToPx(PAD_LARGE);
        progressStrokeWidth=dpToPx(PAD_MEDIUM);
        // Text sizes use the exact conversion, without the 0.5 offset.
        valueTextSize=dpToPxExact(VALUE_TEXT_DP);
        titleTextSize=dpToPxExact(TITLE_TEXT_DP);
        hintTextSize=dpToPxExact(HINT_TEXT_DP);
        ////////////////////初始化一系列画笔/////////////////////
        dotPaint=new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(dotRadius);
        dotPaint.setColor(dotColor);
        knobPaint=new Paint();
        knobPaint.setAntiAlias(true);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setStrokeWidth(knobRadius);
        knobPaint.setColor(knobColor);
        knobRingPaint=new Paint();
        knobRingPaint.setAntiAlias(true);
        knobRingPaint.setStyle(Paint.Style.FILL);
        knobRingPaint.setStrokeWidth(knobRingRadius);
        knobRingPaint.setColor(knobRingColor);
        arcTrackPaint=new Paint();
        arcTrackPaint.setAntiAlias(true);
        arcTrackPaint.setStyle(Paint.Style.STROKE);
        arcTrackPaint.setStrokeWidth(arcStrokeWidth);
        arcTrackPaint.setColor(trackColor);
        progressPaint=new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setColor(progressColor);
        valuePaint=new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        valuePaint.setColor(valueColor);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setStrokeWidth(dpToPx(1));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint=new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.STROKE);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        hintPaint=new Paint();
        hintPaint.setAntiAlias(true);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setColor(hintColor);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        ///////////////////lable小箭头drawable加载///////////////
        arrowDrawable= ContextCompat.getDrawable(this.getContext(), com.prilevex.xunmiao.R.mipmap.ic_limit_arrow);
        arcBounds=new RectF();
    }
    //UNSPECIFIED时以直径作为AT_MOST尺寸，否则取父容器尺寸与直径中的较大者，注意单位是px
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //得到父容器建议的宽高和widthMode,heightMode
        int desiredWidth=(int)(radius*2);
        int desiredHeight=(int)(radius*2);
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int widthSpec,heightSpec;
        // With density 3 the diameter is 2 * 300.5, cast to 601px. An EXACTLY 500 offer becomes
        // EXACTLY 601 and a 700 offer stays 700. UNSPECIFIED becomes AT_MOST 601, which default
        // measurement resolves to 601.
        if(widthMode==MeasureSpec.UNSPECIFIED)
            widthSpec=MeasureSpec.makeMeasureSpec(desiredWidth,MeasureSpec.AT_MOST);
        else widthSpec=MeasureSpec.makeMeasureSpec(widthSize<desiredWidth?desiredWidth:widthSize,widthMode);

        if(heightMode==MeasureSpec.UNSPECIFIED)
            heightSpec=MeasureSpec.makeMeasureSpec(desiredHeight,MeasureSpec.AT_MOST);
        else heightSpec=MeasureSpec.makeMeasureSpec(heightSize<desiredHeight?desiredHeight:heightSize,heightMode);
        super.onMeasure(widthSpec,heightSpec);
    }
    //尺寸确定完，初始化内容1.0
    //将分度（弧线上的值点，每angleStep度一个）放入dotPoints
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division: a width of 301 puts the center at x = 150.
        center.x=w/2;
        center.y=h/2+dpToPx(30);
        arcBounds.left=center.x-radius;
        arcBounds.top=center.y-radius;
        arcBounds.right=center.x+radius;
        arcBounds.bottom=center.y+radius;
        // The dots sit at sweep offsets 0, 4, ..., 220. The loop stops before nums, so no dot
        // lands on the 224-degree end point.
        int nums=(int)(sweepAngle/angleStep);
        dotPoints.clear();
        for(int i=0;i<nums;i++){
            double x,y;
            float currentAngle=i*angleStep;
            // Each branch maps a sweep offset to canvas angle 158 + offset, split at the left
            // horizontal (22), the top (112) and the right horizontal (202). For example, offset 0
            // lands lower left at (cx - r' cos 22, cy + r' sin 22). Offset 112 gives cos 90 = 0,
            // so the dot sits straight above the center at (cx, cy - r').
            if(currentAngle<=22){
                x=center.x-(radius-dotInset)*Math.cos((22-currentAngle)*Math.PI/180);
                y=center.y+(radius-dotInset)*Math.sin((22-currentAngle)*Math.PI/180);
            }else if(currentAngle<=112){
                x=center.x-(radius-dotInset)*Math.cos((currentAngle-22)*Math.PI/180);
                y=center.y-(radius-dotInset)*Math.sin((currentAngle-22)*Math.PI/180);
            }else if(currentAngle<=202){
                x=center.x+(radius-dotInset)*Math.sin((currentAngle-112)*Math.PI/180);
                y=center.y-(radius-dotInset)*Math.cos((currentAngle-112)*Math.PI/180);
            }else{
                x=center.x+(radius-dotInset)*Math.cos((currentAngle-202)*Math.PI/180);
                y=center.y+(radius-dotInset)*Math.sin((currentAngle-202)*Math.PI/180);
            }
            PointF cir=new PointF();
            cir.set((float)x,(float)y);
            dotPoints.add(cir);
        }
        // The gradient runs in absolute view coordinates from the bottom-left corner of arcBounds
        // to a point 105dp right of it and 70dp above its top. It has to be rebuilt whenever the
        // bounds move. CLAMP keeps the end colors beyond that line.
        LinearGradient gradient=new LinearGradient(arcBounds.left,arcBounds.bottom,arcBounds.left+
                dpToPx(105),arcBounds.top-dpToPx(70),gradientStartColor,
                gradientEndColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
        // With a shader set, the dots take their color from the gradient by position, and only
        // dotColor's alpha still applies.
        dotPaint.setShader(gradient);
    }
    //3.0 绘制顺序，先画所有的点，接着依次画track和进度，最后绘制文字和小箭头
    @Override
    protected void onDraw(Canvas canvas) {
        // Later layers paint over earlier ones, so the progress arc covers the track where the two
        // coincide.
        super.onDraw(canvas);
        drawDots(canvas);
        drawTrack(canvas);
        drawProgress(canvas);
        drawTexts(canvas);
    }
    //3.1 根据分度的信息将所有分度点绘制
    private void drawDots(Canvas canvas){
        //画所有的分度
        for(PointF point:dotPoints){
            canvas.drawCircle(point.x,point.y,dotRadius,dotPaint);
        }
    }

    //3.2 根据center和radius以及弧线的圆心角角度绘制圆弧
    //从158度开始，顺时针扫过224度
    private void drawTrack(Canvas canvas){
        // useCenter false draws an open curve rather than a pie wedge from the center.
        canvas.drawArc(arcBounds,158,SWEEP_ANGLE_DEGREES,false,
                arcTrackPaint);
    }
    //3.3 绘制表示进度的圆弧
    private void drawProgress(Canvas canvas){
        // Truncated to whole degrees: progress 0.3 gives 67.2, drawn as 67.
        int currentAngle=(int)(progress*sweepAngle);
        canvas.drawArc(arcBounds,158,currentAngle,
                false,progressPaint);
    }
    private void drawKnob(Canvas canvas){
        //角度从弧线左下端的起点开始算
        double x,y,currentX,currentY;
        int currentAngle=(int)(progress*sweepAngle);
        if(currentAngle<=22){
            x=center.x-radius*Math.cos((22-currentAngle)*Math.PI/180);
            y=center.y+radius*Math.sin((22-currentAngle)*Math.PI/180);
            currentX=center.x-(radius-this.knobInset)*Math.cos((22-currentAngle)* Math.PI/180);
            currentY=center.y+(radius-this.knobInset)*Math.sin((22-currentAngle)*Math.PI/180);

        }else if(currentAngle<=112){
            x=center.x-radius*Math.cos((currentAngle-22)*Math.PI/180);
            y=center.y-radius*Math.sin((currentAngle-22)*Math.PI/180);
            currentX=center.x-(radius-this.knobInset)*Math.cos((currentAngle-22)*Math.PI/
                    180);
            currentY=center.y-(radius-this.knobInset)*Math.sin((currentAngle-22)*Math.PI/
                    180);
        }else if(currentAngle<=202){
            x=center.x+radius*Math.sin((currentAngle-112)*Math.PI/180);
            y=center.y-radius*Math.cos((currentAngle-112)*Math.PI/180);
            currentX=center.x+(radius-this.knobInset)*Math.sin((currentAngle-112)*Math.PI/
                    180);
            currentY=center.y-(radius-this.knobInset)*Math.cos((currentAngle-112)*Math.PI/
                    180);
        }else{
            x=center.x+radius*Math.cos((currentAngle-202)*Math.PI/180);
            y=center.y+radius*Math.sin((currentAngle-202)*Math.PI/180);
            currentX=center.x+(radius-this.knobInset)*Math.cos((currentAngle-202)*Math.PI/
                    180);
            currentY=center.y+(radius-this.knobInset)*Math.sin((currentAngle-202)*Math.PI/
                    180);
        }
        knobPosition.set((float)x,(float)y);
        canvas.drawCircle(knobPosition.x,knobPosition.y,this.knobRadius,this.knobPaint);
        canvas.drawCircle(knobPosition.x,knobPosition.y,this.knobRingRadius,
                this.knobRingPaint);
        canvas.drawLine(knobPosition.x,knobPosition.y,(float)currentX,(float)currentY,
                dotPaint);
    }
    //3.4 绘制文字和小箭头
    private void drawTexts(Canvas canvas){
        // Text placement is measured from the view's top edge, not from center.y. The title
        // baseline is at 80dp, and each later item is placed below the previous one.
        float start=dpToPx(80);
        float step=dpToPx(6);
        //////////////////////////draw title/////////////////////
        if(this.tipsText !=null){
            Rect titleBound=new Rect();
            titlePaint.getTextBounds(this.tipsText,0,this.tipsText.length(),titleBound);
            float titleHeight=titleBound.height();
            canvas.drawText(this.tipsText,center.x,start,titlePaint);
            ////////////////draw value//////////////////////////////
            if(this.contentText !=null){
                Rect contentRect=new Rect();
                valuePaint.getTextBounds(this.contentText,0,this.contentText.length(),
                        contentRect);
                float contentHeight=contentRect.height();
                // Value baseline: title height plus half the value's height plus two 6dp steps
                // below the title baseline.
                start=start+titleHeight+contentHeight/2+2*step;
                canvas.drawText(this.contentText,center.x,start,valuePaint);
                // The arrow's top edge sits two steps below the value baseline, centered on
                // center.x.
                start=start+step*2;
                Rect rectArrow=new Rect();
                rectArrow.left=(int)(center.x-arrowDrawable.getMinimumWidth()/2f);
                rectArrow.right=(int)(center.x+arrowDrawable.getMinimumWidth()/2f);
                rectArrow.top=(int)start;
                rectArrow.bottom=(int)(start+arrowDrawable.getMinimumHeight());
                arrowDrawable.setBounds(rectArrow);
                arrowDrawable.draw(canvas);
                ////////////////draw hint////////////////////////
                if(this.hintText !=null){
                    Rect hintBound=new Rect();
                    hintPaint.getTextBounds(this.hintText,0,this.hintText.length(),hintBound);
                    float hintHeight=hintBound.height();
                    // Hint baseline: two steps below the arrow's bottom, plus half the hint's own
                    // height.
                    canvas.drawText(this.hintText,center.x,hintHeight/2+(step*2+rectArrow.bottom),
                            hintPaint);
                }
            }
        }
    }
    //封装的算法，将dp值转像素（结果加0.5）
    public float dpToPx(int dp){
        return this.getContext().getResources().
                getDisplayMetrics().density*dp+0.5f;
    }
    /**
     * Same formula for fractional dp: 0.5dp at density 3 gives 2.0.
     */
    public float dpToPx(float dp){
        return this.getContext().getResources().
                getDisplayMetrics().density*dp+0.5f;
    }
    /**
     * Same conversion without the 0.5: 40dp at density 3 gives exactly 120.
     */
    public float dpToPxExact(int dp){
        return this.getContext().getResources().getDisplayMetrics().density*dp;
    }
    public void setText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }
    /**
     * The value is stored as given and first read at the next draw.
     */
    public void setProgress(float progress){
        this.progress=progress;
        invalidate();
    }
    public void setContentText(String contentText) {
        this.contentText = contentText;
        invalidate();
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
        invalidate();
    }

    /**
     * Every binding animates progress from 0 up to the bound value over 2000ms, redrawing each
     * frame through setProgress, so the arc always sweeps in from empty.
     */
    @BindingAdapter(value = "progress")
    public static void bindProgress(final ScaleArcBar arc,float progress){
        ValueAnimator animator=ValueAnimator.ofFloat(0,progress);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress=(float)animation.getAnimatedValue();
                arc.setProgress(progress);
            }
        });
        animator.start();
    }

    @BindingAdapter(value = "contentText")
    public static void bindContentText(final ScaleArcBar arc, String contentText){
        // Only the value returned by AppUtils.getIntegerPart is animated. If MiscUtils.isNotEmpty
        // rejects it, no animator starts and the shown text is left as it was.
        String integePart=AppUtils.getIntegerPart(contentText);
        if(MiscUtils.isNotEmpty(integePart)){
            // Integer.valueOf throws NumberFormatException on text that is not an integer. The
            // display counts up in whole numbers, e.g. "0" up to "10000".
            ValueAnimator animator=ValueAnimator.ofInt(0,
                    Integer.valueOf(integePart));
            animator.setDuration(2000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    arc.setContentText(animation.getAnimatedValue().toString());
                }
            });
            animator.start();
        }
    }

    @BindingAdapter(value = "tipText")
    public static void bindTipText(ScaleArcBar arc,String tipText){
        arc.setTipsText(tipText);
    }

    @BindingAdapter(value = "text")
    public static void bindText(ScaleArcBar arc,String text){
        arc.setText(text);
    }
}
