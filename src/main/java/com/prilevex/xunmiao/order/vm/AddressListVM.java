/*
 * Drives the paged address list: it requests pages of 20 addresses, wraps each entry in an
 * AddressItemVM and appends it to the recycler items. The constructor reads orderId from the
 * launching intent, installs a load-more listener and loads page 1. refresh goes back to page 1
 * and clears the old items once the response arrives. The load-more listener and the response
 * callback share pageNum and totalPage, so another page is requested only while pageNum is below
 * the server's total. Each new row gets the current editable flag and the order id; applyEditMode
 * pushes a new mode to the existing rows.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.model.AddressListModel;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class AddressListVM extends BaseRecyclerViewVM<AddressItemVM> {
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    /**
     * 控制条目是编辑模式还是地址选择模式
     */
    public final ObservableBoolean editable = new ObservableBoolean(true);
    /**
     * 只有数据的时候显示
     */
    public final ObservableBoolean hasItems = new ObservableBoolean();
    private Activity activity;
    private String orderId;
    //请求的页数
    private int pageNum = 1;
    //总共的页数
    private int totalPage = 1;

    public AddressListVM(Activity activity) {
        this.activity = activity;
        // Null when the list is opened without this extra, which puts every row in pick-and-return
        // mode.
        orderId = activity.getIntent().getStringExtra("orderId");
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                // pageNum is raised before the request. Example: after page 1 with totalPage 3,
                // two load-more calls fetch pages 2 and 3, and later calls do nothing.
                if (pageNum < totalPage) {
                    pageNum += 1;
                    loadAddresses(false);
                }
            }
        });
        loadAddresses(true);
    }

    /**
     * Every row uses the same list_item_address layout, whatever its position.
     */
    @Override
    protected void selectView(ItemView itemView, int position, AddressItemVM item) {
        //设置条目的binding的layout
        itemView.set(16, R.layout.list_item_address);
    }

    /**
     * Old rows stay visible until page 1 arrives, because the clearing happens inside the response
     * callback.
     */
    public void refresh() {
        pageNum = 1;
        loadAddresses(true);
    }

    private void loadAddresses(final boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 20);
        // Hides any earlier empty view before the request; only a refresh that returns no rows
        // shows it again.
        modelState.setEmpty(false);
        RDClient.getService(OrderApi.class).getUserAddress(jsonObject).enqueue(new RequestCallBack<AddressListModel>() {
            @Override
            public void onSuccess(Call<AddressListModel> call, Response<AddressListModel> response) {
                AddressListModel body = response.body();
                // Each response overwrites totalPage, so the load-more limit follows the server's
                // latest count.
                totalPage = body.getTotalPage();
                if (isRefresh) {
                    clearItems();
                }
                for (AddressItemModel model : body.getList()) {
                    AddressItemVM itemVM = new AddressItemVM(activity, model);
                    // Each new row takes the list's current mode, so rows loaded after a mode
                    // switch match the existing ones.
                    itemVM.setEditMode(editable.get(), orderId);
                    items.add(itemVM);
                    hasItems.set(true);
                }
                //没有数据，显示没有数据的页面
                if (items.size() < 1 && isRefresh) {
                    modelState.setEmpty(true);
                    modelState.setEmptyImage(ContextCompat.getDrawable(activity, R.mipmap.no_data_address_list));
                    modelState.setEmptyText("您还没有添加地址哦");
                    modelState.setEmptyButton("添加地址", new ModelState.ModelViewClick() {
                        @Override
                        public void onClick(View v) {
                            //添加地址，进入添加界面
                            AddressManagerActivity.launchAdd(activity, true);
                        }
                    });
                    hasItems.set(false);
                }
            }
        });
    }

    /**
     * 地址选择模式和编辑模式两种显示方式切换
     */
    public void applyEditMode(boolean isEdit) {
        // Existing rows are updated first, then the flag that rows from later pages read.
        for (AddressItemVM vm : items) {
            vm.setEditMode(isEdit, orderId);
        }
        editable.set(isEdit);
    }

    public void onAddClick(View view) {
        //进入添加界面，首次添加地址进行标识（默认地址）
        if (MiscUtils.isNotEmpty(items)) {
            AddressManagerActivity.launchAdd(activity, false);
        } else {
            AddressManagerActivity.launchAdd(activity, true);
        }
    }
}
