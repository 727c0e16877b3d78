/*
 * Drives a bank card signing page. The constructor reads a BankCardSignStateModel from the
 * launching Intent and shows its bank icon, last four card digits and masked phone.
 * requestBindCard calls authBankcard2 and starts or resets the countdown on the bound
 * authCodeView. confirmBindCard sends the bankId with the typed code to checkBankcard2 and, on
 * success, finishes the activity with RESULT_OK. inputWatcher swaps the button background as the
 * code input becomes empty or filled.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.BindResultModel;
import com.prilevex.xunmiao.auth.model.CheckBindModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.databinding.ActivityAgreementPayBinding;
import com.prilevex.xunmiao.pay.model.BankCardSignStateModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AgreementPayVM extends BaseVM {

    private Activity activity;
    private ActivityAgreementPayBinding binding;
    private BankCardSignStateModel signState;

    public ObservableField<String> bankIcon = new ObservableField<>();
    public ObservableField<String> tailNumber = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<Drawable> buttonBackground = new ObservableField<>();

    public AgreementPayVM(Activity activity, ActivityAgreementPayBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // A missing "signState" extra leaves this null, so fillCardInfo shows nothing, while
        // requestBindCard and confirmBindCard read signState without a check and need it set.
        signState = (BankCardSignStateModel) activity.getIntent().getSerializableExtra("signState");
        fillCardInfo();
    }

    public void fillCardInfo() {
        if (signState != null) {
            bankIcon.set(signState.getBankIcon());
            // Keeps the last four characters after the label prefix, e.g. card number "1234567890"
            // gives "7890"; a card number shorter than four characters throws
            // StringIndexOutOfBoundsException.
            tailNumber.set("尾号" + signState.getCardNumber().substring(signState.getCardNumber().length() - 4, signState.getCardNumber().length()));
            mobile.set(MiscUtils.maskPhone(signState.getMobile()));
            // Starts with the same drawable the watcher uses for an empty code, which matches
            // emptyInput starting as true.
            buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_light_solid_r10));
        }
    }

    public void requestBindCard(View view){
        HashMap<String, String> params = new HashMap<>();
        JSONObject params1 = new JSONObject();
        params1.put("bankId", signState.getBankId());
        RDClient.getService(AuthApi.class)
                .authBankcard2(params1)
                .enqueue(new RequestCallBack<BindResultModel>() {
                    @Override
                    public void onSuccess(Call<BindResultModel> call,
                                  Response<BindResultModel> response) {
                        // Only a response with a body starts the countdown; a null body leaves the
                        // view as it is, and a failure resets it.
                        if (response.body() != null){
                            binding.authCodeView.startCountdown();
                        }
                    }
                    @Override
                    public void onFailure(Call<BindResultModel> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.authCodeView.resetCountdown();
                    }
                });
    }

    public void openBindCardPage(View view){
        LSAuthBindCardActivity.startHideTips(activity);
    }

    public void confirmBindCard(View view){
        HashMap<String, String> params = new HashMap<>();
        JSONObject params1 = new JSONObject();
        params1.put("bankId", signState.getBankId());
        // Sends whatever verifyCode holds, which may be null or empty, since nothing is checked
        // locally.
        params1.put("verifyCode", verifyCode.get());
        RDClient.getService(AuthApi.class)
                .checkBankcard2(params1)
                .enqueue(new RequestCallBack<CheckBindModel>() {
                    @Override
                    public void onSuccess(Call<CheckBindModel> call,
                                  Response<CheckBindModel> response) {
                        // Any success callback, whatever its body, returns RESULT_OK with an empty
                        // Intent to the caller and closes the page.
                        Intent intent=new Intent();
                        activity.setResult(Activity.RESULT_OK,intent);
                        activity.finish();
                    }
                });
    }

    /**
     * Through emptyInput the background is replaced only when the text goes from empty to
     * non-empty, so typing "1" then "12" sets the blue selector once. Clearing the text sets the
     * light drawable and re-arms the flag.
     */
    public EditTextFormat.EditTextFormatWatcher inputWatcher =new   EditTextFormat.EditTextFormatWatcher() {
        @Override
        public void onTextChanged(String s) {
            if(s.length()>0){
                if (emptyInput){
                    buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.selector_btn_shape_blue));
                    emptyInput=false;
                }
            }else{
                buttonBackground.set(ContextCompat.getDrawable(activity, R.drawable.bg_shape_rect_main_light_solid_r10));
emptyInput=true;
            }
        }
    };
    /**
     * Declared after the watcher, but it is read only when text changes, so it already holds true
     * by the first callback.
     */
    boolean emptyInput=true;
}
