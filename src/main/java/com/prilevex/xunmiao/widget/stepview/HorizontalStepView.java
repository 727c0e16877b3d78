/*
 * Shows a step indicator with two rows of labels per step: a discount text in one container and a
 * count in the other, each placed relative to that step's circle center. Level entries, the
 * current position and styling come in through chained setters, and indicator settings are
 * forwarded to HorizontalStepsViewIndicator. The indicator calls onIndicatorDraw after laying out
 * its centers and on every draw, and this view then rebuilds both rows from the latest centers.
 * Labels at or before the current position take the highlight color.
 */
package com.prilevex.xunmiao.widget.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawIndicatorListener {
    private List<LevelDtoEntity> levelEntities;
    private HorizontalStepsViewIndicator indicator;
    private RelativeLayout priceContainer;
    private RelativeLayout textContainer;
    /**
     * Defaults to 0, so the first level's labels are highlighted until a position is set.
     */
    private int currentPosition;
    private float progress;
    /**
     * Color for labels after the current level; highlightTextColor covers the current level and
     * earlier ones.
     */
    private int normalTextColor = ContextCompat.getColor(getContext(), R.color.text_other_color);
    private int highlightTextColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_stepsview, this);
        indicator = (HorizontalStepsViewIndicator) rootView.findViewById(R.id.steps_indicator);
        indicator.setOnDrawListener(this);
        priceContainer = (RelativeLayout) rootView.findViewById(R.id.rl_price_container);
        priceContainer.removeAllViews();
        textContainer = (RelativeLayout) rootView.findViewById(R.id.rl_text_container);
        textContainer.removeAllViews();
    }

    /**
     * The list must not be null, since its size is read at once and becomes the indicator's step
     * count; labels are built from it at the next indicator callback.
     */
    public HorizontalStepView setLevelEntities(List<LevelDtoEntity> levelEntities) {
        this.levelEntities = levelEntities;
        indicator.setStepNum(levelEntities.size());
        return this;
    }

    public HorizontalStepView setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        indicator.setComplectingPosition(currentPosition);
        return this;
    }

    public HorizontalStepView setProgress(float progress) {
        this.progress = progress;
        indicator.setProgressPosition(progress);
        return this;
    }

    public HorizontalStepView setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public HorizontalStepView setHighlightTextColor(int highlightTextColor) {
        this.highlightTextColor = highlightTextColor;
        return this;
    }

    public HorizontalStepView setUnCompletedLineColor3(int unCompletedLineColor) {
        indicator.setUnCompletedLineColor(unCompletedLineColor);
        return this;
    }

    /**
     * 完成线的颜色
     */
    public HorizontalStepView setCompletedLineColor3(int completedLineColor) {
        indicator.setCompletedLineColor(completedLineColor);
        return this;
    }

    public HorizontalStepView setDefaultIcon3(Drawable defaultIcon) {
        indicator.setDefaultIcon(defaultIcon);
        return this;
    }

    public HorizontalStepView setCompleteIcon3(Drawable completeIcon) {
        indicator.setCompleteIcon(completeIcon);
        return this;
    }

    public HorizontalStepView setAttentionIcon3(Drawable attentionIcon) {
        indicator.setAttentionIcon(attentionIcon);
        return this;
    }


    /**
     * Both containers are emptied first because this runs on every indicator draw; without that,
     * each redraw would add another full set of labels.
     */
    @Override
    public void onIndicatorDraw() {
        List<Float> circleCenterPointPositionList = indicator.getCircleCenterPointPositionList();
        priceContainer.removeAllViews();
        textContainer.removeAllViews();
        if (this.levelEntities != null) {
            for (int i = 0; i < levelEntities.size(); i++) {
                TextView priceTextView = new TextView(getContext());
                // The first level always reads as no discount, whatever its value. Later levels
                // show getDiscount divided by 10 with one decimal, so a discount of 85 shows as
                // 8.5 and 80 as 8.0, each followed by 折.
                if (i == 0) {
                    priceTextView.setText("无优惠");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                    String format = decimalFormat.format(levelEntities.get(i).getDiscount() / 10.0);
                    priceTextView.setText(format + "折");
                }
                priceTextView.setTextSize(12f);
                priceTextView.setIncludeFontPadding(false);
                priceTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (i <= currentPosition) {
                    priceTextView.setTextColor(highlightTextColor);
                } else {
                    priceTextView.setTextColor(normalTextColor);
                }
                // The last price replaces the color chosen above with the red resource and is
                // moved 23dp left instead of 3dp, in both cases on top of the radius. At density 2
                // with radius 41 that puts it 87px left of its center, and the others 47px left.
                if (i == levelEntities.size() - 1) {
                    priceTextView.setTextColor(getContext().getResources().getColor(R.color.text_red_color));
                    float priceX = circleCenterPointPositionList.get(i) - indicator.getCircleRadius() - DensityUtils.dpToPx(23);
                    priceTextView.setX(priceX);
                } else {
                    float priceX = circleCenterPointPositionList.get(i) - indicator.getCircleRadius() - DensityUtils.dpToPx(3);
                    priceTextView.setX(priceX);
                }

                priceContainer.addView(priceTextView);
                TextView textView = new TextView(getContext());
                // The count is turned into text by string concatenation. The last count sits 18dp
                // left of its circle center and the others 4dp left, with no radius offset, unlike
                // the price row.
                textView.setText(levelEntities.get(i).getCount() + "");
                textView.setTextSize(12f);
                textView.setIncludeFontPadding(false);
                if (i == levelEntities.size() - 1) {
                    float textX = circleCenterPointPositionList.get(i) - DensityUtils.dpToPx(18);
                    textView.setX(textX);

                } else {
                    float textX = circleCenterPointPositionList.get(i) - DensityUtils.dpToPx(4);
                    textView.setX(textX);
                }
                textView.setIncludeFontPadding(false);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Same highlight rule as the price row, but the last count keeps this color
                // because it has no red override.
                if (i <= currentPosition) {
                    textView.setTextColor(highlightTextColor);
                } else {
                    textView.setTextColor(normalTextColor);
                }
                textContainer.addView(textView);

            }
        }
    }
}
