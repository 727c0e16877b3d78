/*
 * Drives the credit-limit history screen: it fetches the authorization record list from the user
 * API, wraps each entry in a MyLimitListItemVM and appends it to the inherited items list, and
 * fills the promotion text. Loading is driven by the pull-to-refresh frame: onInit installs the
 * classic header, posts an automatic refresh for 100 ms later and also starts a load at once, and
 * each later pull loads again. The empty state starts true and is recomputed after each successful
 * response. checkAuthStatus sends the user to face or bank-card verification when that step is not
 * done.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsMyLimitListBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.MyLimitListModel;
import com.prilevex.xunmiao.user.model.MyLimitModel;
import com.framework.core.config.LSConfig;
import com.framework.core.config.PtrFrameListener;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的额度列表VM
 */

public class MyLimitListVM extends BaseRecyclerViewVM<MyLimitListItemVM> {

    private MyLimitListModel listModel;
    public final ObservableField<String> promoteAmount = new ObservableField<>();
    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    private final ActivityLsMyLimitListBinding binding;
    private Activity activity;

    public MyLimitListVM(Activity activity,ActivityLsMyLimitListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        listMode = 0;
        // The screen shows its empty state until the first successful response says otherwise.
        modelState.setEmpty(true);
        refreshListener.set(new RefreshListener());

        ptrFrameListener.set(new PtrFrameListener() {
            @Override
            public void onInit(final PtrClassicFrameLayout frame) {
                PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(LSConfig.getContext());
                // The header is both set as the view and registered as a UI handler so it can
                // animate with the pull state.
                frame.setHeaderView(header);
                frame.addPtrUIHandler(header);
                frame.setKeepHeaderWhenRefresh(true);
                // The refresh animation is posted to run 100 ms later, while the request on the
                // next line starts immediately.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.autoRefresh(false);
                    }
                },100);
                loadRecords(frame);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // A manual pull reloads the whole record list through the same path as the first
                // load.
                loadRecords(frame);
            }
        });
    }

    @Override
    public void selectView(ItemView itemView, int position, MyLimitListItemVM item) {
        // 16 is the binding variable id of the item layout
        itemView.set(16, R.layout.list_item_my_limit_list);
    }

    private class RefreshListener implements ViewBindingAdapter.PullToRefreshListener{

        @Override
        public void onLoadMore() {

        }
    }

    private ModelState.ModelViewClick reloadClickListener = new ModelState.ModelViewClick() {
        @Override
        public void onClick(View v) {
            items.clear();
            loadRecords(binding.refreshLayout);
        }
    };

    /**
     * The frame is handed to the callback together with the request; rows are appended to items,
     * and only the reload click handler clears the list beforehand.
     */
    public void loadRecords(final PtrFrameLayout ptrFrameLayout) {
        RDClient.getService(UserApi.class).getAuthAmountRecord().enqueue(new RequestCallBack<MyLimitListModel>(ptrFrameLayout) {
            @Override
            public void onSuccess(Call<MyLimitListModel> call, Response<MyLimitListModel> response) {
                listModel = response.body();
                onLoadFinished();
                String auAmount = response.body().getAuAmount();
                // The promote-amount resource is a format pattern that receives the server's
                // auAmount as its argument.
                String amountText = String.format(activity.getResources().getString(R.string.limit_list_promote_amount),auAmount);
                promoteAmount.set(amountText);

                // Each row gets its index and the total so it can choose its timeline icon; three
                // records yield start, step and end.
                int length = listModel.getAuthAmountList().size();
                for(int i=0;i<length;i++){
                    MyLimitModel model = listModel.getAuthAmountList().get(i);
                    MyLimitListItemVM limitListItemVM = new MyLimitListItemVM(activity,model,i,length);
                    items.add(limitListItemVM);
                }
                // The empty flag looks at the whole items list, so rows already present keep the
                // screen non-empty even when the response holds none.
                if(MiscUtils.isEmpty(items)){
                    modelState.setEmpty(true);
                }else {
                    modelState.setEmpty(false);
                }
            }
        });
    }

    /**
     * Face status is checked first and ends the flow when it is not Y; bank status matters only
     * after face passes, and when both are Y nothing happens.
     */
    public void checkAuthStatus(View view){
        RDClient.getService(AuthApi.class).getUserInfo().enqueue(new RequestCallBack<AuthInfoModel>() {
            @Override
            public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                AuthInfoModel infoModel = response.body();
                if(ModelEnum.Y.getValue() != infoModel.getFaceStatus()){
                    LSAuthNameActivity.startForBindCard(activity);
                    return;
                }
                if(ModelEnum.Y.getValue() != infoModel.getBankStatus()){
                    LSAuthBindCardActivity.start(activity);
                    return;
                }
            }
        });
    }

}
