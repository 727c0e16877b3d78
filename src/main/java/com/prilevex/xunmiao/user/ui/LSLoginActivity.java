/*
 * Shows the password login screen. initViews builds LoginVM and binds it, and asks it to load an
 * ad unless the configuration disables ads. It also adds a right-hand top bar action that calls
 * goToLogin on the same view model.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsLoginBinding;
import com.prilevex.xunmiao.user.vm.LoginVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

public class LSLoginActivity extends LSTopBarActivity<ActivityLsLoginBinding> {

    private LoginVM loginVM;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity,LSLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "登录页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_login;
    }

    @Override
    protected void initViews() {
        loginVM = new LoginVM(this,binding);
        binding.setViewModel(loginVM);
        //登录页面广告
        if(!LSConfig.isAdDisabled()) {
            loginVM.loadAd();
        }
        // The listener reaches loginVM through the field, which initViews has already assigned
        // before the text can be tapped.
        setRightText("快捷注册/登录",new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginVM.goToLogin();
            }
        });
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(" ");
    }

}
