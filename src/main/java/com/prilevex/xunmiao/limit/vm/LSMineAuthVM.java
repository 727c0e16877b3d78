/*
 * Drives the credit and authorization screen on top of LSAuthVM, picking type 1 or 2 from the
 * intent that launched the activity. refresh queues a quota request and, on success, copies four
 * fields of the reply into observables the layout binds to. The click handlers either reuse the
 * inherited submit flow, start the same activity again with a fixed auth_type, or finish the host.
 */
package com.prilevex.xunmiao.limit.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.prilevex.xunmiao.auth.model.AuthStatusModel;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.prilevex.xunmiao.limit.LimitQApi;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 认证中心与额度入口：auth_type "1" 消费贷，其余消费分期
 */
public class LSMineAuthVM extends LSAuthVM {

    public ObservableField<String> ballAllNum = new ObservableField<>();

    public ObservableField<String> ballDesc = new ObservableField<>();

    /**
     * 同 verifying：可以提交授信
     */
    public ObservableBoolean canAbandon = verifying;

    public ObservableInt mallStatus = new ObservableInt();

    public ObservableInt riskStatus = new ObservableInt();

    public LSMineAuthVM(Activity activity) {
        // Any auth_type other than "1" falls through to 2, and so does a missing extra.
        super(activity, "1".equals(activity.getIntent().getStringExtra("auth_type")) ? 1 : 2);
    }

    /**
     * 刷新额度信息
     */
    public void refresh() {
        // The call runs asynchronously. The observables change only inside onSuccess, so until it
        // runs they keep their earlier values.
        RDClient.getService(LimitQApi.class).getCreditQuotaInfo().enqueue(new RequestCallBack<AuthStatusModel>() {
            @Override
            public void onSuccess(Call<AuthStatusModel> call, Response<AuthStatusModel> response) {
                AuthStatusModel model = response.body();
                ballAllNum.set(model.getBallAllNum());
                ballDesc.set(model.getBallDesc());
                mallStatus.set(model.getMallStatus());
                riskStatus.set(model.getRiskStatus());
            }
        });
    }

    public void onStartAuthClick(View view) {
        onSubmitClick(view);
    }

    public void onPrimaryAuthClick(View view) {
        // Passes "1", the only value the constructor maps to type 1.
        LSMineAuthActivity.start(activity, "1");
    }

    public void onSecondaryAuthClick(View view) {
        LSMineAuthActivity.start(activity, "2");
    }

    public void onCloseRequested() {
        activity.finish();
    }
}
