/*
 * Row view model for one job entry that exposes the position name and a text colour for binding.
 * Rows start in the normal colour. A click turns the row red and passes the row's index to the
 * view model held by the shared activity binding.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.JobsModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseVM;

public class LSJobsItemVM extends BaseVM{
    private Activity activity;

    private ActivityIndustryChooseBinding binding;

    public ObservableField<String> positionName=new ObservableField<>();
    /**
     * Holds a resolved colour value taken from resources, not a resource id.
     */
    public ObservableInt textColor = new ObservableInt();

    private JobsModel model;

    private int position;

    public LSJobsItemVM(Activity activity, ActivityIndustryChooseBinding binding, JobsModel model, int position){
        this.activity=activity;
        this.binding=binding;
        this.model=model;
        this.position=position;
        refresh();
        positionName.set(model.getPositionName());
    }

    private void refresh(){
        if(model!=null){
            positionName.set(model.getPositionName());
            deselect();

        }
    }

    public void select() {
        textColor.set(activity.getResources().getColor(R.color.text_red_color));

    }

    public void deselect() {
        textColor.set(activity.getResources().getColor(R.color.text_normal_color));
    }

    /**
     * The row is reddened before the result is handed on, and position is the index this row had
     * in the list given to loadJobs.
     */
    public void onClick(View view){

        select();
        binding.getViewModel().finishWithResult(position);
    }
}
