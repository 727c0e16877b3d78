/*
 * Handles the SMS-code step of login. The constructor reads the phone and password from the
 * intent, shows the masked phone and sends a code at once, while inputWatcher keeps submitEnabled
 * in step with the registered inputs. onLoginClick posts the code with the hashed password and
 * device details. On response it either stores the token and marks the session logged in, reopens
 * this screen, or goes to the main screen, and then closes this screen plus the login and settings
 * screens. The stored Account is first set to the phone, then replaced on every response or
 * failure by one built from the device uuid; only the needVerify Y branch adds the phone, hash and
 * token to it.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsCheckLoginBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSCheckLoginActivity;
import com.prilevex.xunmiao.user.ui.LSLoginActivity;
import com.prilevex.xunmiao.user.ui.LSSettingActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.widget.TimeCountButton;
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

public class CheckLoginVM extends BaseVM {
    /**
     * The caller fills these lists. inputWatcher checks only what is registered here, through
     * InputCheck.isInputComplete.
     */
    public LinkedList<EditText> inputs = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();

    /**
     * Starts false, so submit stays disabled until the watcher reports complete input.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public ObservableField<String> phoneTips = new ObservableField<>();

    private final TimeCountButton countButton;

    private final String phone;
    private final String password;
    private ActivityLsCheckLoginBinding binding;
    private Activity activity;

    public CheckLoginVM(LSCheckLoginActivity activity, ActivityLsCheckLoginBinding binding) {
        this.binding = binding;
        this.activity = activity;
        // Counts down 60 000 ms in 1 000 ms ticks, so resending is locked for 60 seconds.
        countButton = new TimeCountButton(60 * 1000, 1000);
        // Both extras are read once. password is plain text, and onLoginClick hashes it for each
        // request.
        phone = this.activity.getIntent().getStringExtra("bundle_phone");
        password = this.activity.getIntent().getStringExtra("bundle_pwd");

        String tips = String.format(this.activity.getResources().getString(R.string.check_login_phone_tips),
                MiscUtils.maskPhone(phone));
        phoneTips.set(tips);

        // A code is sent on construction, without waiting for a resend tap.
        sendVerifyCode();
    }

    public EditTextFormat.EditTextFormatWatcher inputWatcher = new EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChange(String text) {
            submitEnabled.set(InputCheck.isInputComplete(false, inputs, checkBoxes));
            // ObservableField.set notifies only when the value changes, so notifyChange forces
            // listeners to fire even when completeness is unchanged.
            submitEnabled.notifyChange();
        }
    };


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", phone);
        jsonObject.put("type", "L");

        //设备指纹
        String blackBox = FMAgent.onEvent(LSConfig.getContext());
        // blackBox is added only when FMAgent.onEvent returns a non-empty value; the same rule
        // applies in onLoginClick.
        if (MiscUtils.isNotEmpty(blackBox)) {
            jsonObject.put("blackBox", blackBox);
        }

        Call<ApiResponse> dataCall = RDClient.getService(UserApi.class).getVerifyCode(jsonObject);
        // The button is bound to linkView before enqueue. The countdown starts only on success,
        // and on failure onFinish ends it so the user can resend straight away.
        countButton.setTextView(binding.linkView);
        dataCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                countButton.start();
                UIUtils.showToast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                countButton.onFinish();
            }
        });
    }

    /**
     * 点击重发
     *
     * @param view
     */
    public void onResendClick(View view) {
        sendVerifyCode();
    }


    /**
     * 点击登录
     *
     * @param view
     */
    public void onLoginClick(View view) {
        // The verification code is read from binding.phoneInput and trimmed; a blank entry shows a
        // toast and sends nothing.
        final String vc = binding.phoneInput.getText().toString().trim();
        if (MiscUtils.isEmpty(vc)) {
            UIUtils.showToast("请输入验证码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("password", MD5Util.md5(password));
        jsonObject.put("osType", InfoUtils.getOsType());
        jsonObject.put("phoneType", InfoUtils.getPhoneType());
        jsonObject.put("uuid", InfoUtils.getUuid());
        jsonObject.put("verifyCode", vc);
        jsonObject.put("networkType", InfoUtils.getNetworkType());
        jsonObject.put("loginType", "L");
        //设备指纹
        String blackBox = FMAgent.onEvent(LSConfig.getContext());
        if (MiscUtils.isNotEmpty(blackBox)) {
            jsonObject.put("blackBox", blackBox);
        }

        //记录登录手机号
        Account account = new Account(phone);
        // The phone is saved as the Account before the request, so it is stored even if the
        // request never returns.
        SharedInfo.getInstance().put(Account.class, account);

        Call<ApiResponse> dataCall = RDClient.getService(UserApi.class).login(jsonObject);
        NetworkUtil.showLoading(activity, dataCall);
        dataCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Login is cleared and the Account is reset from the device uuid before the body
                // is inspected, which discards the phone stored above whatever the outcome.
                LSConfig.setLogin(false);
                Account account1 = new Account(InfoUtils.getUuid());
                SharedInfo.getInstance().put(Account.class, account1);

                LoginModel loginModel = response.body().getData(LoginModel.class);
                if (null != loginModel) {
                    // Only a needVerify equal to ModelEnum.Y's model value completes login. The
                    // token goes into value2 and the MD5 password into value1.
                    if (ModelEnum.Y.getModel().equals(loginModel.getNeedVerify())) {
                        //处理需要登录成功的相关操作
                        UIUtils.showToast(activity.getApplicationContext(), response.body().getMsg());
                        // The cast requires the hosting activity to be an LSActivity.
                        LSActivity lsActivity = (LSActivity) activity;
                        lsActivity.setAlias(phone);
                        account1.setPhone(phone);
                        account1.setValue1(MD5Util.md5(password));
                        account1.setValue2(loginModel.getToken());
                        // The mutated account is put again, so the stored entry now holds the
                        // phone, hash and token.
                        SharedInfo.getInstance().put(Account.class, account1);

                        //注册客服
                        OnLineServiceUtils.bindAccount(activity);
                        // The logged-in flag is set only after the account is saved and the
                        // support account is bound; the LOGIN event follows.
                        LSConfig.setLogin(true);
                        LoginEvent loginEvent = new LoginEvent();
                        loginEvent.setEventType(LoginEvent.Event.LOGIN);
                        loginEvent.register();
                    } else {
                        // Any other needVerify value starts this screen again with the same phone
                        // and password, and its constructor sends a fresh code.
                        LSCheckLoginActivity.start(activity, phone, password);
                    }
                } else {
                    //跳去首页
                    MainActivity.start(activity,0);
                }
                // Runs after every success branch: this screen and any open LSLoginActivity or
                // LSSettingActivity are closed.
                activity.finish();
                AppManager.getInstance().finishActivity(LSLoginActivity.class);
                AppManager.getInstance().finishActivity(LSSettingActivity.class);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // A failed login gets the same reset as a response: not logged in, and an Account
                // built from the uuid.
                LSConfig.setLogin(false);
                Account account1 = new Account(InfoUtils.getUuid());
                SharedInfo.getInstance().put(Account.class, account1);
            }
        });
    }
}
