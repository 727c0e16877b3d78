/*
 * A paged goods list with pull-to-refresh. The view model holds the paging state (pageNo and
 * isLastPage) and does the loading, while this activity sets up the refresh header and decides
 * when a pull may start. A refresh resets paging to the first page, then calls loadGoods and
 * passes it the refreshing frame.
 */
package com.prilevex.xunmiao.mall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityMallCategoryBinding;
import com.prilevex.xunmiao.mall.vm.MallCategoryVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class MallCategoryActivity extends LSTopBarActivity<ActivityMallCategoryBinding> {

    private MallCategoryVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_category;
    }

    @Override
    protected void initViews() {
        viewModel = new MallCategoryVM(this, binding);
        binding.setVm(viewModel);
        initPullToRefresh();
    }

    @Override
    public String getStatName() {
        return "商城分页";
    }

    /**
     * The category id is passed as the string extra "rid".
     */
    public static void start(Context context, String rid){
        Intent intent = new Intent(context, MallCategoryActivity.class);
        intent.putExtra("rid", rid);
        context.startActivity(intent);
    }

    private void initPullToRefresh() {
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setLastUpdateTimeRelateObject(binding.refreshLayout);
        // The header is set both as the visible header view and as a UI handler, so it receives
        // the pull and refresh state callbacks.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
        binding.refreshLayout.setHeaderView(header);
        binding.refreshLayout.addPtrUIHandler(header);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // refresh only when the list is empty or scrolled to the top
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                // Casts to LinearLayoutManager, so the list must use that class or a subclass; a
                // null manager or a list with no children also allows a refresh.
                return layoutManager == null || layoutManager.getChildCount() == 0 || ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Reset before loading so the request fetches page 1 and paging can continue even
                // after the last page was reached.
                viewModel.pageNo = 1;
                viewModel.isLastPage = false;
                viewModel.loadGoods(true, ptrFrameLayout);
            }
        });
    }
}
