/*
 * Loads the user's coupons page by page into a pull-to-refresh list. A pull-down resets pageNo to
 * 1 in onPrepareRefresh and reloads, replacing the rows, while load-more increments pageNo and
 * appends. Both paths share pageNo, which is also overwritten from the server's response, and a
 * failed load-more steps it back. When no user is logged in, no request is sent and the empty view
 * is shown.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import cn.qqtheme.framework.util.CompatUtils;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityLsMyCouponListBinding;
import com.prilevex.xunmiao.user.UserApi;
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

public class MyCouponListVM extends BaseRecyclerViewVM<MyCouponListItemVM> {

    private Activity activity;
    private final ActivityLsMyCouponListBinding binding;
    private MyCouponListModel couponListModel;
    private int pageNo = 1;
    /**
     * Holds the load-more listener the layout binds; it is set once in the constructor.
     */
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();

    public MyCouponListVM(Activity activity, ActivityLsMyCouponListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        listMode = -1;
        refreshListener.set(new RefreshListener());
        ptrFrameListener.set(new PtrFrameListener() {
            @Override
            public void onInit(final PtrClassicFrameLayout frame) {
                //加载样式
                PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
                // The classic header is both the header view and a UI handler, so it animates with
                // the pull; keepHeaderWhenRefresh keeps it visible while loading.
                frame.setHeaderView(header);
                frame.addPtrUIHandler(header);
                frame.setKeepHeaderWhenRefresh(true);

                // The refresh animation starts 100 ms after init, while the first page is
                // requested right away below.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.autoRefresh(false);
                    }
                }, 100);

                loadCoupons(frame);
            }

            @Override
            public void onPrepareRefresh() {
                // Every pull-down starts again from the first page, which makes onSuccess clear
                // the existing rows.
                pageNo = 1;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                loadCoupons(frame);
            }
        });
    }

    // 方法：绑定BindingCollection控件
    @Override
    public void selectView(ItemView itemView, int position, MyCouponListItemVM item) {
        itemView.set(16, R.layout.list_item_my_coupon_list);
    }

    // 方法：请求优惠券列表
    public void loadCoupons(final PtrFrameLayout frame) {
        // A logged-out user gets the empty view and no request, and refreshComplete is still
        // called so the pull header closes.
        if (!LSConfig.isLoggedIn()) {
            // 展示 No Data 视图，隐藏列表

            modelState.setEmpty(true);
            modelState.setEmptyImage(CompatUtils.getDrawable(activity, R.mipmap.no_data_coupon_list));
            modelState.setEmptyText("您还没有优惠券\n多多关注蓝鲸，小鲸会赠送您优惠券的哦");
            items.clear();
            frame.refreshComplete();
            return;
        }

        JSONObject param = new JSONObject();
        param.put("pageNo", String.valueOf(pageNo));
        Call<MyCouponListModel> call = RDClient.getService(UserApi.class).getMineCouponList(param);
        call.enqueue(new RequestCallBack<MyCouponListModel>(frame) {
            @Override
            public void onFailure(Call<MyCouponListModel> call, Throwable t) {
                super.onFailure(call, t);
                // A failed load-more undoes its increment: a failed page 3 drops back to 2, so the
                // next load-more asks for 3 again. A failed first page stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(Call<MyCouponListModel> call, Response<MyCouponListModel> response) {
                couponListModel = response.body();
                if (couponListModel != null) {
                    // Rows are cleared only for the first page, so later pages append. The check
                    // uses the requested pageNo before it is replaced below.
                    if (pageNo == 1) {
                        clearItems();
                    }
                    // pageNo takes the page number the server reports, so the next onLoadMore
                    // counts on from that value.
                    pageNo = couponListModel.getNumber();
                    if (couponListModel.getCouponList() != null) {
                        for (MyCouponModel item : couponListModel.getCouponList()) {
                            MyCouponListItemVM couponItem = new MyCouponListItemVM(activity, item);
                            items.add(couponItem);
                        }
                    }

                    // 如果没有券
                    if (MiscUtils.isEmpty(items)) {
                        // 展示 No Data 视图，隐藏列表
                        modelState.setEmpty(true);
                        modelState.setEmptyImage(CompatUtils.getDrawable(activity, R.mipmap.no_data_coupon_list));
                        modelState.setEmptyText("您还没有优惠券\n多多关注蓝鲸，小鲸会赠送您优惠券的哦");
                        items.clear();
                    } else {
                        // The empty view depends on all accumulated items, not just this page, so
                        // an empty later page keeps the earlier rows visible.
                        modelState.setEmpty(false);
                    }
                }
            }
        });
    }


    /**
     * Load-more moves to the next page and loads into the layout's refreshLayout.
     */
    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener {
        @Override
        public void onLoadMore() {
            pageNo++;
            loadCoupons(binding.refreshLayout);
        }
    }

}
