/*
 * Hosts the login password reset flow. start launches it without extras. initViews creates
 * ForgetPasswordVM with the activity and binding, keeps it in a field and binds it as the layout's
 * vm variable.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsForgetPasswordBinding;
import com.prilevex.xunmiao.user.vm.ForgetPasswordVM;
import com.framework.core.LSTopBarActivity;

public class LSForgetPasswordActivity extends LSTopBarActivity<ActivityLsForgetPasswordBinding> {

    private ForgetPasswordVM forgetPasswordVM;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LSForgetPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "登录密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_forget_password;
    }

    @Override
    protected void initViews() {
        forgetPasswordVM = new ForgetPasswordVM(this,binding);
        binding.setVm(forgetPasswordVM);
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // The title is set only after the base top bar setup has run.
        setTitle("登录密码");
    }
}
