/*
 * Holds the category tiles. setCategoryList replaces the items with one CategoryItemVM per
 * category, each given the list size, its index and the colour passed at construction. Every tile
 * uses the same item layout.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableInt;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CategoryVM extends BaseRecyclerViewVM<CategoryItemVM> {
    private Activity activity;
    private List<MallHomePageModel.CategoryListBean> categoryList;
    private String colorHex;
    public CategoryView view = new CategoryView();

    public CategoryVM(Activity context, String colorHex) {
        this.activity = context;
        this.colorHex = colorHex;
    }

    public void setCategoryList(List<MallHomePageModel.CategoryListBean> categoryList) {
        this.categoryList = categoryList;
        items.clear();
        for(int i = 0; i < this.categoryList.size(); i++) {
            // The list size is passed as spanCount, so the number of categories alone sets each
            // tile's width. For example, 8 categories give quarter-width tiles.
            CategoryItemVM item = new CategoryItemVM(activity, this.categoryList.get(i), this.categoryList.size(), i, this.colorHex);
            this.items.add(item);
        }
    }

    @Override
    protected void selectView(ItemView itemView, int position, CategoryItemVM item) {
        itemView.set(16, R.layout.item_category);
    }

    public static class CategoryView {
        public ObservableInt columns = new ObservableInt();
    }
}
