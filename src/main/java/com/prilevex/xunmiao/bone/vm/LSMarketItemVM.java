/*
 * Wraps one MarketModel as a list row. The constructor copies the model's display strings, icon
 * URL and label data into observable fields once, and a layout bound to those fields shows them.
 * Afterwards only onDetailClick reads the model, opening its link URL in the in-app web view.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.MarketModel;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class LSMarketItemVM implements ViewModel {

    /**
     * Kept for onDetailClick, which reads the number, name and link URL from it after
     * construction.
     */
    private MarketModel market;
    private Context context;

    /**
     * Any field whose model value is empty is never set and stays null, so bound views see null
     * rather than an empty string.
     */
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> lsmName = new ObservableField<>();
    public final ObservableBoolean hasLabels = new ObservableBoolean(false);
    public final ObservableBoolean hasMultipleLabels = new ObservableBoolean(false);
    public final ObservableField<String> label1 = new ObservableField<>();
    public final ObservableField<String> label2 = new ObservableField<>();

    public final ObservableField<Drawable> labelIcon = new ObservableField<>();

    public final ObservableField<String> interestRate = new ObservableField<>();
    public final ObservableField<String> cycleDate = new ObservableField<>();
    public final ObservableField<String> maxLoanAmount = new ObservableField<>();

    public LSMarketItemVM(Context context, MarketModel marketModel) {
        this.context = context;
        this.market = marketModel;
        if (MiscUtils.isNotEmpty(marketModel.getIconUrl())) {
            // The appended query asks the image service for a copy that fits within 100 by 100
            // pixels.
            iconUrl.set(marketModel.getIconUrl()+"?x-oss-process=image/resize,m_lfit,h_100,w_100");
        }
        if (MiscUtils.isNotEmpty(marketModel.getLsmName())) {
            lsmName.set(marketModel.getLsmName());
        }
        if (MiscUtils.isNotEmpty(marketModel.getCycleDateStr())){
            cycleDate.set(marketModel.getCycleDateStr());
        }
        if (MiscUtils.isNotEmpty(marketModel.getInterestRateStr())){
            interestRate.set(marketModel.getInterestRateStr());
        }
        if (MiscUtils.isNotEmpty(marketModel.getMaxLoanAmountStr())){
            maxLoanAmount.set(marketModel.getMaxLoanAmountStr());
        }
        setLabelIcon(marketModel.getIconLabel());
        setLabels(marketModel.getMarketLabel());
    }

    /**
     * Maps the model's icon code to a label drawable. Code 0 clears it, and 1, 3 and 4 each pick
     * one mipmap. Any other code leaves labelIcon as it was, which is null for a new item.
     */
    private void setLabelIcon(int iconLabel){

        switch (iconLabel){
            case 0:
                labelIcon.set(null);
                break;
            case 1:
                labelIcon.set(context.getResources().getDrawable(R.mipmap.ic_label_recommend));
                break;
            case 3:
                labelIcon.set(context.getResources().getDrawable(R.mipmap.ic_label_welfare));
                break;
            case 4:
                labelIcon.set(context.getResources().getDrawable(R.mipmap.ic_label_lenders_king));
                break;
        }
    }

    /**
     * Sets both visibility flags from the array length, and a null array counts as empty. With
     * three or more labels only the first two are shown: {"a","b","c"} gives label1 "a", label2
     * "b" and both flags true.
     */
    private void setLabels(String[] labels) {
        if (labels == null || labels.length == 0) {
            hasLabels.set(false);
            hasMultipleLabels.set(false);
        } else if (labels.length ==1){
            hasLabels.set(true);
            hasMultipleLabels.set(false);
            label1.set(labels[0]);
        } else if (labels.length>=2){
            hasLabels.set(true);
            hasMultipleLabels.set(true);
            label1.set(labels[0]);
            label2.set(labels[1]);
        }
    }

    public void onDetailClick(View view){
        // A click does nothing unless the model has a non-empty number, and the page opened is the
        // model's link URL rather than anything built from that number.
        if (market == null || !MiscUtils.isNotEmpty(market.getLsmNo())) return;
        Map<String, String> map = new HashMap<>();
        map.put("lsmName", market.getLsmName());
        HTML5WebView.start(context, market.getLinkUrl());
    }
}
