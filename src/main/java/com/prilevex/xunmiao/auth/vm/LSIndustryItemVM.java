/*
 * Backs one row of the industry list, exposing the industry name and a text colour for binding. In
 * select mode a tap turns the row red and asks the screen's view model to finish with this row's
 * position. Otherwise it tells the item listener first and then the screen's view model that this
 * industry was chosen.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.IndustryModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseVM;

public class LSIndustryItemVM extends BaseVM {
    private Activity activity;
    private ActivityIndustryChooseBinding binding;

    public ObservableField<String> industryName = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();

    private IndustryModel industry;
    private boolean selectMode;
    private int position;

    /**
     * Called only when not in select mode, so it must be non-null in that case.
     */
    private OnItemListenner listener;


    public LSIndustryItemVM(Activity activity, ActivityIndustryChooseBinding binding, IndustryModel industry, boolean selectMode, int position, OnItemListenner listener) {
        this.activity = activity;
        this.binding = binding;
        this.selectMode = selectMode;
        this.industry = industry;
        this.position = position;
        this.listener = listener;
        bindIndustry();
    }

    public interface OnItemListenner {
        void onItemSelected(LSIndustryItemVM item);
    }

    private void bindIndustry() {
        // A null industry leaves the name unset and textColor at ObservableInt's default of 0.
        if (industry != null) {
            industryName.set(industry.getIndustryName());
            setTextNormal();
        }
    }

    public void setTextRed() {
        textColor.set(activity.getResources().getColor(R.color.text_text_red_color));
    }

    public void setTextNormal() {
        textColor.set(activity.getResources().getColor(R.color.text_normal_color));
    }

    public void onItemClick(View v) {
        if (selectMode) {
            setTextRed();
            // The binding's view model must be the LSIndustryChooseVM, whose finishWithResult
            // closes the activity.
            binding.getViewModel().finishWithResult(position);
        } else {
            // The listener runs before onIndustrySelected, so it can update row colours before the
            // department and job lists reload.
            listener.onItemSelected(this);
            binding.getViewModel().onIndustrySelected(position);
        }
    }

}
