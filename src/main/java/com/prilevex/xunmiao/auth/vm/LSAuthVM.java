/*
 * Drives the credit auth screen: two list view models show the basic and the either-or items, and
 * this class is their click listener. loadAuthCenterConfig fetches the config for authType, fills
 * both lists and sets verifying. onItemClicked opens the screen that matches an item's unique
 * name. onSubmitClick sends the auth type for the risk check and, on success, opens the result
 * screen and closes this one. activity and authType are shared by all three paths.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthCenterModel;
import com.prilevex.xunmiao.auth.model.AuthItemModel;
import com.prilevex.xunmiao.auth.model.RiskResultModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthCompanyActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthResultActivity;
import com.prilevex.xunmiao.auth.ui.LSCompanyAuthActivity;
import com.prilevex.xunmiao.auth.ui.LSZhimaAuthActivity;
import com.framework.core.count.CountUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Desc  : 认证中心：基础认证与补充认证列表，全部完成后可提交授信
 */
public class LSAuthVM extends BaseVM implements LSAuthItemVM.ItemClickListener {

    // 公司信息
    public static final String COMPANY_STATUS = "company_status";

    /**
     * 可以提交授信
     */
    public ObservableBoolean verifying = new ObservableBoolean();

    public LSAuthBasicListVM basicListVM;

    public LSAuthAdditionListVM additionListVM;

    protected Activity activity;

    protected int authType;

    public LSAuthVM(Activity activity, int authType) {
        this.activity = activity;
        this.authType = authType;
        // Both lists get this as their click listener, so taps on either list reach onItemClicked.
        basicListVM = new LSAuthBasicListVM(activity, this);
        additionListVM = new LSAuthAdditionListVM(activity, this);
    }

    public void loadAuthCenterConfig() {
        JSONObject params = new JSONObject();
        // The request key here is appAuthType, while onSubmitClick sends the same value under
        // authType.
        params.put("appAuthType", authType);
        Call<AuthCenterModel> call = RDClient.getService(AuthApi.class).authCenterConfigureApi(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<AuthCenterModel>() {
            @Override
            public void onSuccess(Call<AuthCenterModel> call, Response<AuthCenterModel> response) {
                AuthCenterModel.AuthListModel config = response.body().getLsdAuthCenterConfigureList();
                // Null item lists become empty lists, so loadItems and the loops below never see
                // null.
                List<AuthItemModel> basics = config.getBasicsItems() == null ? new ArrayList<AuthItemModel>() : config.getBasicsItems();
                List<AuthItemModel> additions = config.getEitherOrItems() == null ? new ArrayList<AuthItemModel>() : config.getEitherOrItems();
                basicListVM.title.set(config.getBasicsAuth());
                basicListVM.loadItems(basics);
                additionListVM.title.set(config.getEitherOrAuth());
                additionListVM.loadItems(additions);
                // 基础认证全部完成，补充认证完成其一
                boolean done = true;
                // Basic statuses 1,1,0 give done false, and no basic items leave done true.
                // Either-or statuses 0,1 give oneDone true, so verifying turns true only with,
                // say, basics 1,1 and either-or 0,1.
                for (AuthItemModel item : basics) {
                    done &= item.getAuthStatus() == 1;
                }
                // Starts true when there are no either-or items, so an empty group does not hold
                // verifying false.
                boolean oneDone = additions.isEmpty();
                for (AuthItemModel item : additions) {
                    oneDone |= item.getAuthStatus() == 1;
                }
                verifying.set(done && oneDone);
            }
        });
    }

    public void onSubmitClick(View view) {
        JSONObject params = new JSONObject();
        params.put("authType", authType);
        Call<RiskResultModel> call = RDClient.getService(AuthApi.class).creditAuthStrongRisk(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<RiskResultModel>() {
            @Override
            public void onSuccess(Call<RiskResultModel> call, Response<RiskResultModel> response) {
                // The result screen is started before finish so the user lands there; no onFailure
                // is overridden here, so a failed call leaves this screen open.
                LSAuthResultActivity.start(activity, authType);
                activity.finish();
            }
        });
    }

    /**
     * 已完成的认证项不再进入
     */
    @Override
    public void onItemClicked(AuthItemModel authItem) {
        // Statuses 1 and 2 both return early; any other status, including 0, goes on to the
        // dispatch below.
        if (authItem.getAuthStatus() == 1 || authItem.getAuthStatus() == 2) {
            return;
        }
        // Unique names must match exactly; a name that matches none of these five constants does
        // nothing.
        if (LSAuthItemVM.ID_NUMBER_STATUS.equals(authItem.getAuthNameUnique())) {
            LSAuthNameActivity.start(activity);
        } else if (LSAuthItemVM.BIND_CARD.equals(authItem.getAuthNameUnique())) {
            LSAuthBindCardActivity.start(activity);
        } else if (LSAuthItemVM.ZM_STATUS.equals(authItem.getAuthNameUnique())) {
            LSZhimaAuthActivity.start(activity);
        } else if (LSAuthItemVM.MOBILE_STATUS.equals(authItem.getAuthNameUnique())) {
            // Started for a result, so the reply comes back to the activity's onActivityResult
            // under REQUEST_AUTH_PHONE.
            LSAuthCompanyActivity.startForResult(activity, CountUtils.getUserPhone());
        } else if (COMPANY_STATUS.equals(authItem.getAuthNameUnique())) {
            LSCompanyAuthActivity.start(activity);
        }
    }

    /**
     * 每一步认证完成的回调
     */
    public interface ISetFinish {
        void onFinishSet(String result);
    }
}
