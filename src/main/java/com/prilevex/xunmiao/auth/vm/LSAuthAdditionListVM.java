/*
 * Backs a recycler list of auth rows. loadItems wraps each AuthItemModel in an LSAuthItemVM that
 * shares this view model's activity and click listener, and selectView gives every row the
 * list_item_auth layout. isLoading, enabled and title are observable flags and text for the bound
 * view.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.AuthItemModel;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class LSAuthAdditionListVM extends BaseRecyclerViewVM<LSAuthItemVM> {

    public ObservableBoolean isLoading = new ObservableBoolean();

    public ObservableBoolean enabled = new ObservableBoolean(true);

    public ObservableField<String> title = new ObservableField<>();

    private Activity activity;

    private LSAuthItemVM.ItemClickListener itemClickListener;

    public LSAuthAdditionListVM(Activity activity, LSAuthItemVM.ItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }


    /**
     * Replaces the whole list, because items is cleared first, so calling it twice never
     * duplicates rows. result must not be null, and an empty list leaves no rows.
     */
    public void loadItems(List<AuthItemModel> result) {
        items.clear();
        for (AuthItemModel model : result) {
            LSAuthItemVM itemVM = new LSAuthItemVM(activity, model, itemClickListener);
            items.add(itemVM);
        }
    }

    @Override
    protected void selectView(ItemView itemView, int i, LSAuthItemVM vm) {
        itemView.set(16, R.layout.list_item_auth);
    }
}
