/*
 * Loads the mall's history bills page by page into BillsItemVM rows. The constructor requests
 * nothing: refresh clears the rows and starts from page 1, and the load-more listener fetches the
 * next page only while noMoreData is false. Each response either appends its bills, tagged with
 * type 3, or sets noMoreData when the page is missing or empty.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.MallBillItemModel;
import com.prilevex.xunmiao.bone.model.MallBillModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryBillsVM extends BaseRecyclerViewVM<BillsItemVM> {

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    private int pageNo = 1;
    private Context context;
    /**
     * Set to true when a page comes back null or empty and cleared only by a later response that
     * has bills; refresh does not reset it.
     */
    private boolean noMoreData;

    public HistoryBillsVM(Context context) {
        this.context = context;
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                if (!noMoreData) {
                    pageNo++;
                    loadBills();
                }
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, BillsItemVM item) {
        // 16 is the binding variable id of the item view model
        itemView.set(16, R.layout.list_item_bills);
    }

    public void refresh(){
        clearItems();
        // Clearing the rows and resetting to page 1 means the next response becomes the whole
        // list; for example, after pages 1 to 3, refresh shows page 1 only.
        pageNo = 1;
        loadBills();
    }

    private void loadBills() {
        JSONObject request = new JSONObject();
        // The page number is sent as a string, for example "2".
        request.put("pageNo", "" + pageNo);
        BoneApi boneApi = RDClient.getService(BoneApi.class);
        Call<MallBillModel> call = boneApi.getMallHistoryBillList(request);
        call.enqueue(new RequestCallBack<MallBillModel>() {
            @Override
            public void onFailure(Call<MallBillModel> call, Throwable t) {
                super.onFailure(call, t);
                // Rolls back the load-more increment so the same page is requested again; page 1
                // stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(Call<MallBillModel> call, Response<MallBillModel> response) {
                MallBillModel bills = response.body();
                if (bills == null || bills.getBillList() == null) {
                    noMoreData = true;
                    return;
                }
                if (MiscUtils.isEmpty(bills.getBillList())) {
                    noMoreData = true;
                }else {
                    noMoreData = false;
                }
                for (MallBillItemModel item : bills.getBillList()) {
                    // The type is set on each bill before its row model is built, so BillsItemVM
                    // receives it already set.
                    item.setType(3);
                    BillsItemVM itemVM = new BillsItemVM(context, item);
                    items.add(itemVM);
                }
                // The empty text, meaning no history bills yet, appears only when no rows exist at
                // all; an empty later page keeps the earlier rows.
                if (MiscUtils.isEmpty(items) || items.size() < 1) {
                    modelState.setEmpty(true);
                    modelState.setEmptyText("暂无历史账单");
                }
            }
        });
    }
}
