/*
 * Holds the job rows of the industry chooser and keeps at most one of them highlighted.
 * loadDepartments replaces the rows with one per model and highlights the first. Each row's
 * listener resets every row to the normal colour before it highlights the tapped one. loaded
 * controls whether the list shows; hideList only clears that flag and keeps the rows.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.DepartmentModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class LSDepartmentListVM extends BaseRecyclerViewVM<LSDepartmentItemVM> {

    @Override
    protected void selectView(ItemView itemView, int i, LSDepartmentItemVM item) {
        itemView.set(16, R.layout.list_item_department);
    }

    private Activity activity;
    private ActivityIndustryChooseBinding binding;
    public ObservableBoolean loaded = new ObservableBoolean(false);
    public int visibility = View.VISIBLE;

    public LSDepartmentListVM(Activity activity, ActivityIndustryChooseBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    public void loadDepartments(List<DepartmentModel> list){
        loaded.set(true);
        // Earlier rows are dropped, so repeated loads do not pile up.
        clearItems();
        for(int i = 0; i < list.size(); i++){
            DepartmentModel model = list.get(i);
            LSDepartmentItemVM itemVM = new LSDepartmentItemVM(activity, binding, model, i, new LSDepartmentItemVM.OnItemListenner() {
                @Override
                public void onItemSelected(LSDepartmentItemVM item) {
                    // The loop reads the shared items list when the tap happens, so it covers
                    // every row of the current load.
                    for(LSDepartmentItemVM itemVM:items){
                        itemVM.setNormalColor();
                    }
                    item.setSelectedColor();
                }
            });
            // An empty list leaves nothing highlighted.
            if(i == 0){
                itemVM.setSelectedColor();
            }
            items.add(itemVM);
        }
    }

    public void hideList(){
        loaded.set(false);
    }
}
