/*
 * Shows a step indicator with one text label placed under each step's circle. Callers pass the
 * step list, current position and styling through chained setters, and the indicator settings are
 * forwarded to HorizontalStepsViewIndicator. Whenever the indicator recomputes its circle centers
 * or redraws, it calls back onIndicatorDraw, which rebuilds every label from the latest centers.
 * No labels appear until a step list is set, and label colors changed later apply at the
 * indicator's next callback.
 */
package com.prilevex.xunmiao.widget.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;

import java.util.List;

public class HorizontalAuthStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawIndicatorListener {
    private List<AuthStepEntity> stepEntities;
    private HorizontalStepsViewIndicator indicator;
    private RelativeLayout stepContainer;
    /**
     * Defaults to 0, so the first label is highlighted until a position is set.
     */
    private int currentPosition;
    private float progress;
    /**
     * Label color for steps after the current one; highlightTextColor is used for the current step
     * and every earlier one.
     */
    private int normalTextColor = ContextCompat.getColor(getContext(), R.color.text_other_color);
    private int highlightTextColor = ContextCompat.getColor(getContext(), R.color.text_text_red_color);
    private RelativeLayout textContainer;

    public HorizontalAuthStepView(Context context) {
        this(context, null);
    }

    public HorizontalAuthStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalAuthStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_auth_stepview, this);
        indicator = (HorizontalStepsViewIndicator) rootView.findViewById(R.id.steps_indicator);
        indicator.setOnDrawListener(this);
        stepContainer = (RelativeLayout) rootView.findViewById(R.id.rl_step_container);
        stepContainer.removeAllViews();
    }

    /**
     * Passes the list size to the indicator as the step count, so it lays out that many circle
     * centers. The list must not be null because its size is read at once, and labels are built
     * from it at the next indicator callback.
     */
    public HorizontalAuthStepView setStepEntities(List<AuthStepEntity> stepEntities) {
        this.stepEntities = stepEntities;
        indicator.setStepNum(stepEntities.size());
        return this;
    }

    /**
     * The indicator draws steps before this index as completed and this index as current; here the
     * index also decides which labels are highlighted.
     */
    public HorizontalAuthStepView setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        indicator.setComplectingPosition(currentPosition);
        return this;
    }

    public HorizontalAuthStepView setProgress(float progress) {
        this.progress = progress;
        indicator.setProgressPosition(progress);
        return this;
    }

    public HorizontalAuthStepView setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public HorizontalAuthStepView setHighlightTextColor(int highlightTextColor) {
        this.highlightTextColor = highlightTextColor;
        return this;
    }

    public HorizontalAuthStepView setUnCompletedLineColor2(int unCompletedLineColor) {
        indicator.setUnCompletedLineColor(unCompletedLineColor);
        return this;
    }

    /**
     * 完成线的颜色
     *
     */
    public HorizontalAuthStepView setCompletedLineColor2(int completedLineColor) {
        indicator.setCompletedLineColor(completedLineColor);
        return this;
    }

    public HorizontalAuthStepView setDefaultIcon2(Drawable defaultIcon) {
        indicator.setDefaultIcon(defaultIcon);
        return this;
    }

    public HorizontalAuthStepView setCompleteIcon2(Drawable completeIcon) {
        indicator.setCompleteIcon(completeIcon);
        return this;
    }

    public HorizontalAuthStepView setAttentionIcon2(Drawable attentionIcon) {
        indicator.setAttentionIcon(attentionIcon);
        return this;
    }


    /**
     * Called by the indicator after it computes circle centers and at the start of each of its
     * draws, so the container is cleared first to avoid stacking duplicate labels.
     */
    @Override
    public void onIndicatorDraw() {
        // The indicator builds one center per step from the count set in setStepEntities, so entry
        // i here lines up with entry i of the step list.
        List<Float> circleCenterPointPositionList = indicator.getCircleCenterPointPositionList();
        stepContainer.removeAllViews();
        if (this.stepEntities != null) {
            for (int i = 0; i < stepEntities.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setText(stepEntities.get(i).getStepText());
                textView.setTextSize(14f);
                textView.setIncludeFontPadding(false);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Example: with three steps and currentPosition 1, labels 0 and 1 use the
                // highlight color and label 2 the normal color.
                if (i <= currentPosition) {
                    textView.setTextColor(highlightTextColor);
                } else {
                    textView.setTextColor(normalTextColor);
                }
                /**
                 * 对齐方式,TextView-->为圆圈中心点X轴坐标-3/2Radius
                 */
                float textX = circleCenterPointPositionList.get(i) - indicator.getCircleRadius() * 3 / 2;
                // circleRadius is half of 41dp, so at density 2 the radius is 41px and the label
                // starts 61.5px left of its circle center, three quarters of the icon width.
                textView.setX(textX);
                stepContainer.addView(textView);
            }
        }
    }
}
