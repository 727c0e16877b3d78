/*
 * Pages through the deferral records of one loan and turns each returned record into a
 * DeferredRecordItemVM in the inherited items list. The constructor reads the loan id from the
 * hosting activity's intent once and requests page 1 at once. Later pages come from the
 * pull-to-refresh listener's load-more hook, which bumps pageNo before calling the same loader.
 * Responses are appended rather than replacing rows, and the empty state follows whether any rows
 * exist in total.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.DeferredRecordItemModel;
import com.prilevex.xunmiao.bone.model.DeferredRecordModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.Collection;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class DeferredRecordVM extends BaseRecyclerViewVM<DeferredRecordItemVM> {

    /**
     * Page number of the latest request; it starts at 1 and is rolled back after a failed
     * load-more.
     */
    private int pageNo = 1;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    private Context context;
    private String borrowId;

    public DeferredRecordVM(Context context) {
        this.context = context;
        borrowId = ((Activity) context).getIntent().getStringExtra("borrow_id");
        // Published through an observable so the bound list view can reach onLoadMore.
        refreshListener.set(new OnScrollListener());
        JSONObject request = buildParams(pageNo);
        loadRecords(request);
    }

    private void loadRecords(JSONObject request) {
        BoneApi boneApi = RDClient.getService(BoneApi.class);
        Call<DeferredRecordModel> call = boneApi.getRenewalList(request);
        NetworkUtil.showLoading(context, call);
        call.enqueue(new RequestCallBack<DeferredRecordModel>() {
            @Override
            public void onFailure(Call<DeferredRecordModel> call, Throwable t) {
                super.onFailure(call, t);
                // Undoes the increment from onLoadMore so the next scroll asks for the same page
                // again. For example, a failed page 3 leaves pageNo at 2, and the next load-more
                // retries 3. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(Call<DeferredRecordModel> call, Response<DeferredRecordModel> response) {
                DeferredRecordModel body = response.body();
                // A missing body or list returns early and leaves both the rows and the empty
                // state as they were.
                if (body == null || body.getRenewalList() == null) {
                    return;
                }
                List<DeferredRecordItemModel> list = body.getRenewalList();
                for (DeferredRecordItemModel itemModel : list) {
                    DeferredRecordItemVM itemVM = new DeferredRecordItemVM(context, itemModel);
                    items.add(itemVM);
                }
                // The check covers the whole accumulated list, so an empty later page keeps
                // earlier rows visible and the empty state off.
                if (MiscUtils.isNotEmpty((Collection) items)) {
                    modelState.setEmpty(false);
                }else{
                    modelState.setEmpty(true);
                }

            }
        });
    }

    private JSONObject buildParams(int pageNo) {
        JSONObject params = new JSONObject();
        params.put("borrowId", borrowId);
        // The page number is sent as a string, so page 2 goes out as "2".
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }

    @Override
    protected void selectView(ItemView itemView, int position, DeferredRecordItemVM item) {
        // 16 is the binding variable id of the item view model
        itemView.set(16, R.layout.list_item_deferred_record);
    }

    private class OnScrollListener implements ViewBindingAdapter.PullToRefreshListener {
        @Override
        public void onLoadMore() {
            // The increment comes before building params so the request asks for the next page;
            // onFailure reverses this step.
            pageNo++;
            JSONObject params = buildParams(pageNo);
            loadRecords(params);
        }
    }
}
