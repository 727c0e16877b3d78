/*
 * Draws a horizontal row of step icons joined by bars and reports where each icon sits.
 * onSizeChanged turns the step count and view width into a list of icon center X positions. onDraw
 * then draws one icon per center, chosen by whether the step is before, at or after
 * currentPosition, plus a bar to the next center. Both methods notify the registered
 * OnDrawIndicatorListener, so a host view can place labels using getCircleCenterPointPositionList
 * and getCircleRadius. setStepNum re-runs the layout once the view has a width, while the position
 * and progress setters request a redraw.
 */
package com.prilevex.xunmiao.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Step游标
 */
public class HorizontalStepsViewIndicator extends View {


    /**
     * Called after centers are recomputed and at the start of every onDraw, so implementations run
     * many times and should rebuild rather than append.
     */
    public interface OnDrawIndicatorListener {
        void onIndicatorDraw();
    }

    private OnDrawIndicatorListener drawListener;

    public void setOnDrawListener(OnDrawIndicatorListener listener) {
        drawListener = listener;
    }

    /**
     * In dp; converted with DensityUtils.dpToPx into the left and right insets used by the 2, 3
     * and 4 step layouts.
     */
    private static final int EDGE_PADDING = 20;
    /**
     * Icon center X positions in pixels, one per step, refilled by onSizeChanged and handed out as
     * this same list by getCircleCenterPointPositionList.
     */
    private List<Float> circleCenters;
    private Paint dashedLinePaint;
    private Paint completedLinePaint;
    private Paint fillPaint;
    private Paint textPaint;
    private Drawable defaultIcon;
    private Drawable completeIcon;
    private Drawable attentionIcon;

    private float circleRadius;
    private float lineWidth;
    /**
     * 41dp in pixels; radius, bar thickness, spacing and default size all derive from it. At
     * density 3 it is 123px, giving radius 61.5, bar thickness 6.15 and spacing 104.55.
     */
    private int baseSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics());
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics());
    /**
     * Vertical span of the connecting bars: lineWidth tall and centered on centerY.
     */
    private float lineTop;
    private float lineBottom;
    private float centerY;
    private float progressX;
    private PathEffect dashEffect;
    private Path path;

    //可以通过set方法进行颜色的更改
    private int unCompletedLineColor = ContextCompat.getColor(getContext(), R.color.bg_gray_color);
    private int completedLineColor = ContextCompat.getColor(getContext(), R.color.text_red_color);
    private int selectedIconColor = ContextCompat.getColor(getContext(), R.color.bg_gray_color);
    private int textColor = ContextCompat.getColor(getContext(), R.color.white);


    private int stepNum;
    /**
     * Until setComplectingPosition is called, every index is below this value, so all steps draw
     * as completed with completed-color bars.
     */
    private int currentPosition = Integer.MAX_VALUE;
    private float progress = 0;
    private Context context;
    private float itemSpacing;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
        this.context = context;
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    private void initPaints() {
        path = new Path();
        dashEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        circleCenters = new ArrayList<>();

        //虚线画笔
        dashedLinePaint = new Paint();
        //实线画笔
        completedLinePaint = new Paint();
        //未完成线画笔
        fillPaint = new Paint();
        //文字画笔
        textPaint = new Paint();

        dashedLinePaint.setAntiAlias(true);
        dashedLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(2);

        completedLinePaint.setAntiAlias(true);
        completedLinePaint.setColor(completedLineColor);
        completedLinePaint.setStyle(Paint.Style.STROKE);
        completedLinePaint.setStrokeWidth(2);

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(selectedIconColor);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(4);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.STROKE);

        dashedLinePaint.setPathEffect(dashEffect);
        // These overrides replace the STROKE style set above, so the bars drawn with drawRect in
        // onDraw come out solid.
        completedLinePaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.FILL);

        lineWidth = baseSize * 0.05f;
        circleRadius = baseSize * 0.5f;
        // itemSpacing is used only by the layout for step counts other than 2, 3 and 4.
        itemSpacing = baseSize * 0.85f;
        completeIcon = ContextCompat.getDrawable(getContext(), R.drawable.bg_id_f_step_complted);
        attentionIcon = ContextCompat.getDrawable(getContext(), R.drawable.bg_id_f_step_complted);
        defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.bg_id_f_step_default);
    }

    /**
     * Width takes the parent's size unless the mode is unspecified, in which case it falls back to
     * twice baseSize. Height is baseSize, cut down to the parent's limit when there is one.
     * Example: with baseSize 123, an AT_MOST height of 100 gives 100, and EXACTLY 200 still gives
     * 123.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredWidth = baseSize * 2;
        int measuredHeight = baseSize;

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthSpecMode != MeasureSpec.UNSPECIFIED) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightSpecMode != MeasureSpec.UNSPECIFIED) {
            measuredHeight = Math.min(measuredHeight, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerY = getHeight() * 0.5f;
        lineTop = centerY - lineWidth / 2;
        lineBottom = centerY + lineWidth / 2;
        float startPadding = DensityUtils.dpToPx(EDGE_PADDING);
        float endPadding = DensityUtils.dpToPx(EDGE_PADDING);
        // Space left for bars once both insets and two icon widths are removed; progressX places
        // progress as a fraction of it after the first icon.
        float width = getWidth() - startPadding - endPadding - circleRadius * 4;
        progressX = startPadding + circleRadius * 2 + width * progress;
        circleCenters.clear();
        // Two steps: the icons sit flush with each inset. Example with width 1000, insets 40 and
        // radius 41: the bar space is 756 and the centers are 81 and 919.
        if (stepNum == 2) {
            width = getWidth() - startPadding - endPadding - circleRadius * 4;
            for (int i = 0; i < stepNum; i++) {
                circleCenters.add(startPadding + circleRadius + i * circleRadius * 2 + i * width);
            }
        } else if (stepNum == 3) {
            width = getWidth() - startPadding - endPadding - circleRadius * 4 - circleRadius * 2;
            circleCenters.add(startPadding + circleRadius);
            circleCenters.add(startPadding + circleRadius * 3 + width * 1 / 2);
            circleCenters.add(startPadding + circleRadius * 5 + width * 2 / 2);
        } else if (stepNum == 4) {
            width = getWidth() - startPadding - endPadding - circleRadius * 4 - circleRadius * 4;
            circleCenters.add(startPadding + circleRadius);
            circleCenters.add(startPadding + circleRadius * 3 + width * 5 / 12);
            circleCenters.add(startPadding + circleRadius * 5 + width * 9 / 12);
            circleCenters.add(startPadding + circleRadius * 7 + width * 12 / 12);
        } else {
            for (int i = 0; i < stepNum; i++) {
                width = (getWidth() - stepNum * circleRadius * 2 - (stepNum - 1) * itemSpacing) / 2;
                circleCenters.add(width + circleRadius + i * circleRadius * 2 + i * itemSpacing);
            }

        }

        // Lets the host reposition its labels against the new centers.
        if (drawListener != null) {
            drawListener.onIndicatorDraw();
        }
    }


    /**
     * The listener runs before drawing, so labels are rebuilt on each frame. Paint colors are read
     * from the fields here, which is why the color setters take effect at the next draw without
     * invalidating.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawListener != null) {
            drawListener.onIndicatorDraw();
        }
        dashedLinePaint.setColor(unCompletedLineColor);
        completedLinePaint.setColor(completedLineColor);
        fillPaint.setColor(selectedIconColor);
        for (int i = 0; i < circleCenters.size(); i++) {
            float circleCenterX = circleCenters.get(i);

            // Square with sides two radii long around the step's center, used as the icon bounds.
            Rect dst = new Rect((int) (circleCenterX - circleRadius), (int) (centerY - circleRadius), (int) (circleCenterX + circleRadius), (int) (centerY + circleRadius));

            // 已完成步骤之后的连线用完成色画笔, 其余用未完成画笔
            Paint linePaint;
            // Steps before currentPosition get a selected icon and a completed-color bar, and the
            // current step gets the same selected icon with a bar in selectedIconColor. Later
            // steps get an unselected icon, and the icon resource repeats every three steps via i
            // % 3. Example with three steps and position 1: step 0 is selected with a completed
            // bar, step 1 is selected with a plain bar, and step 2 is unselected.
            if (i < currentPosition) {
                switch (i % 3) {
                    case 0:
                        completeIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_card_select);
                        break;
                    case 1:
                        completeIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_liveness_select);
                        break;
                    case 2:
                        completeIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_bind_card_select);
                        break;
                }
                completeIcon.setBounds(dst);
                completeIcon.draw(canvas);
                linePaint = completedLinePaint;
            } else if (i == currentPosition && circleCenters.size() != 1) {
                switch (i % 3) {
                    case 0:
                        attentionIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_card_select);
                        break;
                    case 1:
                        attentionIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_liveness_select);
                        break;
                    case 2:
                        attentionIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_bind_card_select);
                        break;
                }
                attentionIcon.setBounds(dst);
                attentionIcon.draw(canvas);
                linePaint = fillPaint;
            } else {
                switch (i % 3) {
                    case 0:
                        defaultIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_card_unselect);
                        break;
                    case 1:
                        defaultIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_liveness_unselect);
                        break;
                    case 2:
                        defaultIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_idf_bind_card_unselect);
                        break;
                }
                defaultIcon.setBounds(dst);
                defaultIcon.draw(canvas);
                linePaint = fillPaint;
            }
            // The last step has no bar. Each bar spans from this icon's right edge to the next
            // icon's left edge, between lineTop and lineBottom, in the paint chosen for the step
            // on its left.
            if (i < circleCenters.size() - 1) {
                float startX = circleCenters.get(i);
                float endX = circleCenters.get(i + 1);
                canvas.drawRect(startX + circleRadius, lineTop, endX - circleRadius, lineBottom, linePaint);
            }
        }

    }

    /**
     * Returns the field itself, so holders see later onSizeChanged updates; it is empty until the
     * first size change.
     */
    public List<Float> getCircleCenterPointPositionList() {
        return circleCenters;
    }

    /**
     * Circle centers are computed in onSizeChanged, which is run again here once the view has a
     * size.
     */
    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
        if (getWidth() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        invalidate();
    }

    /**
     * Any int is accepted: a value at or beyond the step count shows every step completed, and a
     * negative one shows none.
     */
    public void setComplectingPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    /**
     * progress is read only in onSizeChanged, so a new value reaches progressX at the next size
     * change or setStepNum call, not through invalidate.
     */
    public void setProgressPosition(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * No invalidate here; the color is applied at the next onDraw.
     */
    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.unCompletedLineColor = unCompletedLineColor;
    }

    /**
     * Also applied only at the next onDraw.
     */
    public void setCompletedLineColor(int completedLineColor) {
        this.completedLineColor = completedLineColor;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setAttentionIcon(Drawable attentionIcon) {
        this.attentionIcon = attentionIcon;
    }

}
