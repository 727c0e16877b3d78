/*
 * Builds a recycler list of industry rows and keeps at most one row highlighted in red.
 * loadIndustries replaces every item with a new row view model for each model, and all rows share
 * one selection callback. The row whose index equals the given position starts out red. The
 * loading flag is raised on load and lowered only by hideLoading, so the caller must call that
 * when it is done.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.IndustryModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class LSIndustryListVM extends BaseRecyclerViewVM<LSIndustryItemVM> {

    private Activity activity;

    private  int selectedIndex=0;
    private  ActivityIndustryChooseBinding binding;
    public ObservableBoolean loading =new ObservableBoolean(false);

    public LSIndustryListVM(Activity activity, ActivityIndustryChooseBinding binding){
        this.activity=activity;
        this.binding=binding;
    }

    @Override
    protected void selectView(ItemView itemView, int position, LSIndustryItemVM item) {
        // 16 is the binding variable id of the item
        itemView.set(16, R.layout.list_item_industry);
    }

    public void loadIndustries(boolean hasSelected, List<IndustryModel> models,int position){
        loading.set(true);
        clearItems();
        for(int i=0;i<models.size();i++){
            IndustryModel model=models.get(i);
            // A click on any row first resets every row in items to the normal colour and then
            // reds the clicked one, so the highlight moves rather than piling up; it walks the
            // list as it stands at click time.
            LSIndustryItemVM item=new LSIndustryItemVM(activity, binding, model, hasSelected, i, new LSIndustryItemVM.OnItemListenner() {
                @Override
                public void onItemSelected(LSIndustryItemVM vm) {
                    for(LSIndustryItemVM itemVM:items){
                        itemVM.setTextNormal();
                    }
                    vm.setTextRed();
                }
            });
            // position is compared with list indexes, so an out-of-range value such as -1 leaves
            // every row normal.
            if(i==position){
                item.setTextRed();
            }
            items.add(item);
        }
    }
    public void hideLoading() {
        loading.set(false);
    }
}
