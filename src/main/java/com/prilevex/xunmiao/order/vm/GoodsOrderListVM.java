/*
 * Pages through mall orders and wraps each one in a GoodsOrderItemVM row. The constructor loads
 * page 1 and installs a load-more listener, and onRefresh restarts from page 1. Both paths call
 * loadOrders, which sends the current page number and either replaces or appends rows. pageNo and
 * noMoreData are the shared paging state that the callbacks adjust.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderListBinding;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.GoodsOrderItemModel;
import com.prilevex.xunmiao.order.model.GoodsOrderModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsOrderListVM extends BaseRecyclerViewVM<GoodsOrderItemVM> {

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    /**
     * noMoreData blocks onLoadMore from requesting further pages; pageNo is the 1-based page sent
     * with every request.
     */
    private boolean noMoreData;
    private int pageNo = 1;

    private Activity activity;
    private ActivityGoodsOrderListBinding binding;

    public GoodsOrderListVM(Activity activity, ActivityGoodsOrderListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                if (!noMoreData) {
                    // The page is advanced before the request, and the failure handler steps it
                    // back, for example from 2 to 1, so the next scroll retries the same page.
                    pageNo++;
                    loadOrders(false, null);
                }
            }
        });
        loadOrders(true, null);
    }

    public void onRefresh(PtrFrameLayout frameLayout) {
        pageNo = 1;
        noMoreData = false;
        // The frame layout is passed only on pull-to-refresh; the initial load and paging pass
        // null.
        loadOrders(true, frameLayout);
    }

    private void loadOrders(final boolean isRefresh, PtrFrameLayout frameLayout) {
        JSONObject param = new JSONObject();
        param.put("pageNo", pageNo);
        Call<GoodsOrderModel> call = RDClient.getService(OrderApi.class).getMallOrderList(param);
        call.enqueue(new RequestCallBack<GoodsOrderModel>(frameLayout) {
            @Override
            public void onFailure(Call<GoodsOrderModel> call, Throwable t) {
                super.onFailure(call, t);
                if (!isRefresh) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(Call<GoodsOrderModel> call, Response<GoodsOrderModel> response) {
                GoodsOrderModel model = response.body();
                // A body with a list keeps paging open even when that list is empty; only a
                // missing body or list sets noMoreData.
                if (model != null && model.getOrderList() != null) {
                    noMoreData = false;
                    if (isRefresh) {
                        // Old rows are cleared only once a refresh response arrives, so a failed
                        // refresh keeps the current list.
                        clearItems();
                    }
                    for (GoodsOrderItemModel address : model.getOrderList()) {
                        GoodsOrderItemVM vm = new GoodsOrderItemVM(activity, address);
                        items.add(vm);
                    }
                    // The empty state is set only when the list holds no rows after the new page
                    // is added.
                    if (items.size() < 1) {
                        modelState.setEmpty(true);
                        modelState.setEmptyText("咦 没有订单 ");
                    }
                } else {
                    noMoreData = true;
                }
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, GoodsOrderItemVM itemVM) {
        itemView.set(16, R.layout.list_item_goods_order);
    }
}
