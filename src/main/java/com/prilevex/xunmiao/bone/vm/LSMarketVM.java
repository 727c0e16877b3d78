/*
 * Loads the market list for one tab label and turns each returned MarketModel into an
 * LSMarketItemVM row. Both public load methods build request parameters and pass them to one
 * asynchronous request. That request's success callback replaces the rows and sets the empty
 * state.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.MarketListModel;
import com.prilevex.xunmiao.bone.model.MarketModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LSMarketVM extends BaseRecyclerViewVM<LSMarketItemVM> {

    /**
     * Sent as the "label" parameter on every request, so an instance always queries the same tab.
     */
    private String label;

    private Context context;

    public LSMarketVM(Context context,String label) {
        this.label = label;
        this.context = context;
    }

    public void loadMarketList() {
        JSONObject params = new JSONObject();
        params.put("label", label);
        requestMarketList(params);
    }

    /**
     * Same request as loadMarketList with an extra "sort" value, passed through unchanged.
     */
    public void loadMarketListSorted(int sort) {
        JSONObject params = new JSONObject();
        params.put("label", label);
        params.put("sort",sort);
        requestMarketList(params);
    }

    private void requestMarketList(JSONObject params) {
        Call<MarketListModel> call = RDClient.getService(BoneApi.class)
                .getBoneSPMListByTab(params);

        call.enqueue(new RequestCallBack<MarketListModel>() {
            @Override
            public void onSuccess(Call<MarketListModel> call, Response<MarketListModel> response) {
                MarketListModel result = response.body();
                // A null body or empty list sets the empty state and returns before clearItems, so
                // rows from an earlier successful load stay in items.
                if (result == null || MiscUtils.isEmpty(result.getSupermarketList())) {
                    modelState.setEmpty(true);
                    return;
                }

                // Clearing first makes each successful load replace the rows rather than append to
                // them.
                clearItems();

                for (MarketModel m : result.getSupermarketList()){
                    items.add(new LSMarketItemVM(context,m));
                }

                modelState.setEmpty(false);
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int i, LSMarketItemVM lsMarketItemVM) {
        // Every row uses this same layout, whatever its position or item.
        itemView.set(16, R.layout.list_item_ls_market);
    }
}
