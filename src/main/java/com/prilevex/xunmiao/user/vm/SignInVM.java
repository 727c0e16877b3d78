/*
 * Shows the daily sign-in circle and the streak tip. loadSignInfo fetches today's state, the rule
 * text, the cycle length and the current streak. onSignInClick then posts a sign-in when one is
 * allowed and updates the screen locally without refetching. The signedIn flag, the circle's
 * enabled state and the ripple animation are kept in step by the success branch and
 * setAlreadySigned.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivitySignInBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.SignInfoModel;
import com.prilevex.xunmiao.user.ui.SignInActivity;
import com.prilevex.xunmiao.widget.RippleBackground;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 签到界面ViewModel
 */

public class SignInVM extends BaseVM{

    /**
     * 签到规则
     */
    public final ObservableField<String> ruleText = new ObservableField<>();
    /**
     * 圆圈文字
     */
    public final ObservableField<String> buttonText = new ObservableField<>();
    /**
     * 已连续签到X天 还需签到X天  即可获得优惠券
     */
    public final ObservableField<String> tipText = new ObservableField<>();

    private ActivitySignInBinding binding;

    /**
     * 签到水波纹View
     */
    private RippleBackground rippleBackground;

    /**
     * 是否可以签到（今日未签到）
     */
    private boolean signedIn = false;

    /**
     * 月签到总天数
     */
    private int cycle;

    /**
     * 已连续签到天数
     */
    private int seriesCount;

    private Activity activity;

    /**
     * The first query starts in the constructor. Until it succeeds, signedIn stays false, so a
     * click only shows the already-signed toast and triggers a refetch.
     */
    public SignInVM(SignInActivity activity, ActivitySignInBinding binding, RippleBackground rippleBackground) {
        this.activity = activity;
        this.binding = binding;
        this.rippleBackground = rippleBackground;

        loadSignInfo();
    }


    /**
     * 查询签到信息
     */
    public void loadSignInfo() {
        Call<SignInfoModel> call = RDClient.getService(UserApi.class).getSigninInfo();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<SignInfoModel>() {
            @Override
            public void onSuccess(Call<SignInfoModel> call, Response<SignInfoModel> response) {
                // signedIn is set true when the server reports T, meaning today's sign-in is still
                // open. That enables the red circle and starts the ripple.
                if("T".equals(response.body().getIsSignin())){
                    //今日未签到
                    signedIn = true;
                    binding.signInLayout.setBackgroundResource(R.drawable.circle_sign_red);
                    binding.signInLayout.setEnabled(true);
                    rippleBackground.startRipple();
                    buttonText.set(activity.getResources().getString(R.string.sign_in_check));
                }else{
                    setAlreadySigned();
                }

                ruleText.set(response.body().getRuleSignin());
                // Passes 0 to toInt as the fallback value for cycle.
                cycle = MiscUtils.toInt(response.body().getCycle(), 0);

                BigDecimal seriesCount = response.body().getSeriesCount();
                SignInVM.this.seriesCount = seriesCount.intValue();
                // Remaining days are cycle minus streak: cycle 7 with streak 3 shows 已连续签到3天 and
                // 还需签到4天. The streak is printed from the BigDecimal itself, while the subtraction
                // uses its int value.
                tipText.set("已连续签到" + seriesCount + "天\n还需签到" + (cycle - seriesCount.intValue()) + "天,即可获得优惠券");
            }
        });
    }

    /**
     * 点击签到圆圈
     */
    public void onSignInClick(View view){
        // Posts only while today's sign-in is open. Otherwise it tells the user and reloads the
        // state from the server.
        if(signedIn){
            Call<ApiResponse> call = RDClient.getService(UserApi.class).signin();
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    UIUtils.showToast(response.body().getMsg());
                    // Updates the screen locally instead of refetching: it disables the circle and
                    // ripple, then bumps the streak by one.
                    setAlreadySigned();
                    increaseSeriesCount();
                }
            });
        } else {
            UIUtils.showToast(activity.getResources().getString(R.string.sign_tip_already_sign));
            loadSignInfo();
        }
    }

    /**
     * 已签到
     */
    private void setAlreadySigned(){
        signedIn = false;
        binding.signInLayout.setEnabled(false);
        rippleBackground.stopRipple();
        buttonText.set(activity.getResources().getString(R.string.sign_in_already_sign));
    }

    /**
     * Recomputes the tip with the same formula as loadSignInfo, so streak 3 of cycle 7 becomes
     * streak 4 with 3 days left.
     */
    private void increaseSeriesCount() {
        seriesCount = seriesCount + 1;
        tipText.set("已连续签到" + seriesCount + "天\n还需签到" + (cycle - seriesCount) + "天,即可获得优惠券");
    }

}
