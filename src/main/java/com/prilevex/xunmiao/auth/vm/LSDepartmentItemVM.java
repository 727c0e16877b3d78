/*
 * Backs one row of the job list in the industry chooser, showing the department's job name in the
 * normal or the highlight colour. A tap first tells the chooser's view model, reached through the
 * binding, which index was picked. It then calls the listener so the owning list can recolour its
 * rows.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.DepartmentModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseVM;

public class LSDepartmentItemVM extends BaseVM {


    public ObservableField<String> name = new ObservableField<>();
    /**
     * Holds a resolved colour value, not a resource id.
     */
    public ObservableInt color = new ObservableInt();

    private Activity activity;
    private ActivityIndustryChooseBinding binding;
    private DepartmentModel department;
    private int position;

    private OnItemListenner listener;
    public interface OnItemListenner{
        void onItemSelected(LSDepartmentItemVM item);
    }

    public LSDepartmentItemVM(Activity activity, ActivityIndustryChooseBinding binding, DepartmentModel department
            , int position, OnItemListenner listener){
        this.activity = activity;
        this.binding = binding;
        this.department = department;
        this.position = position;
        this.listener = listener;

        // With a null department the name stays empty and the colour stays 0.
        populate();
    }

    private void populate(){
        if(null != department){
            name.set(department.getJobName());
            setNormalColor();
        }
    }

    public void setSelectedColor(){
        color.set(activity.getResources().getColor(R.color.text_text_red_color));
    }

    public void setNormalColor(){
        color.set(activity.getResources().getColor(R.color.text_normal_color));
    }

    public void onClick(View view){
        // The binding's view model must already be set; it learns of the index before the listener
        // recolours the rows.
        binding.getViewModel().onDepartmentSelected(position);
        listener.onItemSelected(this);
    }
}
