/*
 * Lists the user's mall orders with pull-to-refresh: initViews binds a GoodsOrderListVM and sets
 * up the refresh layout's classic header, a pull starts a refresh through the view model only when
 * the list is at its top, and OrderEvent or AddressEvent posts start the same refresh without a
 * pull.
 */
package com.prilevex.xunmiao.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderListBinding;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.order.vm.GoodsOrderListVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品购买订单列表
 */
public class GoodsOrderListActivity extends LSTopBarActivity<ActivityGoodsOrderListBinding> {

    private GoodsOrderListVM viewModel;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, GoodsOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "订单管理";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_list;
    }

    @Override
    protected void initViews() {
        viewModel = new GoodsOrderListVM(this, binding);
        binding.setViewModel(viewModel);
        setTitle("订单管理");
        initRefreshHeader();
    }

    private void initRefreshHeader() {
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setLastUpdateTimeRelateObject(binding.refreshLayout);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
        binding.refreshLayout.setHeaderView(header);
        // The header is both the visible view and a UI handler, so it can show the pull and
        // refresh states.
        binding.refreshLayout.addPtrUIHandler(header);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // With no layout manager or no children, isFirst stays true, so an empty list can
                // still be pulled.
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                boolean isFirst = true;
                if (layoutManager != null && layoutManager.getChildCount() != 0) {
                    // Assumes a LinearLayoutManager, or the cast throws. If item 0 is only partly
                    // shown, the first fully visible position is 1 and the pull is refused; if no
                    // item is fully visible it is -1 and also refused.
                    int firstPos = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    isFirst = firstPos == 0;
                }

                // Both checks must pass: the list at its top and the content pullable by the
                // library's default test.
                return isFirst && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                viewModel.onRefresh(ptrFrameLayout);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChange(OrderEvent orderEvent) {
        // Passes a null frame, since no pull gesture started this refresh.
        viewModel.onRefresh((PtrFrameLayout) null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChange(AddressEvent addressChangeEvent) {
        viewModel.onRefresh((PtrFrameLayout) null);
    }
}
