/*
 * View model for one row of the mall home page list. The constructor fixes the row's background
 * colour, the category text colour and the item size from the home page model and the screen
 * width. bindItems then fills the observable fields of mallView that the row's type needs.
 * Category rows pass their list to CategoryVM and choose a grid column count. Banner rows copy a
 * banner list and install a click listener that opens a web page, a category, a goods detail or
 * the recharge screen. Banner-goods rows feed BannerGoodsVM. bindItems reads categoryVM and
 * bannerGoodsVM, so it relies on the constructor having created them.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Color;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargeActivity;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.DataUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;
import java.util.Map;

public class MallListItemVM extends BaseVM {
    /**
     * These values are compared with itemData.getType() in bindItems. TYPE_RESERVED has no case
     * there, so a row of that type binds nothing.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_RESERVED = 2;
    public static final int TYPE_BANNER_GOODS = 3;
    public static final int TYPE_BANNER_TWO = 4;
    /**
     * Observable state read by the row layouts, one instance per row, written by the constructor
     * and by bindItems.
     */
    public LSMallView mallView = new LSMallView();

    private Activity activity;
    private ItemDataPair itemData;
    private MallHomePageModel.BannerGoodsListBean bannerGoods;
    private String label;
    private String subtitle;
    private MallHomePageModel homePage;
    public CategoryVM categoryVM;
    public BannerGoodsVM bannerGoodsVM;
    private String sourceTag;

    public MallListItemVM(Activity activity, ItemDataPair itemData, MallHomePageModel homePage, String sourceTag, MallHomePageModel.BannerGoodsListBean bannerGoods) {
        this.activity = activity;
        this.itemData = itemData;
        this.sourceTag = sourceTag;
        this.homePage = homePage;
        this.bannerGoods = bannerGoods;
        // The model's colour string must be one that Color.parseColor accepts, such as "#RRGGBB"
        // or "#AARRGGBB". A malformed value throws IllegalArgumentException here instead of
        // falling back to white.
        if (homePage.getCategoryBgColor() != null) {
            mallView.backgroundColor.set(Color.parseColor(homePage.getCategoryBgColor()));
        } else {
            mallView.backgroundColor.set(activity.getResources().getColor(R.color.white));
        }
        if (homePage.getCategoryFontColor() != null) {
            categoryVM = new CategoryVM(activity, homePage.getCategoryFontColor());
        } else {
            categoryVM = new CategoryVM(activity, "#ff333333");
        }
        bannerGoodsVM = new BannerGoodsVM(activity);

        // Sizes scale from a 375-unit reference width. On a 1080-pixel-wide screen an item is
        // 1080*190/375 = 547.2 px wide and 1080*200/375 = 576 px high.
        float recommendItemWidth = DataUtils.getDisplayMetrics().widthPixels * 190f / 375f;
        mallView.itemWidth.set(recommendItemWidth);
        float heightItem = DataUtils.getDisplayMetrics().widthPixels * 200f / 375f;
        mallView.itemHeight.set(heightItem);
    }


    /**
     * Only the fields used by this row's type are filled. The banner cases append to their lists,
     * so calling this twice on the same row duplicates the banners.
     */
    public void bindItems() {
        switch (itemData.getType()) {
            case TYPE_CATEGORY:
                if (categoryVM != null) {
                    categoryVM.setCategoryList(homePage.getCategoryList());
                }
                // One or two items use that many columns. Otherwise the count is the first of 3, 4
                // or 5 that divides size evenly, and 5 if none does. So 6 items give 3 columns, 8
                // give 4, 10 give 5 and 7 give 5. An empty list passes 0 % 3 == 0 and gets 3.
                int size = homePage.getCategoryList().size();
                if (size == 1) {
                    mallView.spanCount.set(1);
                } else if (size == 2) {
                    mallView.spanCount.set(2);
                } else if (size % 3 == 0) {
                    mallView.spanCount.set(3);
                } else if (size % 4 == 0) {
                    mallView.spanCount.set(4);
                } else if (size % 5 == 0) {
                    mallView.spanCount.set(5);
                } else {
                    mallView.spanCount.set(5);
                }
                break;
            case TYPE_BANNER:
                mallView.bannerList.addAll(homePage.getBannerList());
                mallView.bannerListener.set(new ViewBindingAdapter.BannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // The callback position is decremented before indexing bannerList, so a
                        // value of 1 selects element 0. The listener therefore expects positions
                        // that start at 1.
                        --position;
                        Map<String, Object> params = new HashMap<>();
                        params.put("bannerSort", position);
                        // The banner's desc is the only argument passed to each target screen. A
                        // type string outside "1" to "4" does nothing.
                        switch (mallView.bannerList.get(position).getType()) {
                            //1表示网页
                            case "1":
                                HTML5WebView.start(activity, mallView.bannerList.get(position).getDesc());
                                break;
                            //2表示分类
                            case "2":
                                MallCategoryActivity.start(activity, mallView.bannerList.get(position).getDesc());
                                break;
                            //3表示商品
                            case "3":
                                MallGoodsDetailActivity.start(activity, mallView.bannerList.get(position).getDesc());
                                break;
                            //4表示话费充值
                            case "4":
                                // equals is called on desc, so a null desc throws here. Any value
                                // other than "MOBILE" is ignored.
                                if (mallView.bannerList.get(position).getDesc().equals("MOBILE")) {
                                    RechargeActivity.start(activity);
                                }
                                break;
                        }

                    }
                });
                break;
            case TYPE_BANNER_GOODS:
                // sourceTag is used as the section title. bannerGoods is read only in this case,
                // so other row types never touch it.
                bannerGoodsVM.setTitle(sourceTag);
                bannerGoodsVM.setBannerList(bannerGoods.getBannerList());
                bannerGoodsVM.setGoodsList(bannerGoods.getGoodsList());
                break;
            case TYPE_BANNER_TWO:
                mallView.bannerListTwo.addAll(homePage.getBannerListTwo());
                // This replaces the same single bannerListener field that TYPE_BANNER uses, but it
                // indexes bannerListTwo. The same position decrement and type codes apply.
                mallView.bannerListener.set(new ViewBindingAdapter.BannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        --position;
                        switch (mallView.bannerListTwo.get(position).getType()) {
                            //1表示网页
                            case "1":
                                HTML5WebView.start(activity, mallView.bannerListTwo.get(position).getDesc());
                                break;
                            //2表示分类
                            case "2":
                                MallCategoryActivity.start(activity, mallView.bannerListTwo.get(position).getDesc());
                                break;
                            //3表示商品
                            case "3":
                                MallGoodsDetailActivity.start(activity, mallView.bannerListTwo.get(position).getDesc());
                                break;

                            case "4":
                                if (mallView.bannerListTwo.get(position).getDesc().equals("MOBILE")) {
                                    RechargeActivity.start(activity);
                                }
                                break;
                        }

                    }
                });
                break;
        }
    }

    public ItemDataPair getItemData() {
        return itemData;
    }

    /**
     * Public observable holders, so binding expressions can read them, and setting any of them
     * updates the bound views.
     */
    public static class LSMallView {
        public ObservableArrayList<MallHomePageModel.BannerListBeanX> bannerList = new ObservableArrayList<>();
        public ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
        public ObservableArrayList<MallHomePageModel.BannerListTwoModel> bannerListTwo = new ObservableArrayList<>();
        public ObservableFloat itemWidth = new ObservableFloat();
        public ObservableFloat itemHeight = new ObservableFloat();
        public ObservableInt spanCount = new ObservableInt();
        public ObservableBoolean enabled = new ObservableBoolean();
        public ObservableInt backgroundColor = new ObservableInt();
    }
}
