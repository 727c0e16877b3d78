/*
 * Drives a password-reset screen for the phone number already held in the shared Account. The
 * constructor reads that number and shows only its masked form, so the user never types it and
 * every request uses the stored raw value. Sending a code first asks the server whether an image
 * captcha is required; if it is, an AuthCodeDialog collects it before sendVerifyCode requests the
 * SMS code, otherwise the SMS code is requested at once. Resetting validates the entered code and
 * password, posts the reset with an MD5 hash of the password, and on success logs in straight away
 * with the same hash, then closes this screen and the login screen. The countdown button and the
 * captcha dialog are shared between the send steps.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsForgetPasswordBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.AuthCodeModel;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSCheckLoginActivity;
import com.prilevex.xunmiao.user.ui.LSForgetPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSLoginActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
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
import com.framework.core.utils.AppManager;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.InputCheck;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordVM extends BaseVM {

    private Activity activity;
    private ActivityLsForgetPasswordBinding binding;
    /**
     * Created once in the constructor and shared by every send attempt, so a later send restarts
     * the same countdown.
     */
    private final TimeCountButton countButton;
    public LinkedList<EditText> editTexts = new LinkedList<>();
    /**
     * Raw, unmasked number from the stored Account, or null when there is none; checkPhone and all
     * requests read this field, never the displayed text.
     */
    private String phone;

    /**
     * Each focus listener only copies the focus flag into its matching ObservableBoolean, so the
     * layout can restyle the field through data binding.
     */
    public final ObservableField<View.OnFocusChangeListener> phoneFocusListener = new ObservableField<>();
    public final ObservableBoolean phoneFocused = new ObservableBoolean();
    public final ObservableField<View.OnFocusChangeListener> codeFocusListener = new ObservableField<>();
    public final ObservableBoolean codeFocused = new ObservableBoolean();
    public final ObservableField<View.OnFocusChangeListener> passwordFocusListener = new ObservableField<>();
    public final ObservableBoolean passwordFocused = new ObservableBoolean();

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    public final ObservableField<String> phoneText = new ObservableField<>();
    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChange(String s) {


        }
    };

    /**
     * Kept in a field so the success callback in sendVerifyCode can dismiss it; a new dialog
     * replaces it each time the server requires a captcha.
     */
    private AuthCodeDialog authCodeDialog;

    public ForgetPasswordVM(LSForgetPasswordActivity activity, ActivityLsForgetPasswordBinding binding) {
        this.binding = binding;
        this.activity = activity;

        // 60 * 1000 ms total with a 1000 ms tick gives a 60-second countdown that updates once per
        // second; it is only started after the server accepts a send.
        countButton = new TimeCountButton(60 * 1000, 1000);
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
        passwordFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                passwordFocused.set(hasFocus);
            }
        });

        // If there is no stored account or its phone is empty, phoneText stays unset and
        // checkPhone rejects every send and reset on this screen.
        Account account = SharedInfo.getInstance().get(Account.class);
        phone = account == null ? null : account.getPhone();
        if (MiscUtils.isNotEmpty(phone)){
            phoneText.set(MiscUtils.maskPhone(phone));
        }
    }

    /**
     * Checks the stored phone, not user input: empty gives the first toast, and a length other
     * than 11 or a failed isMobileNumber gives the second. Each failure shows its toast before
     * returning false, so callers only need to return.
     */
    public boolean checkPhone() {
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
     * Two requests run in a chain: getImgCode decides whether a captcha is needed, then
     * sendVerifyCode asks for the SMS code, either directly or from the dialog's submit.
     */
    public void onSendCodeClick(View view) {
        if (checkPhone()) {
            JSONObject params = new JSONObject();
            params.put("mobile", phone);
            params.put("type", "2");
            Call<AuthCodeModel> imgCode = RDClient.getService(UserApi.class).getImgCode(params);
            NetworkUtil.showLoading(activity, imgCode);
            imgCode.enqueue(new RequestCallBack<AuthCodeModel>() {
                @Override
                public void onSuccess(Call<AuthCodeModel> call, Response<AuthCodeModel> response) {
                    String image = response.body().getImage();
                    // The captcha dialog is shown only when the open flag equals ModelEnum.Y's
                    // value; any other value skips straight to the SMS request with no image code.
                    if (ModelEnum.Y.getValue() == response.body().getOpen()) {
                        authCodeDialog = new AuthCodeDialog(activity);
                        authCodeDialog.setImageData(image);
                        // The same params object sent to getImgCode is handed to the dialog.
                        authCodeDialog.setRequestParams(params);
                        authCodeDialog.setSubmitListener(new AuthCodeDialog.IAuthCodeListener() {
                            @Override
                            public void onSubmit(String code) {
                                // Reads the phone field when the user submits, not when the dialog
                                // was built.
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
     * Optional keys are added only when non-empty, so the no-captcha path sends no imageCode key
     * at all and a missing device blackBox sends no blackBox key.
     */
    private void sendVerifyCode(String phone, String imageCode) {
        JSONObject params = new JSONObject();
        params.put("mobile", phone);
        params.put("type", "F");
        String blackBox = FMAgent.onEvent(LSConfig.getContext());
        if (MiscUtils.isNotEmpty(blackBox)){
            params.put("blackBox",blackBox);
        }
        if (MiscUtils.isNotEmpty(imageCode)){
            params.put("imageCode",imageCode);
        }
        Call<ApiResponse> verifyCode = RDClient.getService(UserApi.class).getVerifyCode(params);
        NetworkUtil.showLoading(activity, verifyCode);
        // The countdown is bound to binding.titleText before the request is enqueued, so it is
        // ready when the success callback starts it.
        countButton.setTextView(binding.titleText);
        verifyCode.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Started only on success, so a failed send leaves the code button usable straight
                // away.
                countButton.start();
                UIUtils.showToast(response.body().getMsg());
                // The dialog closes only after a successful send; on failure it stays open, so the
                // user can enter the captcha again.
                if (authCodeDialog != null && authCodeDialog.isShowing()) {
                    authCodeDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable e) {
                super.onFailure(call, e);
                // After the base failure handling, onFinish puts the countdown button into its
                // finished state even though start was never called.
                countButton.onFinish();
            }
        });

    }

    /**
     * Checks run in order: phone, empty code, empty password, then password format. Each failure
     * toasts and returns before anything is stored or sent; an empty password and an invalid one
     * show the same message.
     */
    public void onResetClick(View view) {
        if (checkPhone()) {
            String phoneNumber = phone;
            final String code = binding.accountInput.getText().toString().trim();
            final String password = binding.passwordInput.getText().toString().trim();

            if (MiscUtils.isEmpty(code)) {
                UIUtils.showToast("请输入验证码");
                return;
            }

            if (MiscUtils.isEmpty(password)) {
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
                return;
            }

            if (!InputCheck.isValidPassword(password)) {
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
                return;
            }

            // The Account is overwritten with the phone before the request, so it stays stored
            // even when the reset later fails.
            Account account = new Account(phoneNumber);
            SharedInfo.getInstance().put(Account.class,account);

            JSONObject params = new JSONObject();
            params.put("verifyCode", code);
            // Only the MD5 hash of the trimmed password is sent; the same hash is used again for
            // the follow-up login.
            params.put("password", MD5Util.md5(password));

            String blackBox = FMAgent.onEvent(LSConfig.getContext());
            if (MiscUtils.isNotEmpty(blackBox)){
                params.put("blackBox",blackBox);
            }

            Call<ApiResponse> resetCall = RDClient.getService(UserApi.class).resetPwd(params);
            NetworkUtil.showLoading(activity, resetCall);
            // A successful reset chains straight into a login call, so the user ends up signed in
            // without going back to the login screen.
            resetCall.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    String msg = response.body().getMsg();
                    UIUtils.showToast(activity.getApplicationContext(), msg);
                    ApiResponse apiResponse = response.body();
                    JSONObject loginParams = new JSONObject();
                        loginParams.put("password", MD5Util.md5(password));
                        loginParams.put("osType", InfoUtils.getOsType());
                        loginParams.put("phoneType", InfoUtils.getPhoneType());
                        loginParams.put("uuid", InfoUtils.getUuid());
                        loginParams.put("networkType", InfoUtils.getNetworkType());
                        // The login request reuses the new password hash and adds device details
                        // from InfoUtils.
                        loginParams.put("loginType", "F");

                    String blackBox = FMAgent.onEvent(LSConfig.getContext());
                    if (MiscUtils.isNotEmpty(blackBox)){
                        loginParams.put("blackBox",blackBox);
                    }

                    Call<ApiResponse> loginCall = RDClient.getService(UserApi.class).login(loginParams);
                    NetworkUtil.showLoadingDialog(activity, loginCall, false);
                    loginCall.enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            NetworkUtil.dismissLoading();
                            // Before the result is read, the login flag is cleared and the Account
                            // is replaced with one built from the uuid. It therefore holds no
                            // phone or token unless the branch below fills them in again.
                            LSConfig.setLogin(false);
                            Account account = new Account(InfoUtils.getUuid());
                            SharedInfo.getInstance().put(Account.class, account);

                            LoginModel data = response.body().getData(LoginModel.class);
                            if (data != null) {
                                // When needVerify equals ModelEnum.Y's model, the phone, password
                                // hash and token are stored, the online-service account is bound,
                                // login is set true and a LOGIN event is registered. Otherwise
                                // LSCheckLoginActivity receives the phone and the plain password.
                                if (ModelEnum.Y.getModel().equals(data.getNeedVerify())) {
                                    LSActivity.setAlias(phoneNumber);
                                    account.setPhone(phoneNumber);
                                    account.setValue1(MD5Util.md5(password));
                                    account.setValue2(data.getToken());
                                    SharedInfo.getInstance().put(Account.class, account);
                                    OnLineServiceUtils.bindAccount(activity);
                                    LSConfig.setLogin(true);

                                    LoginEvent event = new LoginEvent();
                                    event.setEventType(LoginEvent.Event.LOGIN);
                                    event.register();
                                } else {
                                    LSCheckLoginActivity.start(activity, phoneNumber, password);
                                }
                            } else {
                                // A response with no data opens MainActivity with 0 and leaves the
                                // account stored only under the uuid.
                                MainActivity.start(activity, 0);
                            }

                            // Runs after all three branches, closing this screen and any open
                            // LSLoginActivity.
                            activity.finish();
                            AppManager.getInstance().finishActivity(LSLoginActivity.class);
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable e) {
                            // Failure resets the login state the same way as success, but leaves
                            // both screens open.
                            super.onFailure(call, e);
                            NetworkUtil.dismissLoading();
                            LSConfig.setLogin(false);
                            Account account = new Account(InfoUtils.getUuid());
                            SharedInfo.getInstance().put(Account.class, account);
                        }
                    });
                }
            });
        }
    }


}
