/*
 * Shows the overdue records of one borrow in a RecyclerView. The constructor takes the borrow id
 * from the intent and calls loadOverdueList, whose success callback wraps each returned record in
 * a CashOverdueItemVM and appends it to items. selectView binds every row to the same
 * list_item_cash_overdue_list layout.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.CashOverdueListItemModel;
import com.prilevex.xunmiao.bone.model.CashOverdueListModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class CashOverdueListVM extends BaseRecyclerViewVM<CashOverdueItemVM> {

    private Activity activity;
    private long borrowId;


    public CashOverdueListVM(Activity activity) {
        this.activity = activity;

        listMode = 0;

        // A missing extra yields 0, which is still requested, as the string "0".
        borrowId = activity.getIntent().getLongExtra("cash_overdue_borrow_id", 0l);
        loadOverdueList(borrowId);
    }

    @Override
    public void selectView(ItemView itemView, int position, CashOverdueItemVM data) {
        // 16: binding variable id of the item view model
        itemView.set(16, R.layout.list_item_cash_overdue_list);
    }

    public void loadOverdueList(long borrowId) {
        JSONObject object = new JSONObject();
        // The id is sent as a string, so 1234 becomes "1234".
        object.put("borrowId", "" + borrowId);
        Call<CashOverdueListModel> call = RDClient.getService(BoneApi.class).getBorrowOverdueList(object);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CashOverdueListModel>() {
            @Override
            public void onSuccess(Call<CashOverdueListModel> call, Response<CashOverdueListModel> response) {
                // Rows are appended without clearing items, so calling loadOverdueList again adds
                // the same records a second time. getOverdueList must not return null, or the loop
                // throws.
                List<CashOverdueListItemModel> itemModels = response.body().getOverdueList();
                for(CashOverdueListItemModel model : itemModels) {
                    items.add(new CashOverdueItemVM(activity, model));
                }
            }
        });
    }

}
