/*
 * Pages through the coupons that can be applied to one repayment, using the borrow id and
 * repayment amount taken from the launching intent. The pull-to-refresh frame triggers the first
 * load when it is set up and reloads page 1 on each pull. RefreshListener asks for the next page.
 * All of these paths go through requestCoupons, which sends the shared pageNo. onPrepareRefresh
 * resets pageNo to 1, onLoadMore raises it, and a failed request lowers it again. A page-1 answer
 * replaces the items, while later pages append to them.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import cn.qqtheme.framework.util.CompatUtils;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.databinding.ActivityLsUseCouponListBinding;
import com.prilevex.xunmiao.user.model.MyCouponListModel;
import com.prilevex.xunmiao.user.model.MyCouponModel;
import com.framework.core.config.LSConfig;
import com.framework.core.config.PtrFrameListener;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LSUseCouponVM extends BaseRecyclerViewVM<UseCouponItemVM> {

    private Activity activity;
    private int pageNo = 1;
    private MyCouponListModel couponListModel;
    private final ActivityLsUseCouponListBinding binding;
    private String borrowId;
    private String repayAmount;
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    public LSUseCouponVM(Activity activity, ActivityLsUseCouponListBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Same listMode value as RepaymentListVM, which also sets -1 before loading.
        listMode = -1;

        // Both extras are sent unchanged with every page request.
        borrowId = activity.getIntent().getStringExtra("borrow_id");
        repayAmount = activity.getIntent().getStringExtra("repayAmount");

        refreshListener.set(new RefreshListener());
        ptrFrameListener.set(new PtrFrameListener() {

            @Override
            public void onInit(final PtrClassicFrameLayout frame) {
                PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
                frame.setHeaderView(header);
                frame.addPtrUIHandler(header);
                frame.setKeepHeaderWhenRefresh(true);
                // autoRefresh(false) runs 100 ms later to show the refresh header. The first page
                // is requested right away, just below, without waiting for it.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.autoRefresh(false);
                    }
                }, 100);
                refreshCoupons(frame);
            }

            @Override
            public void onPrepareRefresh() {
                // Resets to the first page so that the pull replaces the list instead of
                // appending.
                pageNo = 1;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                refreshCoupons(frame);
            }
        });
    }

    @Override
    public void selectView(ItemView itemView, int position, UseCouponItemVM data) {
        itemView.set(16, R.layout.list_item_use_coupon);
    }

    public void refreshCoupons(PtrFrameLayout frame) {
        requestCoupons(frame);
    }

    private void requestCoupons(PtrFrameLayout frame) {
        JSONObject params = new JSONObject();
        params.put("borrowId",borrowId);
        params.put("repaymentAmount",repayAmount);
        params.put("pageNo", pageNo);
        RDClient.getService(BoneApi.class).getRepaymentCouponList(params).enqueue(new RequestCallBack<MyCouponListModel>(frame) {
            @Override
            public void onFailure(Call<MyCouponListModel> call, Throwable t) {
                super.onFailure(call, t);
                // Undoes the increment from onLoadMore without going below 1. For example, a
                // failed load of page 3 brings pageNo back to 2, so the next load-more asks for
                // page 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(Call<MyCouponListModel> call, Response<MyCouponListModel> response) {
                couponListModel = response.body();
                if (couponListModel == null) {
                    return;
                }

                // An empty first page shows the no-coupon state and clears the list. An empty
                // later page falls through to the else branch, where nothing is appended and the
                // items already loaded stay.
                if (MiscUtils.isEmpty(couponListModel.getCouponList()) && pageNo==1) {//无数据
                    modelState.setEmpty(true);
                    modelState.setEmptyImage(CompatUtils.getDrawable(activity, R.mipmap.no_data_coupon_list));
                    modelState.setEmptyText("您还没有优惠券\n多多关注优享，小享会赠送您优惠券的哦");
                    items.clear();
                }else {
                    // Only page 1 replaces the existing items. Later pages append to them.
                    if(pageNo==1) {
                        clearItems();
                    }

                    if (couponListModel.getCouponList() != null) {
                        for (MyCouponModel coupon : couponListModel.getCouponList()) {
                            UseCouponItemVM itemVM = new UseCouponItemVM(activity, coupon);
                            items.add(itemVM);
                        }
                    }

                    // The empty state is decided by the whole accumulated list, not by the page
                    // that just arrived.
                    if (MiscUtils.isEmpty(items)) {
                        modelState.setEmpty(true);
                        modelState.setEmptyImage(CompatUtils.getDrawable(activity, R.mipmap.no_data_coupon_list));
                        modelState.setEmptyText("您还没有优惠券\n多多关注优享，小享会赠送您优惠券的哦");
                    } else {
                        modelState.setEmpty(false);
                    }
                }
            }
        });
    }

    /**
     * Bound through refreshListener to handle load-more at the end of the list.
     */
    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener {

        @Override
        public void onLoadMore() {
            // The page number is raised before the request and is rolled back if the request
            // fails.
            pageNo++;
            // Reuses the binding's refresh layout as the frame for the request.
            refreshCoupons(binding.refreshLayout);
        }
    }
}
