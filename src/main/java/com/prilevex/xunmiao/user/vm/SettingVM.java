/*
 * Backs the settings screen: it keeps a persisted voice-broadcast switch, a login/logout button
 * label, and routing for pay-password setup based on the auth-center status. The constructor reads
 * the saved voice flag, sets the button text and loads the auth-center data in the background.
 * onAuthClick uses the loaded data when it is there; otherwise it asks loadAuthCenter to load it
 * and route once the response arrives. Every entry point except the version screen sends a
 * logged-out user to the login screen.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthCenterModel;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.model.AuthItemModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.databinding.ActivityLsSettingBinding;
import com.prilevex.xunmiao.event.LoginEvent;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.ui.LSFeedbackActivity;
import com.prilevex.xunmiao.user.ui.LSForgetPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSSettingActivity;
import com.prilevex.xunmiao.user.ui.LSSetupPayPasswordActivity;
import com.prilevex.xunmiao.user.ui.LSVersionActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.framework.core.config.LSActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.SPUtil;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:设置
 */

public class SettingVM extends BaseVM {
    private ActivityLsSettingBinding binding;
    private Activity activity;
    /**
     * Not read or written anywhere in the methods here.
     */
    private AuthInfoModel authInfo;
    public ObservableField<String> labelText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    /**
     * Null until loadAuthCenter gets a non-null body; onAuthClick uses null to mean the data is
     * not loaded yet.
     */
    private AuthCenterModel authCenter;
    /**
     * auth is set by the first named auth item having status 1 and setPwd by the second; together
     * they choose the next screen.
     */
    private boolean auth,setPwd;
    /**
     * Mirrors the "saveVoiceTrue" preference that the switch and the dialog keep in step.
     */
    public ObservableBoolean voiceEnabled = new ObservableBoolean();

    public ViewBindingAdapter.SwitchWatch switchWatch = new ViewBindingAdapter.SwitchWatch() {
        @Override
        public void onChecked(Switch switchs) {
            boolean isChecked = switchs.isChecked();
            Log.i("------", "switchWatch---------" + isChecked);
            if (isChecked) {
                // The preference and the observable are always written together so the switch and
                // stored state stay the same.
                SPUtil.put("saveVoiceTrue", Boolean.valueOf(true));
                voiceEnabled.set(true);
            } else {
                SPUtil.put("saveVoiceTrue", Boolean.valueOf(false));
                voiceEnabled.set(false);
                // Turning the switch off saves false first; the dialog can then put it back to
                // true.
                showCancelVoiceDialog();
            }
        }
    };




    public SettingVM(LSSettingActivity activity, ActivityLsSettingBinding binding) {
        this.binding = binding;
        this.activity = activity;
        // Defaults to true, so voice broadcast is on until the user turns it off.
        boolean saveVoiceTrue = SPUtil.getBoolean("saveVoiceTrue", true);
        voiceEnabled.set(saveVoiceTrue);
        refreshButtonText();
        // false prefetches only: the data is stored but no screen is opened.
        loadAuthCenter(false);
    }

    public void refreshButtonText(){
        // Chooses the logout label when logged in and the login label otherwise; it is called
        // again after logout so the button text is correct.
        if (LSConfig.isLoggedIn()) {
            //已登录
            buttonText.set(activity.getResources().getString(R.string.mine_setting_logout));
        }else {
            buttonText.set(activity.getResources().getString(R.string.mine_setting_login));
        }

    }


    /**
     * 交易密码设置
     *
     */
    public void onAuthClick(View view) {
        if (LSConfig.isLoggedIn()) {
            if (authCenter != null) {
                // Order is fixed: name auth first, then the bank-card step, and only when both are
                // done the pay-password setup.
                if (!auth) {
                    LSAuthNameActivity.start(activity);
                }else if (!setPwd) {
                    LSAuthBindCardActivity.start(activity);
                }else {
                    LSSetupPayPasswordActivity.launch(activity);
                }
            }else {
                // Data is missing (prefetch not finished or body null), so it is loaded again with
                // isNext true, and the same routing runs in the callback.
                loadAuthCenter(true);
            }
        }else {
            LSLoginNewActivity.start(activity);
        }

    }
    /**
     * 忘记密码
     *
     */
    public void onForgetPasswordClick(View view) {
        if (LSConfig.isLoggedIn()) {
            LSForgetPasswordActivity.start(activity);
        }else {
            LSLoginNewActivity.start(activity);
        }

    }

    /**
     * 意见反馈
     *
     */
    public void onFeedbackClick(View view) {
        if (LSConfig.isLoggedIn()) {
            LSFeedbackActivity.start(activity);
        }else {
            LSLoginNewActivity.start(activity);
        }

    }



    /**
     * 关于我们
     *
     */
    public void onVersionClick(View view) {

        LSVersionActivity.launch(activity);

    }

    /**
     * 登出
     *
     */
    public void onLogoutClick(View view) {
        if (LSConfig.isLoggedIn()) {
            Call<Boolean> call = RDClient.getService(UserApi.class).logout();
            // The server call must succeed before any local session state is cleared; on failure
            // the user stays logged in.
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<Boolean>() {
                @Override
                public void onSuccess(Call<Boolean> call, Response<Boolean> response) {
                    OnLineServiceUtils.logout();
                    LSActivity activity1 = (LSActivity) activity;
                    // The alias and stored Account go back to the device uuid, the same guest
                    // state used after a failed login.
                    LSActivity.setAlias(InfoUtils.getUuid());
                    Account account = new Account(InfoUtils.getUuid());
                    SharedInfo.getInstance().put(Account.class,account);
                    LSConfig.setLogin(false);
                    refreshButtonText();
                    //登出事件
                    LoginEvent event = new LoginEvent();
                    event.setEventType(LoginEvent.Event.LOGIN);
                    event.register();
                    // The screen closes right after the event is posted, so the refreshed button
                    // text matters only if the activity stays open.
                    activity.finish();

                }
            });
        }else {
            LSLoginNewActivity.start(activity);
        }
    }

    /**
     * 关闭语音播报
     */
    private void showCancelVoiceDialog() {
        final Dialog cancelVoiceDialog = new Dialog(activity, R.style.Theme_AudioDialog_cancelVoice);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_cancel_voice, null);
        TextView cancel = (TextView) mView.findViewById(R.id.dialog_cancel_voice_no);
        TextView sure = (TextView) mView.findViewById(R.id.dialog_cancel_voice_yes);

        cancelVoiceDialog.setContentView(mView);
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be chosen.
        cancelVoiceDialog.setCancelable(false);
        cancelVoiceDialog.show();

        // The "no" button keeps the switch-off result: voice stays disabled.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelVoiceDialog.dismiss();
                SPUtil.put("saveVoiceTrue", Boolean.valueOf(false));
                voiceEnabled.set(false);
            }
        });
        // The "yes" button turns voice back on, writing over the false saved when the switch was
        // turned off.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelVoiceDialog.dismiss();
                SPUtil.put("saveVoiceTrue", Boolean.valueOf(true));
                voiceEnabled.set(true);

            }
        });


    }

    /**
     * 获取认证信息
     *
     */
    public void loadAuthCenter(final boolean isNext) {
        JSONObject parameters = new JSONObject();
        // appAuthType "1" selects the auth-center configuration that holds the basics items read
        // below.
        parameters.put("appAuthType", "1");

        RDClient.getService(AuthApi.class).authCenterConfigureApi(parameters).enqueue(new RequestCallBack<AuthCenterModel>() {
            @Override
            public void onSuccess(Call<AuthCenterModel> call, Response<AuthCenterModel> response) {
                authCenter = response.body();
                // With a null body authCenter stays null, so the next onAuthClick fetches again
                // instead of routing.
                if (authCenter != null) {
                    for (AuthItemModel item : authCenter.getLsdAuthCenterConfigureList().basicsItems) {
                        if ("实名认证".equals(item.getAuthName())) {
                            // Only status 1 counts as done; any other status leaves the flag as it
                            // was.
                            if (item.getAuthStatus() == 1) {
                                auth = true;
                            }
                        }
                        if ("银行卡".equals(item.getAuthName())) {
                            if (item.getAuthStatus() == 1) {
                                setPwd = true;
                            }
                        }
                    }
                    // 所有认证项读完后再决定跳转
                    if (isNext) {
                        if (!auth) {
                            LSAuthNameActivity.start(activity);
                            return;
                        }
                        if (!setPwd) {
                            LSAuthBindCardActivity.start(activity);
                            return;
                        }
                        LSSetupPayPasswordActivity.launch(activity);
                    }
                }
            }
        });
    }
}
