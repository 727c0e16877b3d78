/*
 * Fills an auth result screen from an AuthInfoModel. The constructor takes the model from the
 * auth_status_info extra, or, when that is absent, fetches it for the auth_type extra. updateView
 * then maps the current status to an icon and a button label and copies the result text, tips and
 * red text. onButtonClick starts MainActivity with index 0 or 1, chosen from status and type, and
 * then always finishes the activity.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.limit.LimitQApi;
import com.prilevex.xunmiao.limit.model.AuthInfoModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSAuthResultVM extends BaseVM {

    public ObservableField<String> resultText = new ObservableField<>();
    public ObservableField<Drawable> resultIcon = new ObservableField<>();
    public ObservableField<String> tips = new ObservableField<>();
    public ObservableField<String> redText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();

    private Activity activity;
    private AuthInfoModel authInfo;
    private int authType;

    public LSAuthResultVM(Activity activity) {
        this.activity = activity;
        authInfo = (AuthInfoModel) activity.getIntent().getSerializableExtra("auth_status_info");
        // Defaults to 2 when the extra is missing. It is also used later to pick the button, so it
        // is read even when authInfo arrived in the intent.
        authType = activity.getIntent().getIntExtra("auth_type", 2);

        if (authInfo != null) {
            updateView();
        } else {
            loadAuthInfo(authType);
        }
    }

    /**
     * Sends the type as authType. On success it stores the response body and redraws; if the body
     * is null, updateView does nothing and the fields stay empty.
     */
    private void loadAuthInfo(int authType) {
        JSONObject params = new JSONObject();
        params.put("authType", Integer.valueOf(authType));

        RDClient.getService(LimitQApi.class)
                .getAuthInfo(params)
                .enqueue(new RequestCallBack<AuthInfoModel>() {
                    @Override
                    public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                        authInfo = response.body();
                        updateView();
                    }
                });
    }

    private void updateView() {
        if (authInfo != null) {
            Drawable resultDrawableIcon;
            // Y maps to the success icon, N to the fail icon and P to the wait icon. Any other
            // status also gets the success icon.
            if (ModelEnum.Y.getValue() == authInfo.getCurrentAuthStatus()) {
                resultDrawableIcon = ContextCompat.getDrawable(activity, R.mipmap.ic_success);
            } else if (ModelEnum.N.getValue() == authInfo.getCurrentAuthStatus()) {
                resultDrawableIcon = ContextCompat.getDrawable(activity, R.mipmap.ic_fail);
            } else if (ModelEnum.P.getValue() == authInfo.getCurrentAuthStatus()) {
                resultDrawableIcon = ContextCompat.getDrawable(activity, R.mipmap.ic_wait);
            } else {
                resultDrawableIcon = ContextCompat.getDrawable(activity, R.mipmap.ic_success);
            }
            resultIcon.set(resultDrawableIcon);
            resultText.set(authInfo.getAuthResult());

            tips.set(authInfo.getAuthTips());
            redText.set(authInfo.getAuthRed());

            String buttonTextString;
            // The type-3 check must come before the plain Y check, since Y alone would otherwise
            // match first. Example: status Y with type 3 gives 去购物, status Y with type 2 gives
            // 去借钱, N gives 确认, and P or anything else gives 我知道了.
            if (ModelEnum.Y.getValue() == authInfo.getCurrentAuthStatus() && authType == 3) {
                buttonTextString = "去购物";
            } else if (ModelEnum.Y.getValue() == authInfo.getCurrentAuthStatus()) {
                buttonTextString = "去借钱";
            } else if (ModelEnum.N.getValue() == authInfo.getCurrentAuthStatus()) {
                buttonTextString = "确认";
            } else {
                buttonTextString = "我知道了";
            }
            buttonText.set(buttonTextString);
        }
    }

    /**
     * Mirrors the button-label rules. Y with type 3 starts MainActivity with 0 and any other Y
     * starts it with 1. Every other case, including a null authInfo while the request is pending,
     * only closes the screen.
     */
    public void onButtonClick(View v) {
        if (authInfo != null && ModelEnum.Y.getValue() == authInfo.getCurrentAuthStatus() && authType == 3) {
            MainActivity.start(activity, 0);
        } else if (authInfo != null && ModelEnum.Y.getValue() == authInfo.getCurrentAuthStatus()) {
            MainActivity.start(activity, 1);
        }

        activity.finish();
    }
}
