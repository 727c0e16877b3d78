/*
 * Runs the bank card binding step of authentication. The user picks a bank on the card list
 * screen; its result stores selectedBankCard and shows the bank's name. onBindCard then checks the
 * card number, bank and mobile, starts the SMS countdown and asks the server to send a code,
 * keeping the returned bankId. onVerifySmsCode needs that bankId and the entered code. It confirms
 * the binding, posts a BankAddEvent, and either opens the payment password dialog or reports
 * straight to the finish listener.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.BindCardModel;
import com.prilevex.xunmiao.auth.model.BindResultModel;
import com.prilevex.xunmiao.auth.model.CheckBindModel;
import com.prilevex.xunmiao.auth.ui.LSBindCardListActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.IncludeLsIdfBindCardBinding;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.EditTextFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LSIdfBindCardVM extends BaseVM {

    /**
     * Matched in onActivityResult to pick up the card chosen on the list screen.
     */
    private static final int REQUEST_BIND_CARD = 0x1;

    private final String TIP_CARD_NUMBER = "请输入储蓄银行卡卡号";
    private final String TIP_BANK = "请选择银行卡对应银行";
    private final String TIP_MOBILE = " 请输入银行卡绑定手机号";
    private final String TIP_SMS_FIRST = " 请先获取短信验证码";
    private final String TIP_SMS_CODE = " 请输入短信验证码";

    /**
     * All the state the layout binds to lives in this holder.
     */
    public BindCardView cardView = new BindCardView();

    private Activity activity;
    private IncludeLsIdfBindCardBinding binding;
    private LSAuthVM.ISetFinish finishListener;

    /**
     * Stays 0 until a bind request succeeds; onVerifySmsCode treats any value below 1 as meaning
     * no code has been requested yet.
     */
    private long bankId;
    /**
     * Created in the constructor, so setFinishListener can forward the listener to it.
     */
    private LSSetPwdVM setPwdVm;

    public LSIdfBindCardVM(Activity activity, IncludeLsIdfBindCardBinding binding){
        this.activity = activity;
        this.binding = binding;

        if(LSConfig.isConfigEnabled()){
            cardView.configEnabled.set(true);
        }

        // Tips are on unless the caller passes false.
        cardView.hasTips.set(activity.getIntent().getBooleanExtra("hasTips", true));

        String userRealName = activity.getIntent().getStringExtra("user_real_name");
        // An empty or missing name leaves the field unset; setRealName can fill it later.
        if(MiscUtils.isNotEmpty(userRealName)){
            cardView.userName.set(userRealName);
        }

        // 提示文案
        String prompt = "后续的运营商认证流程中会对您该卡的预留手机号码进行认证,如该号码不常用,可能会影响您的认证结果。";
        SpannableString textColor = new SpannableString(prompt);
        // Offsets 13 to 27 (end exclusive) count characters of prompt, so rewording the prompt
        // means moving them too.
        textColor.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow_color)),
                13, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cardView.tipText.set(textColor);

        setPwdVm = new LSSetPwdVM(activity);

        // Starts as an empty list; the watcher below calls refreshBankView after each formatted
        // change.
        cardView.editTexts.set(new LinkedList<EditText>());
        cardView.textWatcher.set(new EditTextFormat.EditTextFormatWatcher() {
            @Override
            public void onFormatted(String s) {
                refreshBankView();
            }
        });

        refreshBankView();
    }

    private void refreshBankView(){
        LinkedList<EditText> editTexts = cardView.editTexts.get();
        String bankNameText = cardView.bankNameText.get();
    }

    /**
     * Forwarding keeps this step and the password dialog reporting to the same listener; the
     * method returns this for chaining.
     */
    public LSIdfBindCardVM setFinishListener(LSAuthVM.ISetFinish finishListener){
        this.finishListener = finishListener;
        setPwdVm.setFinishListener(finishListener);// 同时传给设置支付密码的VM
        return this;
    }

    public void setRealName(String name){
        cardView.userName.set(name);
    }

    /**
     * Null until a card is chosen; its current value is passed to
     * LSBindCardListActivity.startForResult.
     */
    private BindCardModel selectedBankCard;

    public void onSelectBankCard(View view){
        LSBindCardListActivity.startForResult(activity, REQUEST_BIND_CARD, selectedBankCard);
    }

    public void onBindCard(View view){
        // 校验数据
        String bankNum = MiscUtils.removeSpaces(cardView.cardNumber.get());
        if(MiscUtils.isEmpty(bankNum)){
            UIUtils.showToast(TIP_CARD_NUMBER);
            return;
        }
        // This check reads the displayed bank name, but the request below also needs
        // selectedBankCard; without it the method returns after the checks and sends nothing.
        String bankNameText = cardView.bankNameText.get();
        if(MiscUtils.isEmpty(bankNameText)){
            UIUtils.showToast(TIP_BANK);
            return;
        }
        String mobile = MiscUtils.removeSpaces(cardView.mobile.get());
        if(MiscUtils.isEmpty(mobile)){
            UIUtils.showToast(TIP_MOBILE);
            return;
        }

        if(selectedBankCard != null){
            Map tracking = new HashMap();
            tracking.put("bankPhone", mobile);

            // The countdown starts before the request and is reset in onFailure, so the user can
            // ask again.
            binding.authCodeView.startCountdown();

            // 提交数据
            JSONObject params = new JSONObject();
            params.put("cardNumber", bankNum);
            params.put("mobile", mobile);
            // Bank code and name come from the picked card, not from the text field.
            params.put("bankCode", selectedBankCard.getBankCode());
            params.put("bankName", selectedBankCard.getBankName());

            Call<BindResultModel> call = RDClient.getService(AuthApi.class).authBankcard(params);
            call.enqueue(new RequestCallBack<BindResultModel>() {
                @Override
                public void onSuccess(Call<BindResultModel> call, Response<BindResultModel> response) {
                    BindResultModel resultModel = response.body();
                    if (null != resultModel) {
                        // A null body keeps the earlier bankId, which may still be 0.
                        bankId = resultModel.getBankId();
                    }
                }

                @Override
                public void onFailure(Call<BindResultModel> call, Throwable t) {
                    super.onFailure(call, t);
                    binding.authCodeView.resetCountdown();
                }
            });
        }
    }

    public void onVerifySmsCode(View view){
        // E.g. a bankId of 0, left when no bind request has succeeded, shows TIP_SMS_FIRST and
        // sends nothing.
        if(bankId < 1){
            UIUtils.showToast(TIP_SMS_FIRST);
            return;
        }
        if(MiscUtils.isEmpty(cardView.smsCode.get())){
            UIUtils.showToast(TIP_SMS_CODE);
            return;
        }

        JSONObject params = new JSONObject();
        params.put("verifyCode", cardView.smsCode.get());
        params.put("bankId", String.valueOf(bankId));
        Call<CheckBindModel> call = RDClient.getService(AuthApi.class).checkBankcard(params);
        call.enqueue(new RequestCallBack<CheckBindModel>() {
            @Override
            public void onSuccess(Call<CheckBindModel> call, Response<CheckBindModel> response) {
                CheckBindModel bindModel = response.body();
                if (cardView.hasTips.get()) {
                    Map trackingInfo = new HashMap();
                    trackingInfo.put("bankName", selectedBankCard.getBankName());
                }

                // 银行卡绑定成功事件
                BankAddEvent bankAddEvent = new BankAddEvent();
                // Posted before the password decision, so listeners learn of the new card on both
                // paths.
                bankAddEvent.post();

                String idNumber = bindModel.getIdNumber();
                // When the server allows it, the payment password dialog opens with the returned
                // ID number; otherwise the finish listener gets that number directly.
                if (ModelEnum.Y.getValue() == bindModel.getAllowPayPwd()) {
                    setPwdVm.setIdNumber(idNumber);
                    setPwdVm.showSetDialog();
                } else {
                    if (null != finishListener) {
                        finishListener.onFinishSet(bindModel.getIdNumber());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckBindModel> call, Throwable t) {
                super.onFailure(call, t);
                if (cardView.hasTips.get()) {
                    Map trackingInfo = new HashMap();
                    trackingInfo.put("bankName", selectedBankCard.getBankName());
                    trackingInfo.put("errorMessage", t.getMessage());
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Cancelled picks are ignored; a null card keeps the bank name already shown.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_BIND_CARD:
                    selectedBankCard = (BindCardModel) data.getSerializableExtra("select_bind_card");
                    if(null != selectedBankCard){
                        cardView.bankNameText.set(selectedBankCard.getBankName());
                        refreshBankView();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static, so it holds no reference to the outer view model or its activity.
     */
    public static class BindCardView{

        public ObservableField<String> userName = new ObservableField<>();
        public ObservableField<String> cardNumber = new ObservableField<>();    // 银行卡号
        public ObservableField<String> bankNameText = new ObservableField<>();  // 选择银行文案
        ObservableField<Drawable> bankIconDrawable = new ObservableField<>();
        public ObservableField<String> mobile = new ObservableField<>();
        public ObservableField<String> smsCode = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher = new ObservableField<>();

        public ObservableField<LinkedList<EditText>> editTexts = new ObservableField<>();
        public ObservableField<EditTextFormat.EditTextFormatWatcher> textWatcher = new ObservableField<>();

        public ObservableBoolean configEnabled = new ObservableBoolean();
        public ObservableField<SpannableString> tipText = new ObservableField<>();
        public ObservableBoolean hasTips = new ObservableBoolean();
    }
}
