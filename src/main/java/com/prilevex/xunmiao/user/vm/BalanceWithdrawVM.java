/*
 * Runs the balance withdrawal screen. The constructor reads the available amount from the
 * launching intent and then requests the withdrawal info, whose response fills the bank card, bank
 * name, icon and coloured limit-hint fields. When the user taps withdraw, the entered amount is
 * checked, a password dialog opens after a short delay, and the password and amount are sent in a
 * second request. That request's success handler closes the screen.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBalanceWithdrawBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.pay.widget.PwdDialog;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.BalanceWithdrawModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 余额提现
 */

public class BalanceWithdrawVM extends BaseVM {

    /**
     * These bindable fields are set only in the info request's success callback, so they stay null
     * until the response arrives.
     */
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableField<String> cardTail = new ObservableField<>();
    public final ObservableField<String> bankNameText = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<SpannableString> limitHint = new ObservableField<>();

    public final ObservableField<String> inputAmount = new ObservableField<>();

    private Activity activity;
    private ActivityLsBalanceWithdrawBinding binding;
    /**
     * The string passed as "bundle_amount" serves as the upper limit, as the text in the hint, and
     * as the value fillMaxAmount enters. It is parsed with Double.valueOf at withdraw time.
     */
    private final String bundleAmount;

    /**
     * This stays null until the info request succeeds, and onWithdrawClick refuses to go on while
     * it is null.
     */
    private BalanceWithdrawModel withdrawInfo;

    public BalanceWithdrawVM(Activity activity, ActivityLsBalanceWithdrawBinding binding) {
        this.activity = activity;
        this.binding = binding;
        bundleAmount = activity.getIntent().getStringExtra("bundle_amount");
        // The request starts during construction, so the card and hint fields fill in
        // asynchronously afterwards.
        loadWithdrawInfo();
    }

    /**
     * 获取提现资料
     */
    private void loadWithdrawInfo() {
        Call<BalanceWithdrawModel> dataCall = RDClient.getService(UserApi.class).getWithdrawCashInfo();
        NetworkUtil.showLoading(activity, dataCall);
        dataCall.enqueue(new RequestCallBack<BalanceWithdrawModel>() {
            @Override
            public void onSuccess(Call<BalanceWithdrawModel> call, Response<BalanceWithdrawModel> response) {
                withdrawInfo = response.body();
                String cardTail = "尾号" + AppUtils.getLastFourDigits(withdrawInfo.getBankCard());
                BalanceWithdrawVM.this.cardTail.set(cardTail);
                BalanceWithdrawVM.this.bankName.set(withdrawInfo.getBankName());
                // bankName is always overwritten, but bankNameText changes only for a non-empty
                // name and otherwise keeps its previous value.
                if (MiscUtils.isNotEmpty(withdrawInfo.getBankName())){
                    bankNameText.set(withdrawInfo.getBankName());
                }

                String limitHintText = String.format(activity.getString(R.string.cash_bone_limit_get_hit), bundleAmount);
                SpannableString sp = new SpannableString(limitHintText);
                // The span colours a fixed window: it starts at index 5 and ends before
                // bundleAmount.length() + 6. For "120.00", that is indexes 5 through 11 of the
                // formatted hint.
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow_color)),
                        5, bundleAmount.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                limitHint.set(sp);

                bankIcon.set(withdrawInfo.getBankIcon());

            }
        });
    }

    /**
     * 填入最大金额
     *
     * @param view
     */
    public void fillMaxAmount(View view) {
        // The typed value is replaced with the full limit, which always passes the upper-limit
        // check.
        inputAmount.set(bundleAmount);
    }

    /**
     * 提现
     *
     * @param view
     */
    public void onWithdrawClick(View view) {
        // The amount is captured as final so that the delayed runnable and the dialog listener
        // send the value read at click time.
        final String amount = inputAmount.get();
        if (MiscUtils.isEmpty(amount)) {
            UIUtils.showToast(activity.getString(R.string.cash_bone_limit_get_withdrawals));
            return;
        }

        if (withdrawInfo == null) {
            UIUtils.showToast(activity.getResources().getString(R.string.cash_bone_no_card_tip));
            return;
        }

        // Both strings are parsed as doubles, so the comparison is numeric. With limit "100" and
        // input "150", 100 < 150 shows the limit toast.
        if (Double.valueOf(bundleAmount) < Double.valueOf(amount)) {
            UIUtils.showToast(String.format(activity.getResources().getString(R.string.cash_bone_limit_get_hit), bundleAmount));
            return;
        }

        // The minimum comes from the server model. With a minimum of 10 and input "5", the toast
        // shows the formatted minimum.
        if (Double.valueOf(amount) < withdrawInfo.getMinAmount().doubleValue()) {
            UIUtils.showToast(String.format(activity.getResources().getString(R.string.cash_bone_limit_get_hit_min), AppUtils.formatPrice(withdrawInfo.getMinAmount())));
            return;
        }

        MiscUtils.hideSoftInput(view);
        // The keyboard is hidden first, and the dialog appears 600 ms later. The activity check
        // skips the dialog if the screen closed during the wait.
        LSConfig.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                new PwdDialog.Builder(activity).setOnFinishListener(new PwdDialog.onFinishListener() {
                    @Override
                    public void onFinish(String password) {
                        applyWithdraw(password, amount);
                    }
                }).create().show();
            }
        }, 600);
    }


    /**
     * @param pwd
     * @param amount 申请提现
     */
    private void applyWithdraw(String pwd, String amount) {
        JSONObject jsonObject = new JSONObject();
        // The password is sent as an MD5 hash, while the amount is sent as the raw entered string.
        jsonObject.put("payPwd", MD5Util.md5(pwd));
        jsonObject.put("amount", amount);
        Call<ApiResponse> dataCall = RDClient.getService(UserApi.class).applyWithdrawCash(jsonObject);
        NetworkUtil.showLoading(activity, dataCall);
        dataCall.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // On success, a LoginEvent of type LOGIN is passed to register() before the
                // activity finishes.
                UIUtils.showToast(activity.getResources().getString(R.string.cash_bone_withdrawals_success));
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setEventType(LoginEvent.Event.LOGIN);
                loginEvent.register();
                activity.finish();
            }
        });
    }

}
