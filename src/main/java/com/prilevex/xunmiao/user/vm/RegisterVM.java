/*
 * Drives the registration screen: it checks the mobile number typed into the bound layout, gets an
 * SMS code (first through an optional image-code dialog), then registers and at once logs in with
 * the same credentials. onSendCodeClick and onRegisterClick are the entry points bound to the
 * layout. Both call isMobileValid first, so a toast is the only result when the number is bad.
 * Registration chains two requests: the login call is sent only from inside the register success
 * callback. The login answer decides whether the account is stored as logged in, a check-login
 * screen is opened, or the main screen is opened.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsRegisterBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.AuthCodeModel;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSCheckLoginActivity;
import com.prilevex.xunmiao.user.ui.LSLoginActivity;
import com.prilevex.xunmiao.user.ui.LSRegisterActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.widget.TimeCountButton;
import com.prilevex.xunmiao.widget.dialog.AuthCodeDialog;
import com.framework.core.callphone.CallPhoneManager;
import com.framework.core.config.LSActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.InputCheck;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:注册
 */

public class RegisterVM extends BaseVM {

    public ObservableField<Drawable> iconDrawable = new ObservableField<>();


    /**
     * 手机号输入框焦点监听
     */
    public final ObservableField<View.OnFocusChangeListener> phoneFocusListener = new ObservableField<>();
    /**
     * Mirrors whether the phone field has focus; only phoneFocusListener below writes it, so the
     * layout reads focus state from here and not from the view.
     */
    public final ObservableBoolean phoneFocused = new ObservableBoolean();

    /**
     * 验证码输入框焦点监听
     */
    public final ObservableField<View.OnFocusChangeListener> codeFocusListener = new ObservableField<>();
    /**
     * Set only by codeFocusListener, the same way as phoneFocused.
     */
    public final ObservableBoolean codeFocused = new ObservableBoolean();
    /**
     * 密码输入框焦点监听
     */

    public final ObservableField<View.OnFocusChangeListener> passwordFocusListener = new ObservableField<>();
    /**
     * Set only by passwordFocusListener, the same way as phoneFocused.
     */
    public final ObservableBoolean passwordFocused = new ObservableBoolean();

    /**
     * Source of the mobile, code and password text and of the captcha button that the countdown
     * drives.
     */
    private ActivityLsRegisterBinding binding;

    public final ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();
    private Activity activity;
    private AuthCodeDialog authCodeDialog;
    /**
     * Created once per view model, so each call to sendVerifyCode reuses the same countdown
     * object.
     */
    private final TimeCountButton countButton;

    public RegisterVM(LSRegisterActivity activity, ActivityLsRegisterBinding binding) {
        this.binding = binding;
        this.activity = activity;

        // 60000 ms in total at 1000 ms per tick gives a 60-second countdown of 60 ticks.
        countButton = new TimeCountButton(60000, 1000);

        phoneFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                phoneFocused.set(b);

            }
        });

        codeFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                codeFocused.set(b);

            }
        });

        passwordFocusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                passwordFocused.set(b);

            }
        });

    }

    /**
     * 判断手机号是否有效
     */
    public boolean isMobileValid() {
        boolean flag = false;
        // Trims, then removes the inner spaces, so "138 0013 8000" becomes an 11-digit string
        // before the length check.
        final String mobile = MiscUtils.removeSpaces(binding.mobileEditText.getText().toString().trim());
        if (MiscUtils.isEmpty(mobile)) {
            UIUtils.showToast("请输入手机号");
        } else if (mobile.length() != 11 || !MiscUtils.isMobileNumber(mobile)) {
            UIUtils.showToast("请输入正确的手机号");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 发送验证码
     *
     */
    public void onSendCodeClick(View view) {
        final String mobile = MiscUtils.removeSpaces(binding.mobileEditText.getText().toString().trim());
        new HashMap<>().put("userName", mobile);
        if (isMobileValid()) {
            final JSONObject params = new JSONObject();
            params.put("mobile", mobile);
            params.put("type", "1");
            // This first request only asks whether an image code is needed and returns the image;
            // the SMS itself is sent by sendVerifyCode.
            Call<AuthCodeModel> call = RDClient.getService(UserApi.class).getImgCode(params);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<AuthCodeModel>() {
                @Override
                public void onSuccess(Call<AuthCodeModel> call, Response<AuthCodeModel> response) {
                    String imageData = response.body().getImage();
                    // When the open flag matches ModelEnum.Y, the SMS waits until the user submits
                    // the image code in the dialog; otherwise it is sent at once with no image
                    // code.
                    if (ModelEnum.Y.getValue() == response.body().getOpen()) {
                        authCodeDialog = new AuthCodeDialog(activity);
                        authCodeDialog.setImageData(imageData);
                        // The dialog receives the same mobile/type parameters as the first
                        // request.
                        authCodeDialog.setRequestParams(params);
                        authCodeDialog.setSubmitListener(new AuthCodeDialog.IAuthCodeListener() {
                            @Override
                            public void onSubmit(String imgCode) {
                                sendVerifyCode(mobile,imgCode);
                            }
                        });
                        authCodeDialog.show();
                    } else {
                        sendVerifyCode(mobile,null);
                    }
                }
            });
        }
    }

    /**
     * imgCode is null on the path with no dialog, and then no imageCode key is sent.
     */
    private void sendVerifyCode(String mobile,String imgCode) {
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);
        params.put("type", "R");//注册
        // The blackBox value is added only when FMAgent returns a non-empty string, so the request
        // still goes out without it.
        String blackBox = FMAgent.onEvent(LSConfig.getContext());
        if (MiscUtils.isNotEmpty(blackBox)) {//同盾
            params.put("blackBox",blackBox);
        }
        if (MiscUtils.isNotEmpty(imgCode)) {
            params.put("imageCode",imgCode);
        }
        Call<ApiResponse> call = RDClient.getService(UserApi.class).getVerifyCode(params);
        NetworkUtil.showLoading(activity, call);
        // The button is bound before enqueue so that whichever callback runs first finds the
        // countdown attached to the captcha button.
        countButton.setTextView(binding.captchaButton);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The countdown starts only after the server accepts the request, so a failed send
                // never locks the button.
                countButton.start();
                UIUtils.showToast(response.body().getMsg());
                // The dialog exists only on the image-code path, so the null check covers the
                // direct path.
                if(authCodeDialog != null && authCodeDialog.isShowing())
                    authCodeDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // Calling onFinish resets the button at once if an earlier countdown is still
                // running.
                countButton.onFinish();
            }
        });
    }

    /**
     * 注册
     *
     */
    public void onRegisterClick(View view) {
        new HashMap<>().put("userName", MiscUtils.removeSpaces(binding.mobileEditText.getText().toString().trim()));
        // Every later field check runs only when the mobile passes, so at most one toast is shown
        // per click.
        boolean isMobileValid = isMobileValid();
        if (isMobileValid) {
            final String mobile = MiscUtils.removeSpaces(binding.mobileEditText.getText().toString().trim());
            final String verifyCode = binding.inputEditText.getText().toString().trim();
            final String password = binding.passwordEditText.getText().toString().trim();

            if (MiscUtils.isEmpty(verifyCode)) {
                UIUtils.showToast("请输入验证码");
            } else if (MiscUtils.isEmpty(password)){
                // An empty password gets the same message as one rejected by
                // InputCheck.isValidPassword.
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
            } else if (!InputCheck.isValidPassword(password)) {
                UIUtils.showToast("请输入6-18位数字、字母组合的密码");
            } else {
                final JSONObject params = new JSONObject();
                params.put("userName", mobile);
                params.put("verifyCode", verifyCode);
                // Only the MD5 hash of the password is sent; the login that follows hashes it the
                // same way.
                params.put("password", (MD5Util.md5(password)));
                // The channel comes from the Umeng analytics config and is left out when empty.
                String channel = AnalyticsConfig.getChannel(activity);
                if (MiscUtils.isNotEmpty(channel)) {
                    params.put("channel", channel);
                }
                String blackBox = FMAgent.onEvent(LSConfig.getContext());
                if (MiscUtils.isNotEmpty(blackBox)) {//同盾
                    params.put("blackBox",blackBox);
                }
                Call<Boolean> call = RDClient.getService(UserApi.class).register(params);
                // The loading indicator is closed by hand in the callbacks below with
                // NetworkUtil.dismissLoading.
                NetworkUtil.showLoading(activity, call,false);
                call.enqueue(new RequestCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                        new HashMap<>().put("userName", mobile);
                        // The account is stored under the mobile number before the login request
                        // is built; the login parameters themselves carry no user name.
                        Account account = new Account(mobile);
                        SharedInfo.getInstance().put(Account.class, account);
                        JSONObject parameter = new JSONObject();
                        parameter.put("password", MD5Util.md5(password));
                        parameter.put("osType", InfoUtils.getOsType());
                        parameter.put("phoneType", InfoUtils.getPhoneType());
                        parameter.put("uuid", InfoUtils.getUuid());
                        parameter.put("networkType", InfoUtils.getNetworkType());
                        // loginType "R" marks this login as the one that follows registration.
                        parameter.put("loginType", "R");//注册登陆
                        String blackBox = FMAgent.onEvent(LSConfig.getContext());
                        if (MiscUtils.isNotEmpty(blackBox)) {//同盾
                            parameter.put("blackBox",blackBox);
                        }
                        Call<ApiResponse> loginCall = RDClient.getService(UserApi.class).login(parameter);
                        NetworkUtil.showLoading(activity, loginCall,false);
                        loginCall.enqueue(new RequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                // LoginModel parsing and the branch below depend on a successful
                                // login response.
                                NetworkUtil.dismissLoading();
                                // Reset to a guest Account built from the device uuid first; the
                                // needVerify branch below writes over this with the full account.
                                LSConfig.setLogin(false);
                                Account account = new Account(InfoUtils.getUuid());
                                SharedInfo.getInstance().put(Account.class, account);
                                LoginModel model = response.body().getData(LoginModel.class);
                                if (model != null) {
                                    // Only when needVerify equals ModelEnum.Y's model value is the
                                    // session saved as logged in right here; any other value opens
                                    // the check-login screen with the plain password.
                                    if (ModelEnum.Y.getModel().equals(model.getNeedVerify())) {
                                        LSActivity activity1 = (LSActivity) activity;
                                        LSActivity.setAlias(mobile);
                                        account.setPhone(mobile);
                                        // value1 holds the MD5 password hash and value2 the token
                                        // returned by login.
                                        account.setValue1(MD5Util.md5(password));
                                        account.setValue2(model.getToken());
                                        SharedInfo.getInstance().put(Account.class, account);//登录
                                        OnLineServiceUtils.bindAccount(activity);//在线客服登录
                                        // The login flag is set only after the account is stored
                                        // and the online service is bound, so anything reacting to
                                        // it sees the full account.
                                        LSConfig.setLogin(true);

                                        //登录事件
                                        LoginEvent event = new LoginEvent();
                                        event.setEventType(LoginEvent.Event.LOGIN);
                                        event.register();
                                    } else {
                                        LSCheckLoginActivity.start(activity, mobile, password);
                                    }
                                } else {
                                    // A null LoginModel skips the login state entirely and opens
                                    // the main screen, with the guest account stored above.
                                    MainActivity.start(activity,0);
                                }
                                // Runs in all three branches: the registration screen closes and
                                // the login screen below it is closed too.
                                activity.finish();
                                //关闭上个界面
                                AppManager.getInstance().finishActivity(LSLoginActivity.class);
                            }

                            @Override
                            public void onFailure(Call<ApiResponse> call, Throwable t) {
                                super.onFailure(call, t);
                                NetworkUtil.dismissLoading();
                                // A failed login after a successful registration leaves the user
                                // logged out with the guest account.
                                LSConfig.setLogin(false);
                                Account account = new Account(InfoUtils.getUuid());
                                SharedInfo.getInstance().put(Account.class, account);
                            }
                        });


                    }
                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        super.onFailure(call, t);
                        NetworkUtil.dismissLoading();
                        Map params = new HashMap<>();
                        params.put("userName",mobile);
                        params.put("result", t.getMessage());
                    }
                });
            }
        }
    }
    public void onCallServiceClick(View view) {
        // Dials the fixed service number through CallPhoneManager.
        CallPhoneManager.getInstance().callPhone("4000000000");
    }
}
