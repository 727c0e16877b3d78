/*
 * Pages through the borrowing records. The constructor installs a load-more listener and fetches
 * page 1, and each successful response appends one BoneListItemVM per entry to the inherited items
 * list. pageNo holds the next page to request and advances only when a page returns entries, so an
 * empty page is requested again on the next load-more. If items is still empty after a response,
 * modelState switches to an empty view whose button opens MainActivity and closes this screen.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.model.BoneItemModel;
import com.prilevex.xunmiao.bone.model.BoneListModel;
import com.prilevex.xunmiao.databinding.ActivityLsBoneListBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借款记录
 */

public class BoneListVM extends BaseRecyclerViewVM<BoneListItemVM> {


    private int pageNo = 1;
    public int padding;
    private Activity activity;
    private ActivityLsBoneListBinding binding;

    public BoneListVM(Activity activity, ActivityLsBoneListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        listMode=-1;
        // refreshListener is declared below, but Java runs field initializers before the
        // constructor body, so the field already exists here.
        refreshListener.set(new RefreshListener());

        //首次加载数据
        pageNo = 1;
        loadBoneList(pageNo);
    }

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    @Override
    protected void selectView(ItemView itemView, int i, BoneListItemVM boneListItemVM) {
        // Every row uses list_item_bone_list with binding variable id 16.
        itemView.set(16, R.layout.list_item_bone_list);

    }

    /**
     * 加载借款列表
     */
    private void loadBoneList(long _pageNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", String.valueOf(_pageNo));
        Call<BoneListModel> listCall = RDClient.getService(UserApi.class).getBorrowCashListV1(jsonObject);
        NetworkUtil.showLoading(activity, listCall);
        listCall.enqueue(new RequestCallBack<BoneListModel>() {
            @Override
            public void onSuccess(Call<BoneListModel> call, Response<BoneListModel> response) {
                // After pages 1 and 2 load, pageNo is 3; if page 3 comes back empty, it stays 3.
                if (MiscUtils.isNotEmpty(response.body().getCashList())) {
                    pageNo++;
                    for (BoneItemModel model : response.body().getCashList()) {
                        items.add(new BoneListItemVM(activity, model));
                    }
                }
                // This tests the accumulated items rather than this response, so an empty later
                // page keeps the earlier rows visible.
                if (MiscUtils.isEmpty(items)) {
                    modelState.setEmpty(true);
                    modelState.setEmptyText("咦！没有借款记录～");
                    modelState.setEmptyImage(ContextCompat.getDrawable(activity,R.mipmap.no_data_def));
                    modelState.setEmptyButton("去提现", new ModelState.ModelViewClick() {
                        @Override
                        public void onClick(View view) {
                            // MainActivity is started with 1 before this screen finishes.
                            MainActivity.start(activity, 1);
                            activity.finish();
                        }
                    });
                } else {
                    modelState.setEmpty(false);
                }
            }
        });
    }


    /**
     * 刷新监听
     */
    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener {
        @Override
        public void onLoadMore() {
            // Requests the stored pageNo, so each load-more appends the next page to the existing
            // rows.
            loadBoneList(pageNo);
        }
    }

}
