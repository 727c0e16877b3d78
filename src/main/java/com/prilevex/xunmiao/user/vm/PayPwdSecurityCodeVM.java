/*
 * Backs the SMS-code step of resetting the pay password. The constructor reads the stored account;
 * with one it shows the masked phone and requests a code of type "P" at once, otherwise it opens
 * the login screen. A countdown on the send-code text starts only after a successful send and is
 * finished on failure; resend repeats the same request. Submitting checks the code with the server
 * and, when a body returns, opens the ID-verification step with the code and the returned real
 * name.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsPayPwdSecurityCodeBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.PayPwdSecurityCodeModel;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSPayPwdIdVerifyActivity;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.widget.TimeCountButton;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.InputCheck;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 验证码
 *
 */

public class PayPwdSecurityCodeVM extends BaseVM {

    private ActivityLsPayPwdSecurityCodeBinding binding;
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public LinkedList<CheckBox> checkBoxes = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    private final TimeCountButton countButton;
    private Activity activity;
    public ObservableField<String> phoneTips = new ObservableField<>();
    private String phone;

    public PayPwdSecurityCodeVM(LSPayPwdSecurityCodeActivity activity,ActivityLsPayPwdSecurityCodeBinding binding) {
        this.binding = binding;
        this.activity = activity;
        countButton = new TimeCountButton(60 * 1000, 1000);
        Account account = SharedInfo.getInstance().get(Account.class);
        // Without a stored account, phone stays unset and no code is requested; the user is sent
        // to log in instead.
        if(account != null){
            phone = account.getPhone();
            String content = String.format(activity.getResources().getString(R.string.check_login_phone_tips),MiscUtils.maskPhone(phone));
            phoneTips.set(content);
            sendVerifyCode();
        }else {
            LSLoginNewActivity.start(activity);
        }

    }

    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher(){
        @Override
        public void onTextChange(String s) {
            // Recomputed on every edit; notifyChange forces bound views to refresh even when set
            // stores a value equal to the old one, which set alone does not announce.
            submitEnabled.set(InputCheck.isInputComplete(false,editTexts,checkBoxes));
            submitEnabled.notifyChange();
        }
    };

    private void sendVerifyCode() {
        JSONObject o = new JSONObject();
        o.put("mobile", phone);
        o.put("type", "P");//密码重置
        // The device fingerprint is added only when the agent returns a non-empty value, so the
        // request is still sent without it.
        String blackBox = FMAgent.onEvent(LSConfig.getContext());//获取设备指纹信息
        if (MiscUtils.isNotEmpty(blackBox)) {
            o.put("blackBox", blackBox);
        }
        Call<ApiResponse> call = RDClient.getService(UserApi.class).getVerifyCode(o);
        // The countdown is bound to the send-code text before the request, so both the success and
        // failure paths act on that view.
        countButton.setTextView(binding.sendCodeText);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The countdown starts only once the server has answered successfully, and the
                // server's message is shown as a toast.
                countButton.start();
                UIUtils.showToast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // The base failure handling runs first, then the countdown is finished so the
                // send-code text is reset.
                countButton.onFinish();
            }
        });
    }

    public void onResendClick(View view) {
        // A resend builds a fresh request, including a new fingerprint, through the same path as
        // the first send.
        sendVerifyCode();
    }

    public void submitVerifyCode(View view){
        // The code is not trimmed, so input made only of spaces passes the empty check.
        final String code = binding.codeInput.getText().toString();
        if(MiscUtils.isEmpty(code)){
            UIUtils.showToast("请输入验证码");
            return;
        }
        JSONObject o = new JSONObject();
        o.put("verifyCode", code);
        // The type must match the "P" used when the code was sent.
        o.put("type", "P");//密码重置
        RDClient.getService(UserApi.class).checkVerifyCode(o).enqueue(new RequestCallBack<PayPwdSecurityCodeModel>() {
            @Override
            public void onSuccess(Call<PayPwdSecurityCodeModel> call, Response<PayPwdSecurityCodeModel> response) {
                // A null body ends the flow silently; only a returned model moves on, passing the
                // entered code and the real name from the response.
                if(response.body() != null){
                    //验证成功，进入验证身份证页面
                    LSPayPwdIdVerifyActivity.launch(activity,code,response.body().getRealName());
                }
            }
        });
    }
}
