/*
 * Shows a phone number passed in through the auth_phone intent extra and sends it for
 * authentication on submit. On a successful reply it hands the same number back to the caller as
 * an OK result and closes the activity.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSAuthCompanyVM extends BaseVM {

    public ObservableField<String> phoneNumber = new ObservableField<>();

    public Activity activity;

    public LSAuthCompanyVM(Activity activity) {
        this.activity = activity;

        String phone = activity.getIntent().getStringExtra("auth_phone");
        phoneNumber.set(phone);
    }

    public void submitPhoneAuth(View view) {
        // Read once here. This final copy is what the success callback returns, even if the field
        // is edited while the request is pending.
        final String phone = phoneNumber.get();

        JSONObject params = new JSONObject();
        params.put("phoneAuth", phone);

        RDClient.getService(AuthApi.class)
                .whiteRiskAuthPhone(params)
                .enqueue(new RequestCallBack<ApiResponse>() {

                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

                        // The result uses the same auth_phone key that the constructor reads, so
                        // the caller gets back the number that was submitted.
                        Intent intent = new Intent();
                        intent.putExtra("auth_phone", phone);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
    }
}
