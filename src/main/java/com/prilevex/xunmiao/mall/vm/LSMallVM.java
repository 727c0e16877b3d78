/*
 * Builds the rows of the mall home list from a MallHomePageModel. loadData shows the copy cached
 * in SharedInfo when there is one, and otherwise fetches. fetchMallHomePage always asks the
 * server, rebuilds the rows on success and then caches the new model. buildItems adds, in order,
 * the main banner, the category strip, the second banner and one row per goods section, skipping
 * empty parts. When no row results, it marks the shared model state as empty.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.FragmentLsMallBinding;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;

import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LSMallVM extends BaseRecyclerViewVM<MallListItemVM> {
    private Activity activity;
    private FragmentLsMallBinding binding;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> pullToRefreshListener = new ObservableField<>();

    public LSMallVM(Activity context, FragmentLsMallBinding binding){
        this.activity = context;
        this.binding = binding;
    }

    @Override
    protected void selectView(ItemView itemView, int position, MallListItemVM item) {
        // The type comes from the ItemDataPair made in buildItems: 0 is the main banner, 1 the
        // categories, 4 the second banner and 3 a goods section.
        switch (item.getItemData().getType()) {
            case 0:
                itemView.set(16, R.layout.include_mall_banner);
                break;
            case 1:
                itemView.set(16, R.layout.list_item_category);
                break;
            case 2:
                itemView.set(16, R.layout.list_item_special_benefit);
                break;
            case 3:
                itemView.set(16, R.layout.list_item_ccc_detail);
                break;
            case 4:
                itemView.set(16, R.layout.include_mall_banner_two);
        }

    }

    /**
     * A cached model skips the network, so the list shows the last stored data until a fetch runs.
     * The refresh frame is used only on the fetch path.
     */
    public void loadData(PtrFrameLayout spring) {
        MallHomePageModel model = SharedInfo.getInstance().get(MallHomePageModel.class);
        if(model != null) {
            clearItems();
            buildItems(model);
        } else {
            fetchMallHomePage(spring);
        }
    }

    public void fetchMallHomePage(PtrFrameLayout spring) {
        RDClient.getService(MallApi.class).getMallHomePageData().enqueue(new RequestCallBack<MallHomePageModel>(spring) {
            @Override
            public void onSuccess(Call<MallHomePageModel> call, Response<MallHomePageModel> response) {
                MallHomePageModel model = response.body();
                // Clearing before building makes a refresh replace the rows. The model is cached
                // only after the rows are built, and the next loadData shows it.
                clearItems();
                buildItems(model);
                SharedInfo.getInstance().put(MallHomePageModel.class, model);
            }
        });
    }

    /**
     * Every row gets the whole model. Goods-section rows also get their section's name and bean;
     * the other rows get an empty title and null. bindItems runs on each row before it is added.
     */
    private void buildItems(MallHomePageModel model) {
        if(MiscUtils.isNotEmpty(model.getBannerList())) {//首页轮播图
            ItemDataPair itemDataPair = new ItemDataPair(activity, 0);
            MallListItemVM itemVM = new MallListItemVM(activity, itemDataPair, model, "", null);
            itemVM.bindItems();
            items.add(itemVM);
        }
        if(MiscUtils.isNotEmpty(model.getCategoryList())) {//分类列表
            ItemDataPair itemDataPair = new ItemDataPair(activity, 1);
            MallListItemVM itemVM = new MallListItemVM(activity, itemDataPair, model, "", null);
            itemVM.bindItems();
            items.add(itemVM);
        }
        if(MiscUtils.isNotEmpty(model.getBannerListTwo())) {//首页轮播图下面的图片
            ItemDataPair itemDataPair = new ItemDataPair(activity, 4);
            MallListItemVM itemVM = new MallListItemVM(activity, itemDataPair, model, "", null);
            itemVM.bindItems();
            items.add(itemVM);
        }
        if(MiscUtils.isNotEmpty(model.getBannerGoodsList())) {//特卖栏目
            // One row per section, in the order given by the server. For example, three sections
            // give three type-3 rows after the fixed rows.
            for(int i = 0; i < model.getBannerGoodsList().size(); i++) {
                ItemDataPair itemDataPair = new ItemDataPair(activity, 3);
                MallListItemVM itemVM = new MallListItemVM(activity, itemDataPair, model, model.getBannerGoodsList().get(i).getName(), model.getBannerGoodsList().get(i));
                itemVM.bindItems();
                items.add(itemVM);
            }
        }
        // Callers clear the items first, so only rows from this call count. With no banners,
        // categories or sections, the empty view shows with a refresh button.
        if(MiscUtils.isEmpty(items)) {
            this.modelState.setEmpty(true);
            this.modelState.setEmptyImage(ContextCompat.getDrawable(activity, R.mipmap.no_data_wifi));
            this.modelState.setEmptyText("啊哦！没有网络了~\n请检查页面或手动刷新页面");
            this.modelState.setEmptyButton("刷新", new ModelState.ModelViewClick() {
                @Override
                public void onClick(View view) {
                    // autoRefresh starts the pull-to-refresh frame, whose handler in the fragment
                    // calls fetchMallHomePage with that frame.
                    binding.refreshLayout.autoRefresh();//这里自动刷新列表
                }
            });
        } else {
            // Resets the flag, so a good result after an empty one hides the empty view again.
            this.modelState.setEmpty(false);
        }
    }
}
