/*
 * Drives a phone-plus-SMS-code login screen. As the user types, textWatcher restyles the code
 * button and the login button from the trimmed, space-stripped phone and the code field.
 * onSendCodeClick asks whether an image captcha is needed, and sendVerifyCode then requests the
 * SMS code and starts a 60-second countdown shown on binding.loginButton. onLoginClick posts a
 * code login with device and channel details, and on success stores the token, sets the logged-in
 * flag and registers a LOGIN event. loadAd optionally fills a bottom banner that onAdClick opens
 * in a web view, and toLoginPage switches to LSLoginActivity.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.prilevex.xunmiao.databinding.ActivityLsLoginNewBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.AuthCodeModel;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSLoginActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.TimeCountButton;
import com.prilevex.xunmiao.widget.dialog.AuthCodeDialog;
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
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.AnalyticsConfig;

import retrofit2.Call;
import retrofit2.Response;

public class LoginNewVM extends BaseVM {

    private Activity activity;
    private ActivityLsLoginNewBinding binding;

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    public final ObservableField<View.OnFocusChangeListener> phoneFocusListener = new ObservableField<>();
    public final ObservableBoolean phoneFocused = new ObservableBoolean();
    public final ObservableField<View.OnFocusChangeListener> codeFocusListener = new ObservableField<>();
    public final ObservableBoolean codeFocused = new ObservableBoolean();
    /**
     * The login button background changes between three drawables: an initial one set in the
     * constructor, an inactive one while either field is empty, and an active one once both have
     * text.
     */
    public final ObservableField<Drawable> loginBtnBackground = new ObservableField<>();
    public final ObservableField<String> adImageUrl = new ObservableField<>();
    /**
     * Starts false, and becomes true only when an ad with a non-empty image URL arrives.
     */
    public final ObservableBoolean adVisible = new ObservableBoolean(false);
    public final ObservableField<Drawable> codeBtnBackground = new ObservableField<>();
    public final ObservableInt codeBtnTextColor = new ObservableInt();

    private TimeCountButton countButton;
    private AuthCodeDialog authCodeDialog;
    /**
     * The last ad response, kept so onAdClick can read its H5 link.
     */
    private AuthGetAdPicModel adPic;

    /**
     * Records whether the active drawable is already applied, so typing more characters does not
     * set it again. It is reset to false whenever either field is empty.
     */
    private boolean loginBtnActive;
    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChange(String s) {
            // Spaces are removed from the phone, so formatted input such as "138 1234 5678" counts
            // as 11 characters.
            String phone = MiscUtils.removeSpaces(binding.phoneEdit.getText().toString().trim());
            String code = binding.passwordEdit.getText().toString().trim();
            // Exactly 11 characters gives the blue code-button style and makes binding.loginButton
            // clickable; any other length greys it and disables clicks. binding.loginButton is
            // also the view the countdown is bound to in sendVerifyCode.
            if (phone.length() == 11) {
                codeBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_r0));
                codeBtnTextColor.set(ContextCompat.getColor(activity, R.color.blue_color));
                binding.loginButton.setClickable(true);
            } else {
                codeBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_gray_r0));
                codeBtnTextColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
                binding.loginButton.setClickable(false);
            }

            // Active styling needs only both fields to be non-empty; the code's length and content
            // are not checked here.
            if (phone == null || code == null || phone.length() <= 0 || code.length() <= 0) {
                loginBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.selector_btn_shape_blue));
                loginBtnActive = false;
            } else {
                // Applies the active drawable only on the change from inactive, not on every
                // keystroke.
                if (!loginBtnActive) {
                    loginBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_solid_r10));
                    loginBtnActive = true;
                }
            }
        }
    };

    public LoginNewVM(Activity activity,ActivityLsLoginNewBinding binding) {
        this.activity = activity;
        this.binding = binding;

        countButton = new TimeCountButton(60 * 1000, 1000);
        // When the 60-second countdown ends, the code button goes back to its blue style; its
        // clickability is left to textWatcher.
        countButton.setListener(new TimeCountButton.CountDownTimerListener() {
            @Override
            public void onCountdownComplete() {
                codeBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_r0));
                codeBtnTextColor.set(ContextCompat.getColor(activity, R.color.blue_color));
            }
        });
        phoneFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                phoneFocused.set(hasFocus);
            }
        });
        codeFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                codeFocused.set(hasFocus);
            }
        });
        // The initial styles match empty fields: an unclickable-looking login button and a grey
        // code button.
        loginBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_unclick));
        codeBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_gray_r0));
        codeBtnTextColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
    }

    /**
     * Requests the ad with a fixed adsenseType. A null body leaves adVisible as it was, and an
     * empty image URL hides the banner.
     */
    public void loadAd(){
        JSONObject params = new JSONObject();
        params.put("adsenseType", "REGISTER_BOTTOM_ADSENSE");
        Call<AuthGetAdPicModel> adsense = RDClient.getService(UserApi.class).getAdsense(params);
        NetworkUtil.showLoading(activity, adsense);
        adsense.enqueue(new RequestCallBack<AuthGetAdPicModel>() {
            @Override
            public void onSuccess(Call<AuthGetAdPicModel> call, Response<AuthGetAdPicModel> response) {
                adPic = response.body();
                if (adPic != null) {
                    String imageUrl = adPic.getImageUrl();
                    if (MiscUtils.isNotEmpty(imageUrl)) {
                        adVisible.set(true);
                        adImageUrl.set(imageUrl);
                    } else {
                        adVisible.set(false);
                    }
                }
            }
        });
    }

    /**
     * Reads the phone field again, stripped of spaces, on each call; an empty value and a wrong
     * length or format give different toasts.
     */
    public boolean checkPhone() {
        String phone = MiscUtils.removeSpaces(binding.phoneEdit.getText().toString().trim());
        if (MiscUtils.isEmpty(phone)) {
            UIUtils.showToast("请输入手机号");
            return false;
        }
        if (phone.length() != 11 || !MiscUtils.isMobileNumber(phone)) {
            UIUtils.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Unlike the reset flow, a successful send here also greys the code button until the countdown
     * listener restores it.
     */
    private void sendVerifyCode(String phone, String imageCode) {
        JSONObject params = new JSONObject();
        String blackBox = FMAgent.onEvent(LSConfig.getContext());

        params.put("mobile", phone);
        params.put("type", "SL");
        if (MiscUtils.isNotEmpty(blackBox)){
            params.put("blackBox",blackBox);
        }
        if (MiscUtils.isNotEmpty(imageCode)){
            params.put("imageCode",imageCode);
        }

        Call<ApiResponse> verifyCode = RDClient.getService(UserApi.class).getVerifyCode(params);
        NetworkUtil.showLoading(activity, verifyCode);
        // The countdown is shown on binding.loginButton before the request is enqueued.
        countButton.setTextView(binding.loginButton);
        verifyCode.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                countButton.start();
                codeBtnBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_gray_r0));
                codeBtnTextColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
                UIUtils.showToast(response.body().getMsg());
                // The captcha dialog closes only after a successful send, so a rejected captcha
                // leaves it open for another attempt.
                if (authCodeDialog != null && authCodeDialog.isShowing()) {
                    authCodeDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable e) {
                super.onFailure(call, e);
                // After the base failure handling, onFinish puts the countdown button into its
                // finished state even though it never started.
                countButton.onFinish();
            }
        });
    }

    /**
     * Opens the password login screen and finishes this one, so it is not left on the back stack.
     */
    public void toLoginPage(){
        LSLoginActivity.start(activity);
        activity.finish();
    }

    public void onSendCodeClick(View view) {
        // Captured before the request so that the captcha submit later sends the number as it was
        // at click time, even if the field is edited meanwhile.
        final String phone = MiscUtils.removeSpaces(binding.phoneEdit.getText().toString().trim());
        if (checkPhone()) {
            JSONObject params = new JSONObject();
            params.put("mobile", phone);
            params.put("type", "21");
            Call<AuthCodeModel> imgCode = RDClient.getService(UserApi.class).getImgCode(params);
            NetworkUtil.showLoading(activity, imgCode);
            imgCode.enqueue(new RequestCallBack<AuthCodeModel>() {
                @Override
                public void onSuccess(Call<AuthCodeModel> call, Response<AuthCodeModel> response) {
                    String image = response.body().getImage();
                    // The dialog is shown only when the open flag equals ModelEnum.Y's value; any
                    // other value requests the SMS code with no image code.
                    if (ModelEnum.Y.getValue() == response.body().getOpen()) {
                        authCodeDialog = new AuthCodeDialog(activity);
                        authCodeDialog.setImageData(image);
                        authCodeDialog.setRequestParams(params);
                        authCodeDialog.setSubmitListener(new AuthCodeDialog.IAuthCodeListener() {
                            @Override
                            public void onSubmit(String code) {
                                sendVerifyCode(phone, code);
                            }
                        });
                        authCodeDialog.show();
                    } else {
                        sendVerifyCode(phone, null);
                    }
                }
            });
        }
    }

    /**
     * Opens the ad's H5 page only when its link is non-empty.
     */
    public void onAdClick(View view) {
        if (MiscUtils.isNotEmpty(adPic.getImageH5Url())) {
            HTML5WebView.start(activity, adPic.getImageH5Url());
        }
    }

    /**
     * The phone and code are both required before anything is stored or sent; the code's format is
     * not checked.
     */
    public void onLoginClick(View view) {
        if (checkPhone()) {
            String phone = MiscUtils.removeSpaces(binding.phoneEdit.getText().toString().trim());
            String code = binding.passwordEdit.getText().toString().trim();

            if (MiscUtils.isEmpty(code)) {
                UIUtils.showToast("请输入验证码");
                return;
            }

            // A phone-only Account is stored before the request, so it persists even if the login
            // fails.
            final Account account = new Account();
            account.setPhone(phone);
            SharedInfo.getInstance().put(Account.class, account);

            JSONObject params = new JSONObject();
                params.put("verifyCode", code);
                params.put("osType", InfoUtils.getOsType());
                // When InfoUtils reports no phone type, the literal "unknow device" is sent in its
                // place.
                if (MiscUtils.isNotEmpty(InfoUtils.getPhoneType())){
                    params.put("phoneType", InfoUtils.getPhoneType());
                }else {
                    params.put("phoneType", "unknow device");
                }
                params.put("uuid", InfoUtils.getUuid());
                params.put("loginType", "R");
            String blackBox = FMAgent.onEvent(LSConfig.getContext());
            if (MiscUtils.isNotEmpty(blackBox)){
                params.put("blackBox",blackBox);
            }

            // The channel comes from the Umeng AnalyticsConfig and is sent only when non-empty.
            String channel = AnalyticsConfig.getChannel(activity);
            if (MiscUtils.isNotEmpty(channel)){
                params.put("channel",channel);
            }

            Call<ApiResponse> call = RDClient.getService(UserApi.class).loginCode(params);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // The login flag is cleared and the Account is reset to one built from the
                    // uuid before the response data is examined.
                    LSConfig.setLogin(false);
                    Account account = new Account(InfoUtils.getUuid());
                    SharedInfo.getInstance().put(Account.class, account);

                    LoginModel data = response.body().getData(LoginModel.class);
                    UIUtils.showToast(activity.getApplicationContext(), response.body().getMsg());
                    // Non-null data stores the phone, the MD5 of the SMS code as value1 and the
                    // token as value2, then binds the online-service account, sets login true and
                    // registers a LOGIN event. Null data opens MainActivity with 1 instead.
                    if (data != null) {
                        LSActivity.setAlias(phone);
                        account.setPhone(phone);
                        account.setValue1(MD5Util.md5(code));
                        account.setValue2(data.getToken());
                        SharedInfo.getInstance().put(Account.class, account);
                        OnLineServiceUtils.bindAccount(activity);
                        LSConfig.setLogin(true);

                        LoginEvent event = new LoginEvent();
                        event.setEventType(LoginEvent.Event.LOGIN);
                        event.register();
                    } else {
                        MainActivity.start(activity, 1);
                    }

                    // Runs in both branches, so this screen always closes after a successful
                    // response.
                    activity.finish();
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable e) {
                    super.onFailure(call, e);
                    LSConfig.setLogin(false);
                    Account account = new Account(InfoUtils.getUuid());
                    SharedInfo.getInstance().put(Account.class, account);
                }
            });
        }
    }

}
