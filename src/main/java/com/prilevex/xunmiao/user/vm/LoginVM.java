/*
 * Drives a phone-and-password login screen. The phone and password are read straight from the
 * binding's edit texts, while observable fields push focus state, the login button's background
 * and an optional advert back to the layout. loadAd fetches the advert and keeps the response in
 * adPic, which onAdClick later reads, so a click only works after loadAd has succeeded.
 * onLoginClick validates the input and sends a login request carrying the password's hash. On a
 * successful response it stores the account in SharedInfo, sets LSConfig's login flag and finishes
 * the activity, or hands off to a check-login screen.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.AuthGetAdPicModel;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsLoginBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSCheckLoginActivity;
import com.prilevex.xunmiao.user.ui.LSForgetPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.config.LSActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.InputCheck;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LoginVM extends BaseVM {

    // 广告位参数
    private AuthGetAdPicModel adPic;

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    public final ObservableField<View.OnFocusChangeListener> phoneFocusListener = new ObservableField<>();
    /**
     * Mirrors the phone field's focus; phoneFocusListener writes it so the layout can react to the
     * focus change.
     */
    public final ObservableBoolean phoneFocused = new ObservableBoolean();
    public final ObservableField<View.OnFocusChangeListener> passwordFocusListener = new ObservableField<>();
    // 广告位 visible
    public final ObservableBoolean adVisible = new ObservableBoolean(false);
    public final ObservableBoolean passwordFocused = new ObservableBoolean();
    /**
     * Background of the login button: the constructor sets the light shape and textWatcher swaps
     * it as the fields fill or empty.
     */
    public final ObservableField<Drawable> buttonBackground = new ObservableField<>();
    /**
     * Tracks whether the blue selector background is currently shown, so textWatcher sets that
     * drawable only on the change into the enabled state.
     */
    private boolean btnEnabled;

    /**
     * Filled from the advert response together with adVisible; it stays unset until loadAd returns
     * an image URL.
     */
    public final ObservableField<String> adImageUrl = new ObservableField<>();
    private ActivityLsLoginBinding binding;
    private Activity activity;

    public LoginVM(Activity activity, ActivityLsLoginBinding binding) {
        this.binding = binding;
        this.activity = activity;

        phoneFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                phoneFocused.set(hasFocus);
            }
        });
        passwordFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordFocused.set(hasFocus);
            }
        });
        // Start with the light background because both fields begin empty, which matches
        // btnEnabled's initial false.
        buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_light_solid_r10));
    }

    public void loadAd() {
        // The adsense type tells the server which advert slot to return.
        String adsenseType = "REGISTER_BOTTOM_ADSENSE";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("adsenseType", adsenseType);
        Call<AuthGetAdPicModel> call = RDClient.getService(UserApi.class).getAdsense(jsonObject);
        // Shows a loading indicator over the activity, tied to this call, while the request runs.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<AuthGetAdPicModel>() {
            @Override
            public void onSuccess(Call<AuthGetAdPicModel> call, final Response<AuthGetAdPicModel> response) {
                adPic = response.body();
                // A null body leaves adVisible as it was, so an advert that is already showing
                // stays visible; only a body with an empty image URL hides it.
                if (adPic != null) {
                    if (MiscUtils.isNotEmpty(adPic.getImageUrl())) {
                        adImageUrl.set(response.body().getImageUrl());
                        adVisible.set(true);
                    } else {
                        adVisible.set(false);
                    }
                }
            }
        });
    }

    /**
     * Runs on every edit and enables the button look only when both trimmed fields are non-empty.
     * For example, with phone "138" and an empty password it takes the else branch and sets the
     * light background; typing "a" into the password then sets the blue selector once. The
     * disabled branch sets the drawable again on every change.
     */
    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChange(String s) {
            String phone = binding.phoneEdit.getText().toString().trim();
            final String password = binding.passwordEdit.getText().toString().trim();
            if (phone != null && password != null && phone.length() > 0 && password.length() > 0) {
                if (!btnEnabled) {
                    buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.selector_btn_shape_blue));
                    btnEnabled = true;
                }
            } else {
                btnEnabled = false;
                buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_light_solid_r10));
            }
        }
    };

    /**
     * Trims the phone and removes inner spaces, then shows a toast for the first rule it breaks:
     * empty, or not exactly 11 characters and accepted by MiscUtils.isMobileNumber. For example,
     * "138 0000 0000" becomes "13800000000", which has length 11, so the result then depends on
     * isMobileNumber.
     */
    private boolean checkPhone() {
        String phone = binding.phoneEdit.getText().toString().trim();
        phone = MiscUtils.removeSpaces(phone);
        if (MiscUtils.isEmpty(phone)) {
            UIUtils.showToast("请输入手机号");
            return false;
        } else {
            if (phone.length() == 11 && MiscUtils.isMobileNumber(phone)) {
                return true;
            } else {
                UIUtils.showToast("请输入正确的手机号");
            }
        }
        return false;
    }

    public void onAdClick(View view) {
        // Reads the advert kept by loadAd and opens its H5 page only when that link is non-empty.
        if (MiscUtils.isNotEmpty(adPic.getImageH5Url())) {
            HTML5WebView.start(activity, adPic.getImageH5Url());
        }
    }

    /**
     * Each check returns early with a toast, so no request is sent unless the phone passes
     * checkPhone and the password is non-empty and passes InputCheck.isValidPassword.
     */
    public void onLoginClick(View view) {
        if (checkPhone()) {
            // Cleans the phone the same way checkPhone does, so the value that was validated and
            // the value sent are the same.
            String phone = binding.phoneEdit.getText().toString().trim();
            phone = MiscUtils.removeSpaces(phone);
            String password = binding.passwordEdit.getText().toString().trim();
            if (MiscUtils.isEmpty(password)) {
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
                return;
            }
            if (!InputCheck.isValidPassword(password)) {
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
                return;
            }
            // An account holding only the phone is saved before the request; the success and
            // failure callbacks both replace it.
            Account info = new Account();
            info.setPhone(phone);
            SharedInfo.getInstance().put(Account.class, info);
            JSONObject jsonObject = new JSONObject();
            // The request carries the MD5 hash of the trimmed password, not the plain text.
            jsonObject.put("password", MD5Util.md5(password));
            jsonObject.put("osType", InfoUtils.getOsType());
            // When the device model is empty, the literal "unknow device" is sent in its place.
            if (MiscUtils.isNotEmpty(InfoUtils.getPhoneType())) {
                jsonObject.put("phoneType", InfoUtils.getPhoneType());
            } else {
                jsonObject.put("phoneType", "unknow device");
            }
            jsonObject.put("uuid", InfoUtils.getUuid());
            jsonObject.put("networkType", InfoUtils.getNetworkType());
            jsonObject.put("loginType", "L");
            // FMAgent.onEvent returns a blackBox string; the key is added only when that string is
            // non-empty.
            String blackBox = FMAgent.onEvent(LSConfig.getContext());
            if (MiscUtils.isNotEmpty(blackBox)) {
                jsonObject.put("blackBox", blackBox);
            }
            Call<ApiResponse> call = RDClient.getService(UserApi.class).login(jsonObject);
            NetworkUtil.showLoading(activity, call);
            // A final copy of the cleaned phone, so the anonymous callback can use it.
            final String loginPhone = phone;
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Before the body is read, the login flag is cleared and the stored account is
                    // reset to a uuid-only Account, so any branch that does not finish login
                    // leaves the user logged out.
                    LSConfig.setLogin(false);
                    Account account = new Account(InfoUtils.getUuid());
                    SharedInfo.getInstance().put(Account.class, account);

                    LoginModel data = response.body().getData(LoginModel.class);
                    if (data != null) {
                        // When needVerify equals ModelEnum.Y's model value, login finishes here:
                        // the account gets the phone, the password hash as value1 and the token as
                        // value2, is saved again, the online service is bound, the login flag is
                        // set and a LOGIN event is posted. Any other value passes the phone and
                        // plain password to LSCheckLoginActivity.
                        if (ModelEnum.Y.getModel().equals(data.getNeedVerify())) {
                            UIUtils.showToast(response.body().getMsg());
                            // The login phone is also registered as the alias through
                            // LSActivity.setAlias.
                            LSActivity.setAlias(loginPhone);
                            account.setPhone(loginPhone);
                            account.setValue1(MD5Util.md5(password));
                            account.setValue2(data.getToken());
                            SharedInfo.getInstance().put(Account.class, account);
                            OnLineServiceUtils.bindAccount(activity);
                            LSConfig.setLogin(true);

                            LoginEvent event = new LoginEvent();
                            event.setEventType(LoginEvent.Event.LOGIN);
                            event.register();
                        } else {
                            LSCheckLoginActivity.start(activity, loginPhone, password);
                        }
                    } else {
                        // Without data in the response it starts MainActivity with argument 0, and
                        // the login state stays cleared from the earlier reset.
                        MainActivity.start(activity, 0);
                    }
                    // Runs after every branch, so the login screen closes whatever the response
                    // held.
                    activity.finish();
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // On failure the activity stays open, and the login flag and stored account
                    // are reset just as at the start of the success path.
                    super.onFailure(call, t);
                    LSConfig.setLogin(false);
                    SharedInfo.getInstance().put(Account.class, new Account(InfoUtils.getUuid()));
                }
            });
        }
    }

    public void goToLogin() {
        // Starts LSLoginNewActivity and closes this screen, so the two do not stack.
        LSLoginNewActivity.start(activity);
        activity.finish();
    }

    public void onForgetPasswordClick(View view) {
        LSForgetPasswordActivity.start(activity);
    }
}
