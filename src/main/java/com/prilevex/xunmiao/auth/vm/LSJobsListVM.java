/*
 * Recycler list view model that turns job models into job rows, each tagged with its index.
 * loadJobs clears existing rows before adding the new ones, so repeated calls replace the list
 * rather than append to it. Selection is handled by the rows themselves, which report through the
 * shared binding.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.JobsModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class LSJobsListVM extends BaseRecyclerViewVM<LSJobsItemVM> {
    private Activity activity;

    private ActivityIndustryChooseBinding binding;

    /**
     * loadJobs sets this to true but never clears it; only hideLoading does.
     */
    public ObservableBoolean loading =new ObservableBoolean(false);

    public LSJobsListVM(Activity activity, ActivityIndustryChooseBinding binding){
        this.activity=activity;
        this.binding=binding;
    }
    @Override
    protected void selectView(ItemView itemView, int position, LSJobsItemVM item) {
        // 16 is the binding variable id of the item
        itemView.set(16,R.layout.list_item_jobs);
    }

    public void loadJobs(List<JobsModel> models){
        loading.set(true);
        clearItems();

        for (int i=0;i<models.size();i++){
            JobsModel model=models.get(i);
            LSJobsItemVM vm=new LSJobsItemVM(activity,binding,model,i);
            items.add(vm);
        }
    }
    public void hideLoading() {
        loading.set(false);
    }
}
