/*
 * Backs one promotional section: a titled banner carousel above a row of goods cards.
 * setBannerList stores the banners both for the bound view and for the click listener.
 * setGoodsList rebuilds one BannerGoodsItemVM per goods, each given its index and the list size,
 * which the item uses to size itself. A banner click is routed by the banner's type, with desc as
 * the argument, to a web page, a category, a goods detail or the recharge screen.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargeActivity;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.DataUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class BannerGoodsVM extends BaseRecyclerViewVM<BannerGoodsItemVM>{
    private Activity activity;
    private List<MallHomePageModel.BannerGoodsListBean.GoodsListBean> goodsList = new ArrayList<>();
    private List<MallHomePageModel.BannerGoodsListBean.BannerListBean> bannerList = new ArrayList<>();
    public BannerAndGoodsView view = new BannerAndGoodsView();

    public BannerGoodsVM(final Activity context) {
        this.activity = context;
        // The banner keeps a 351:135 ratio over the screen width minus 24dp. For example, 1080px
        // at density 3 gives (1080-72)*135/351 ≈ 387.7px.
        this.view.height.set((DataUtils.getDisplayMetrics().widthPixels - 24 * DataUtils.getDisplayMetrics().density) * 135 / 351.0f);
        view.bannerListener.set(new ViewBindingAdapter.BannerListener() {
            @Override
            public void onBannerClick(int index) {
                // Each lookup reads index - 1, treating the listener's index as starting at 1.
                // bannerList is read at click time, so the latest setBannerList decides the
                // target. Types other than "1" to "4" do nothing.
                switch (bannerList.get(index - 1).getType()) {
                    case "1":
                        HTML5WebView.start(context, bannerList.get(index - 1).getDesc());
                        break;
                    case "2":
                        MallCategoryActivity.start(context, bannerList.get(index - 1).getDesc());
                        break;
                    case "3":
                        MallGoodsDetailActivity.start(context, bannerList.get(index - 1).getDesc());
                        break;
                    case "4":
                        // Type "4" acts only when desc is "MOBILE"; any other desc is ignored.
                        if(bannerList.get(index - 1).getDesc().equals("MOBILE")) {//移动类型的服务页点击才有效
                            RechargeActivity.start(context);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, BannerGoodsItemVM item) {
        // Rows of one or two goods use style 1 and rows of three or more use style 2. Count is the
        // same for every item of this list, so all cards in a row share one layout.
        if(item.getCount() < 3) {//当只有一个或者两个商品时
            itemView.set(16, R.layout.item_banner_goods_style_1);
        } else {
            itemView.set(16, R.layout.item_banner_goods_style_2);
        }
    }

    public void setTitle(String title) {
        view.title.set(title);
    }

    public void setBannerList(List<MallHomePageModel.BannerGoodsListBean.BannerListBean> bannerList){
        this.bannerList = bannerList;
        view.bannerList.set(this.bannerList);
    }

    public void setGoodsList(List<MallHomePageModel.BannerGoodsListBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
        // Clearing first makes a repeated call replace the cards, not append them. Positions
        // follow the list order, 0 to size-1.
        items.clear();
        for(int i = 0; i < this.goodsList.size(); i++) {
            BannerGoodsItemVM item = new BannerGoodsItemVM(activity,  this.goodsList.get(i), i, this.goodsList.size());
            items.add(item);
        }
    }

    public static class BannerAndGoodsView {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();
        public ObservableField<List<MallHomePageModel.BannerGoodsListBean.BannerListBean>> bannerList = new ObservableField<>();
        public ObservableFloat height = new ObservableFloat();
    }
}
