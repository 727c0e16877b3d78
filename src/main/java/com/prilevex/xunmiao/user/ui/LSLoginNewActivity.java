/*
 * Shows the newer login screen, built like LSLoginActivity but around LoginNewVM, which is bound
 * as the loginNewVM variable. initViews loads an ad only when the configuration allows ads. The
 * right-hand top bar text switches to the password login through the view model's toLoginPage.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsLoginNewBinding;
import com.prilevex.xunmiao.user.vm.LoginNewVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

/*
* 新登录页
* */
public class LSLoginNewActivity extends LSTopBarActivity<ActivityLsLoginNewBinding> {

    private LoginNewVM loginNewVM;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity,LSLoginNewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "登录页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_login_new;
    }

    @Override
    protected void initViews() {
        loginNewVM = new LoginNewVM(this,binding);
        binding.setLoginNewVM(loginNewVM);

        // The ad check runs once, during view setup, so a later change to the ad setting takes
        // effect only when the screen is created again.
        if(!LSConfig.isAdDisabled()) {
            loginNewVM.loadAd();
        }
        // The right-side text opens the password login through the VM.
        setRightText("密码登录",new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginNewVM.toLoginPage();
            }
        });
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(" ");
    }

}
