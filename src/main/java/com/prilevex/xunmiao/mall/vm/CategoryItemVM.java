/*
 * Models one tile in the category strip. It applies the shared colour and its category's name and
 * icon. It sizes the tile to a fraction of the screen width chosen from the total number of
 * categories. Clicking the tile opens the category screen for the category's id.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.View;

import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.framework.core.utils.DataUtils;
import com.framework.core.vm.BaseVM;

/**
 * 商品分类列表中某个分类的ViewModel
 */
public class CategoryItemVM extends BaseVM {
    private Activity activity;
    private MallHomePageModel.CategoryListBean category;
    private int spanCount;//分类总数
    private int index;
    private String colorHex;
    private String categoryId;
    public CategoryView view = new CategoryView();

    public CategoryItemVM(Activity context, MallHomePageModel.CategoryListBean category, int spanCount, int index, String colorHex) {
        this.activity = context;
        this.category = category;
        this.spanCount = spanCount;
        this.index = index;
        this.colorHex = colorHex;
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so colorHex
        // must be a colour string such as "#RRGGBB".
        this.view.color.set(Color.parseColor(colorHex));
        this.view.name.set(category.getName());
        this.view.icon.set(category.getCategoryIcon());
        this.categoryId = category.getCategoryId();
        updateItemWidth();
    }

    public void onCategoryClick(View view) {
        MallCategoryActivity.start(activity, categoryId);
    }


    /**
     * For a 1080px screen: 3 tiles get 360px, 4 get 270px and 5 get 216px. A count of 8 reuses the
     * quarter width and 10 reuses the fifth. Any other count leaves the width at 0.
     */
    public void updateItemWidth() {
        float itemWidth = 0;
        switch (spanCount) {
            case 3:
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/3.0f;
                break;
            case 4:
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/4.0f;
                break;
            case 5:
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/5.0f;
                break;
            case 8:
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/4.0f;
                break;
            case 10:
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/5.0f;
                break;
        }
        view.itemWidth.set(itemWidth);
    }

    //某个分类的ViewModel的属性集
    public static class CategoryView {
        public ObservableField<String> name = new ObservableField<>();
        public ObservableInt color = new ObservableInt();
        public ObservableField<String> icon = new ObservableField<>();
        public ObservableFloat paddingLeft = new ObservableFloat();
        public ObservableFloat paddingRight = new ObservableFloat();
        public ObservableFloat itemWidth = new ObservableFloat();
        public ObservableFloat marginTop = new ObservableFloat();
        public ObservableFloat marginBottom = new ObservableFloat();
    }
}
