/*
 * Loads the repayment plan for one borrow, once, when the view model is constructed, using
 * borrow_id from the launching intent. Each entry becomes a RepaymentListItemVm in items, and an
 * empty list switches modelState to empty. The constructor is the only caller of loadRepayList, so
 * the list is never refreshed or paged, and items start out empty.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.RepaymentItemModel;
import com.prilevex.xunmiao.bone.model.RepaymentListModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class RepaymentListVM extends BaseRecyclerViewVM<RepaymentListItemVm> {

    private Activity activity;

    public RepaymentListVM(Activity activity) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        String borrowId = intent.getStringExtra("borrow_id");
        listMode = -1;

        // The request starts immediately, so the activity's intent must already carry borrow_id
        // when this view model is created.
        loadRepayList(buildParams(borrowId));
    }

    private JSONObject buildParams(String borrowId) {
        JSONObject params = new JSONObject();
        params.put("borrowId", borrowId);
        return params;
    }

    @Override
    protected void selectView(ItemView itemView, int position, RepaymentListItemVm data) {
        itemView.set(16, R.layout.list_item_repayment);
    }


    /*
    获取还款计划列表
     */
    private void loadRepayList(JSONObject params) {
        Call<RepaymentListModel> call = RDClient.getService(BoneApi.class).getRepayCashList(params);
        // The call is handed to NetworkUtil.showLoading before it is enqueued, so a loading
        // indicator is associated with this specific request.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<RepaymentListModel>() {
            @Override
            public void onSuccess(Call<RepaymentListModel> call, Response<RepaymentListModel> response) {
                RepaymentListModel model = response.body();
                List<RepaymentItemModel> repaylist = model.getRepayList();
                if (MiscUtils.isEmpty(repaylist)) { //无数据
                    // The empty state is set and no rows are added.
                    modelState.setEmpty(true);
                } else {
                    modelState.setEmpty(false);
                    // Rows are appended without clearing first, which is correct only because this
                    // is the single load.
                    for (RepaymentItemModel bean : repaylist) {
                        RepaymentListItemVm itemVm = new RepaymentListItemVm(bean, activity);
                        items.add(itemVm);
                    }
                }
            }
        });
    }
}
