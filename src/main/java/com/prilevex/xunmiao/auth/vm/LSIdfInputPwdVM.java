/*
 * Collects a six-digit payment password and submits it to set the pay password, using the ID
 * number passed in by the launching activity. Digits come from a custom keyboard and are echoed
 * into a PayEditText. Either the keyboard's confirm key or the field's own finished callback calls
 * submitPayPwd. That method sends the MD5 of the password and the Base64 of the ID number. When
 * the request succeeds, a success dialog is shown, and closing it finishes the activity.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.databinding.ActivityLsIdfInputPwdBinding;
import com.prilevex.xunmiao.widget.dialog.AuthSuccessDialog;
import com.prilevex.xunmiao.widget.pwd.Keyboard;
import com.prilevex.xunmiao.widget.pwd.PayEditText;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSIdfInputPwdVM extends BaseVM {

    /**
     * Shown by the confirm key when the entered text is not exactly six characters.
     */
    private static final String invalidPwdTip = "请输入正确的密码";
    /**
     * Shown by submitPayPwd when it receives an empty password.
     */
    private static final String emptyPwdTip = "请输入密码";
    public static final String setPayPwdTag = "setPayPwd";
    public static final String boneSetPwdTag = "bone_set_pwd";

    private Activity activity;
    private ActivityLsIdfInputPwdBinding binding;
    private String userIdNumber;
    /**
     * Starts as setPayPwdTag, but the constructor always replaces it with the intent extra, which
     * becomes null when the extra is absent.
     */
    private String payPwdType = setPayPwdTag;

    public LSIdfInputPwdVM(Activity activity, ActivityLsIdfInputPwdBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Both values are read once here and are not refreshed if the activity later gets a new
        // intent.
        userIdNumber = activity.getIntent().getStringExtra("user_id_number");
        payPwdType = activity.getIntent().getStringExtra("input_pay_pwd_type");
        setupListeners();
    }

    private void setupListeners() {
        binding.keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int keyType, String keyValue) {
                // Key types below 11, other than 9, append keyValue, so type 4 with value "4" adds
                // a digit. Type 9 removes the last digit and type 11 confirms. Types above 11 are
                // ignored.
                if (keyType < 11 && keyType != 9) {
                    binding.payInput.inputNumber(keyValue);
                } else if (keyType == 9) {
                    binding.payInput.deleteNumber();
                } else if (keyType == 11) {
                    String payInput = binding.payInput.getText();
                    // Only exactly six characters are submitted. For example, "12345" or an empty
                    // field shows invalidPwdTip instead.
                    if (MiscUtils.isNotEmpty(payInput) && payInput.length() == 6) {
                        submitPayPwd(binding.payInput.getText());
                    } else {
                        UIUtils.showToast(invalidPwdTip);
                    }
                }
            }
        });

        // This fires from the field itself, so a password can be submitted without pressing the
        // confirm key.
        binding.payInput.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputPwd) {
                submitPayPwd(inputPwd);
            }
        });
    }

    /**
     * Every way the dialog can close ends the activity, because the dismiss listener calls finish.
     * The sure button only dismisses.
     */
    public void showSuccessDialog() {

        AuthSuccessDialog dialog = new AuthSuccessDialog(activity);
        dialog.setSureListener(new AuthSuccessDialog.SureClickListener() {
            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finish();
            }
        });
        dialog.show();
    }

    private void submitPayPwd(String payPwd) {
        // The empty check still applies when the call comes from the field's finished listener,
        // which has no length check of its own.
        if (MiscUtils.isEmpty(payPwd)) {
            UIUtils.showToast(emptyPwdTip);
            return;
        }
        // The soft keyboard is hidden before the network call so it does not cover the dialog that
        // follows.
        MiscUtils.hideSoftInput(binding.payInput);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "S");
        // userIdNumber comes from the intent extra read in the constructor. The password itself is
        // never sent, only its MD5 digest.
        jsonObject.put("idNumber", BASE64Encoder.encode(userIdNumber));
        jsonObject.put("password", MD5Util.md5(payPwd));


        Call<ApiResponse> call = RDClient.getService(AuthApi.class).setPayPwd(jsonObject);
        // The call is asynchronous, and only onSuccess is overridden. The response body is not
        // read, and failures fall through to RequestCallBack's own handling.
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                showSuccessDialog();
            }
        });
    }

}
