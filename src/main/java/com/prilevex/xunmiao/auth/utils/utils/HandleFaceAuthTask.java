/*
 * Fetches the user's auth info once per execute call and turns it into exactly one of three
 * callback calls. The setters return this so the task can be configured in a chain. setCallBack
 * has to come before execute, because every outcome calls callBack directly. The loading indicator
 * is tied to the call.
 */
package com.prilevex.xunmiao.auth.utils.utils;

import android.app.Activity;

import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 查询用户的实名认证状态：已认证回调 onAuthSuccess，未认证回调 onAuthFailure，查询失败回调 onAuthCancel。
 * 类型 auth_face 查人脸识别，其余查实名。
 */
public class HandleFaceAuthTask {

    private Activity activity;
    private HandleAuthCallBack callBack;
    private String authType;

    public HandleFaceAuthTask(Activity activity) {
        this.activity = activity;
    }

    public HandleFaceAuthTask setCallBack(HandleAuthCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public HandleFaceAuthTask setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public void execute() {
        Call<AuthInfoModel> call = RDClient.getService(AuthApi.class).getUserInfo();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<AuthInfoModel>() {
            @Override
            public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                AuthInfoModel info = response.body();
                // The literal is compared with equals, so a null or unset authType takes the
                // real-name branch. For example, faceStatus 1 passes only for auth_face, and any
                // non-empty realName passes for every other type.
                boolean passed = "auth_face".equals(authType) ? info.getFaceStatus() == 1
                        : MiscUtils.isNotEmpty(info.getRealName());
                if (passed) {
                    callBack.onAuthSuccess();
                } else {
                    callBack.onAuthFailure();
                }
            }

            @Override
            public void onFailure(Call<AuthInfoModel> call, Throwable t) {
                // The base failure handling runs first, then onAuthCancel.
                super.onFailure(call, t);
                callBack.onAuthCancel();
            }
        });
    }
}
