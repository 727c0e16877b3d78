/*
 * Drives the paged goods list of one category partition. It reads the partition id from the
 * launching intent, loads the first page at construction, and loads further pages when the
 * pull-to-refresh listener asks for more. Each usable reply becomes MallCategoryItemVM rows in the
 * inherited items list: an optional banner row, then one row for every goods item of every
 * category. selectView then maps each row type to its layout. The listener and the request
 * callbacks share pageNo and isLastPage, and the reply decides whether paging continues.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityMallCategoryBinding;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.MallCategoryModel;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class MallCategoryVM extends BaseRecyclerViewVM<MallCategoryItemVM> {
    private Activity activity;
    private ActivityMallCategoryBinding binding;

    private String rid; //分区ID
    /**
     * Page number sent with each request. It starts at 1, and in this class it changes only
     * through load-more and its failure rollback.
     */
    public int pageNo = 1;
    /**
     * Once this is true, onLoadMore stops requesting and shows a toast instead.
     */
    public boolean isLastPage;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    public MallCategoryView categoryView = new MallCategoryView();

    public static class MallCategoryView {
        public ObservableField<String> title = new ObservableField<>();
    }

    public MallCategoryVM(Activity activity, ActivityMallCategoryBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Read once. Every page request reuses it.
        rid = activity.getIntent().getStringExtra("rid");

        // The first load runs as a refresh, so a successful reply clears any existing rows before
        // adding new ones.
        loadGoods(true, binding.refreshLayout);

        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                // pageNo is incremented before the request and is rolled back if the request
                // fails.
                if (!isLastPage) {
                    pageNo++;
                    loadGoods(false, binding.refreshLayout);
                } else {
                    UIUtils.showToast("已是最后一页");
                }
            }
        });
    }

    /**
     * Builds the request from rid and the current pageNo. isRefresh decides whether rows are
     * cleared on success and whether pageNo is rolled back on failure. layout is handed to
     * RequestCallBack.
     */
    public void loadGoods(final boolean isRefresh, PtrFrameLayout layout) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("rid", rid);
        jsonObject.put("pageNo", pageNo);
        RDClient.getService(MallApi.class).getGoodsPartition(jsonObject).enqueue(new RequestCallBack<MallCategoryModel>(layout) {
            @Override
            public void onSuccess(Call<MallCategoryModel> call, Response<MallCategoryModel> response) {
                MallCategoryModel model = response.body();
                // A missing body or category list ends paging and keeps the current rows, even
                // during a refresh.
                if (model == null || model.getCategoryList() == null) {
                    isLastPage = true;
                    return;
                }

                // Any reply with a category list reopens paging. In this class, paging ends only
                // through the case above.
                isLastPage = false;
                if (isRefresh) {
                    // Clearing waits for the reply, so the old rows stay in place while a refresh
                    // is pending.
                    clearItems();
                }
                //加入banner
                if (MiscUtils.isNotEmpty(model.getBannerList())) {
                    // The banner row is given position 0, which gives it the banner height in
                    // computeLayout.
                    ItemDataPair itemDataPair = new ItemDataPair(activity, MallCategoryItemVM.TYPE_BANNER);
                    MallCategoryItemVM categoryItemVM = new MallCategoryItemVM(activity, itemDataPair, (ArrayList<MallCategoryModel.BannerListBean>) model.getBannerList(), null, 0);
                    items.add(categoryItemVM);
                }
                for (int i = 0; i < model.getCategoryList().size(); i++) {
                    for (int j = 0; j < model.getCategoryList().get(i).getGoodsList().size(); j++) {
                        ItemDataPair itemDataPair = new ItemDataPair(activity, MallCategoryItemVM.TYPE_GOODS);
                        // Goods rows are numbered j + 1 within their own category, not by list
                        // index. Two categories of two items each get positions 1, 2, 1, 2, so the
                        // first item of every category gets the odd-position margins.
                        MallCategoryItemVM categoryItemVM = new MallCategoryItemVM(activity, itemDataPair, null, model.getCategoryList().get(i).getGoodsList().get(j), j + 1);
                        items.add(categoryItemVM);
                    }
                }

                // The screen title follows the most recently loaded page.
                activity.setTitle(model.getTitle());
            }

            @Override
            public void onFailure(Call<MallCategoryModel> call, Throwable t) {
                super.onFailure(call, t);
                // A refresh leaves pageNo unchanged on failure.
                if (!isRefresh) {
                    pageNo--;
                }
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, MallCategoryItemVM item) {
        switch (item.getItemDataPair().getType()) {
            case MallCategoryItemVM.TYPE_BANNER:
                itemView.set(16, R.layout.include_mall_category_banner);
                break;
            case MallCategoryItemVM.TYPE_TITLE:
                itemView.set(16, R.layout.list_item_mall_category_title);
                break;
            case MallCategoryItemVM.TYPE_GOODS:
                itemView.set(16, R.layout.list_item_mall_category);
                break;
        }
    }


}
