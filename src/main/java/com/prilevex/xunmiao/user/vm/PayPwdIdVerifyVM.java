/*
 * Backs the ID-number step of resetting the pay password. The captcha and real name are read from
 * the activity's intent extras, and a tip is shown with the name coloured. On submit the trimmed
 * ID number is Base64-encoded and sent for checking; only a true answer moves on to setting the
 * new password, carrying the captcha and the plain ID number.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsPayIdVerifyBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.ui.LSPayPwdIdVerifyActivity;
import com.prilevex.xunmiao.user.ui.LSSetupPayPasswordActivity;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.BASE64Encoder;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付密码，设置页身份证校验
 */

public class PayPwdIdVerifyVM extends BaseVM {

    private ActivityLsPayIdVerifyBinding binding;
    public ObservableField<SpannableString> tipText = new ObservableField<>();
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public final ObservableBoolean focused = new ObservableBoolean();
    public final ObservableField<View.OnFocusChangeListener> focusListener = new ObservableField<>();
    private Activity activity;
    private String captcha;
    private String idName;

    public PayPwdIdVerifyVM(LSPayPwdIdVerifyActivity activity,ActivityLsPayIdVerifyBinding binding) {
        this.binding = binding;
        this.activity = activity;
        captcha = activity.getIntent().getStringExtra("bundle_captcha");
        // idName must be present, because the span below calls its length and would fail on null.
        idName = activity.getIntent().getStringExtra("bundle_id_name");
        // Mirrors the input's focus into the focused flag so the layout can react to it.
        focusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focused.set(hasFocus);
            }
        });
        String content = String.format(activity.getResources().getString(R.string.setup_pay_password_idf),idName);
        SpannableString s = new SpannableString(content);
        // The colour starts at index 3 and spans the name's length, so the format string must put
        // the name right after three characters; a two-character name colours indices 3 to 4.
        s.setSpan(new ForegroundColorSpan(
                        activity.getResources().getColor(R.color.text_basic_color)), 3,
                3 + idName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.set(s);
    }

    public EditTextFormat.EditTextFormatWatcher textWatcher = new EditTextFormat.EditTextFormatWatcher(){
        @Override
        public void onTextChange(String s) {
        }
    };

    public void verifyIdNumber(View view){
        // Trimming makes an all-space entry count as empty and strips edge spaces before encoding.
        final String idNumber = binding.idNumberInput.getText().toString().trim();
        if(MiscUtils.isEmpty(idNumber)){
            UIUtils.showToast("请输入正确的身份证号");
            return;
        }
        JSONObject o = new JSONObject();
        // Only the encoded form goes to the server; the plain number is kept in idNumber for the
        // next screen.
        o.put("idNumber", BASE64Encoder.encode(idNumber));
        RDClient.getService(UserApi.class).checkIdNumber(o).enqueue(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                // Only a body of true counts as a pass.
                if(Boolean.TRUE.equals(response.body())){
                    //验证成功，进入设置新的支付密码页面
                    LSSetupPayPasswordActivity.launchForgetPwd(activity,captcha,idNumber);
                }
            }
        });

    }
}
