/*
 * Builds the bindable state for one row of a category list that mixes a banner row and goods rows.
 * The constructor reads the row type from ItemDataPair and fills only the fields that type uses,
 * then computeLayout derives the row size and margins from the screen metrics and the row
 * position. Banner rows keep the banner list and a click listener that opens a different screen
 * depending on each banner's type code. Goods rows copy the goods id and the display text, and
 * onGoodsClick later uses that id to open the detail screen.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.view.View;

import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.MallCategoryModel;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.config.LSConfig;
import com.framework.core.utils.DataUtils;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;

public class MallCategoryItemVM extends BaseVM {
    /**
     * Row type codes, compared against ItemDataPair.getType() here and by the list when it picks a
     * layout for each row.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_GOODS = 2;

    private Activity activity;
    /**
     * Kept so the list can read the row type through getItemDataPair when it chooses a layout.
     */
    private ItemDataPair itemDataPair;
    /**
     * Set only for goods rows, as the decimal text of the bean's id.
     */
    private String goodsId;
    /**
     * Row index as passed in by the caller. computeLayout treats 0 as the banner height case and
     * uses the parity of other values for the margins.
     */
    private int position;

    public MallPageView pageView = new MallPageView();

    /**
     * Observable fields the row layout binds to. In this class they are written only while the row
     * is being built.
     */
    public static class MallPageView {
        public ObservableArrayList<MallCategoryModel.BannerListBean> banners = new ObservableArrayList<>();
        public ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
        public ObservableFloat marginTop = new ObservableFloat();
        public ObservableFloat marginBottom = new ObservableFloat();
        public ObservableFloat itemWidth = new ObservableFloat();
        public ObservableFloat marginStart = new ObservableFloat();
        public ObservableFloat itemHeight = new ObservableFloat();
        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> monthPay = new ObservableField<>();
        public ObservableField<String> nper = new ObservableField<>();
        public ObservableBoolean loggedIn = new ObservableBoolean();
    }

    public MallCategoryItemVM(Activity activity, ItemDataPair itemDataPair, ArrayList<MallCategoryModel.BannerListBean> banners, MallCategoryModel.CategoryListBean.GoodsListBean goodsBean, int position) {
        this.activity = activity;
        this.itemDataPair = itemDataPair;
        this.position = position;

        // Login state is copied once, when the row is built.
        pageView.loggedIn.set(LSConfig.isLoggedIn());

        switch (itemDataPair.getType()) {
            case TYPE_BANNER:
                // A null banner list leaves the row empty, but the click listener below is still
                // installed.
                if (banners != null) {
                    pageView.banners.addAll(banners);
                }

                pageView.bannerListener.set(new ViewBindingAdapter.BannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        position = position - 1;//position减一以对应数据下标
                        // Each branch passes the banner's desc to a different screen: code "1"
                        // opens a web page, "2" a category screen and "3" a goods detail. Code "4"
                        // and any other code do nothing.
                        switch (pageView.banners.get(position).getType()) {
                            case "1":
                                HTML5WebView.start(activity, pageView.banners.get(position).getDesc());
                                break;
                            case "2":
                                MallCategoryActivity.start(activity, pageView.banners.get(position).getDesc());
                                break;
                            case "3":
                                MallGoodsDetailActivity.start(activity, pageView.banners.get(position).getDesc());
                                break;
                            case "4":
                                break;
                        }
                    }
                });
                break;
            case TYPE_TITLE:
                break;
            case TYPE_GOODS:
                // String concatenation turns the id into text whatever its numeric type. monthPay
                // below is converted the same way.
                goodsId = "" + goodsBean.getGoodsId();
                pageView.goodsIcon.set(goodsBean.getGoodsIcon());
                pageView.title.set(goodsBean.getTitle());
                pageView.monthPay.set("" + goodsBean.getMonthPay());
                // The period count is shown after a slash and before the 期 suffix, so 12 gives
                // "/12期".
                pageView.nper.set("/" + goodsBean.getNper() + "期");
                break;
        }
        // Runs for every row type, after the type-specific fields are set.
        computeLayout();
    }

    /**
     * The row width is half the screen for every position. For example, with widthPixels 1080 and
     * density 3, itemWidth is 540 and marginStart is 540 - 27*3 = 459 for every position except 0,
     * which keeps it at 0.
     */
    private void computeLayout() {
        float marginTop = 0;
        float marginBottom = 0;
        float itemWidth = DataUtils.getDisplayMetrics().widthPixels / 2f;
        float marginStart = 0;
        float itemHeight;

        // Position 0 is the only case that sets itemHeight, scaled from the screen width:
        // 1080*135/375 = 388.8. Its margins stay at 0.
        if (position == 0) {
            itemHeight = DataUtils.getDisplayMetrics().widthPixels * 135f / 375f;
            pageView.itemHeight.set(itemHeight);
        } else {
            // Even positions get the smaller top margin and the larger bottom margin, and odd
            // positions get the reverse. With density 3, position 2 gets top 27 and bottom 54,
            // while position 1 gets top 54 and bottom 27.
            if (position % 2 == 0) {
                marginTop = DataUtils.getDisplayMetrics().density * 9f;
                marginBottom = DataUtils.getDisplayMetrics().density * 18f;
                marginStart = DataUtils.getDisplayMetrics().widthPixels / 2f - DataUtils.getDisplayMetrics().density * (9f + 18f);
            } else {
                marginTop = DataUtils.getDisplayMetrics().density * 18f;
                marginBottom = DataUtils.getDisplayMetrics().density * 9f;
                marginStart = DataUtils.getDisplayMetrics().widthPixels / 2f - DataUtils.getDisplayMetrics().density * (9f + 18f);
            }
        }
        pageView.itemWidth.set(itemWidth);
        pageView.marginTop.set(marginTop);
        pageView.marginBottom.set(marginBottom);
        pageView.marginStart.set(marginStart);
    }

    public ItemDataPair getItemDataPair() {
        return itemDataPair;
    }

    /**
     * Opens the goods detail screen with the id stored for this row.
     */
    public void onGoodsClick(View view) {
        MallGoodsDetailActivity.start(activity, goodsId);
    }
}
