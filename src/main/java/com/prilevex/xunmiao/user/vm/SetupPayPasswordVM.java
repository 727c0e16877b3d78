/*
 * Drives the pay-password keypad screen, which runs in one of three modes fixed from Intent extras
 * at construction. In the forget flow it resets the password using a captcha and an ID number.
 * With no old password passed, it checks the current password. With one passed, it changes the
 * password. The keyboard's confirm key and the edit text's input-finished callback both send the
 * entered digits through the same mode test. Checking the old password relaunches this same screen
 * carrying it, which puts the new instance into change mode.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsSetupPayPasswordBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.ui.LSPayPwdIdVerifyActivity;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.user.ui.LSSetupPayPasswordActivity;
import com.prilevex.xunmiao.widget.pwd.Keyboard;
import com.prilevex.xunmiao.widget.pwd.PayEditText;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 设置支付密码ViewModel
 */

public class SetupPayPasswordVM extends BaseVM {

    /**
     * Holds the keyboard and the password field that both listeners read from. It must be set
     * before initView wires them.
     */
    private ActivityLsSetupPayPasswordBinding binding;

    /**
     * 旧支付密码
     */
    private final String oldPwd;

    /**
     * 验证码
     */
    private final String captcha;

    /**
     * 证件号
     */
    private final String idNumber;

    /**
     * 是否为忘记密码流程
     */
    private boolean forgetPwd = false;

    private Activity activity;

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 旧支付密码是否可见
     */
    public ObservableField<Boolean> oldPwdVisible = new ObservableField<>(true);

    /**
     * Every mode field is read from the launching Intent before initView, because initView and
     * every later callback branch on them. Missing string extras stay null, and forgetPwd defaults
     * to false.
     */
    public SetupPayPasswordVM(LSSetupPayPasswordActivity activity, ActivityLsSetupPayPasswordBinding binding) {
        this.binding = binding;
        this.activity = activity;

        // 从Intent中获取旧密码
        oldPwd = activity.getIntent().getStringExtra("bundle_old_pwd");
        //是否忘记密码
        forgetPwd = activity.getIntent().getBooleanExtra("bundle_forget_pwd", false);
        //验证码
        captcha = activity.getIntent().getStringExtra("bundle_captcha");
        //证件号
        idNumber = activity.getIntent().getStringExtra("bundle_id_number");

        initView();
    }

    private void initView() {
        // The forget flow wins over oldPwd, so forgetPwd true hides the old-password prompt even
        // when bundle_old_pwd is also present. Otherwise an empty oldPwd means this instance asks
        // for the current password, and anything else means it asks for the new one.
        if (forgetPwd) {
            oldPwdVisible.set(false);
            title.set(activity.getResources().getString(R.string.setup_pay_password_new));
        } else if (MiscUtils.isEmpty(oldPwd)) {
            oldPwdVisible.set(true);
            title.set(activity.getResources().getString(R.string.setup_pay_password));
        } else {
            oldPwdVisible.set(false);
            title.set(activity.getResources().getString(R.string.setup_pay_password_new));
        }
        binding.keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int i, String s) {
                // Index 9 deletes and 11 confirms. Every other index below 11 appends its label s
                // to the field, so index 10 also inputs a character.
                if (i < 11 && i != 9) {//输入数字
                    binding.payEditText.inputNumber(s);
                } else if (i == 9) {//9删除密码
                    binding.payEditText.deleteNumber();
                } else if (i == 11) {//确定
                    String pwd = binding.payEditText.getText().toString();
                    // Confirm submits only exactly six characters. Five digits, for example, end
                    // in the toast below and send nothing.
                    if (MiscUtils.isNotEmpty(pwd) && pwd.length() == 6) {
                        if (forgetPwd) {//从忘记密码流程过来的密码输入
                            setPayPwdWithCaptcha(binding.payEditText.getText().toString());
                        } else if (MiscUtils.isEmpty(oldPwd)) {//验证旧支付密码
                            verifyOldPayPwd(binding.payEditText.getText().toString());
                        } else {//修改密码
                            modifyPayPwd(binding.payEditText.getText().toString());
                        }
                    } else {
                        UIUtils.showToast("请输入正确的密码");
                    }
                }
            }
        });
        // A second route into the same three-way dispatch, fired by the edit text itself. Unlike
        // the confirm key, it checks only for emptiness, not length.
        binding.payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String pwd) {
                if (MiscUtils.isEmpty(pwd)) {
                    UIUtils.showToast("请输入正确的支付密码");
                } else if (forgetPwd) {//从忘记密码流程过来的密码输入
                    setPayPwdWithCaptcha(pwd);
                } else if (MiscUtils.isEmpty(oldPwd)) {//验证旧支付密码
                    verifyOldPayPwd(pwd);
                } else {//修改密码
                    modifyPayPwd(pwd);
                }
            }
        });
    }

    /**
     * 从忘记支付密码流程调用
     *
     * @param pwd 新支付密码
     */
    private void setPayPwdWithCaptcha(final String pwd) {
        // Type F sends the captcha from the forget flow, the ID number Base64-encoded and the new
        // password as its MD5, all to the same setPayPwd endpoint that change mode uses.
        MiscUtils.hideSoftInput(binding.payEditText);
        JSONObject p = new JSONObject();
        p.put("verifyCode", captcha);
        p.put("idNumber", BASE64Encoder.encode(idNumber));
        p.put("password", MD5Util.md5(pwd));
        p.put("type", "F");

        Call<ApiResponse> call = RDClient.getService(UserApi.class).setPayPwd(p);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {

            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // On success it registers a SET_PWD BoneEvent, then finishes the security-code,
                // ID-verify and setup screen classes through AppManager, and finally this
                // activity.
                if (response != null) {
                    UIUtils.showToast("设置支付密码成功");

                    BoneEvent event = new BoneEvent();
                    event.setBoneType(BoneEvent.BoneEnum.SET_PWD);
                    event.register();

                    AppManager.getInstance().finishActivity(LSPayPwdSecurityCodeActivity.class);
                    AppManager.getInstance().finishActivity(LSPayPwdIdVerifyActivity.class);
                    AppManager.getInstance().finishActivity(LSSetupPayPasswordActivity.class);
                    activity.finish();
                }
            }
        });
    }

    /**
     * 验证旧支付密码是否正确
     *
     * @param pwd 旧支付密码
     */
    private void verifyOldPayPwd(final String pwd) {
        // Sends only the MD5 of the entered password. This screen is not finished here, so it
        // stays beneath the relaunched one.
        JSONObject p = new JSONObject();
        p.put("payPwd", MD5Util.md5(pwd));
        Call<ApiResponse> call = RDClient.getService(UserApi.class).checkPayPwd(p);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response != null) {
                    // Passes the verified plain password as the old one. The new instance then has
                    // a non-empty oldPwd and runs modifyPayPwd on its next entry.
                    LSSetupPayPasswordActivity.launchWithOldPwd(activity, pwd);
                }
            }
        });
    }

    /**
     * 修改支付密码
     *
     * @param pwd 新的支付密码
     */
    private void modifyPayPwd(final String pwd) {
        MiscUtils.hideSoftInput(binding.payEditText);
        JSONObject p = new JSONObject();
        // Type C sends both passwords hashed. oldPwd is the plain value handed over by
        // launchWithOldPwd, so it is hashed here for the first time.
        p.put("oldPwd", MD5Util.md5(oldPwd));
        p.put("password", MD5Util.md5(pwd));
        p.put("type", "C");

        Call<ApiResponse> call = RDClient.getService(UserApi.class).setPayPwd(p);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response != null) {
                    UIUtils.showToast("设置支付密码成功");

                    // Closes the setup screen class through AppManager, then finishes this
                    // activity explicitly.
                    AppManager.getInstance().finishActivity(LSSetupPayPasswordActivity.class);
                    activity.finish();
                }
            }
        });
    }

    /**
     * 忘记支付密码，跳转至输安全码界面
     */
    public void onForgetClick(View view) {
        //跳转安全码
        LSPayPwdSecurityCodeActivity.launch(activity);
    }
}
