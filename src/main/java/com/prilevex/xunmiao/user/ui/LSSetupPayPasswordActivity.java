/*
 * Sets the payment password in one of three modes chosen by the launch method: with an old
 * password, as a forgotten-password reset with a captcha and ID number, or with no extras.
 * `initViewModel` builds a `SetupPayPasswordVM` from this activity and its binding and binds it
 * through `setVm`.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsSetupPayPasswordBinding;
import com.prilevex.xunmiao.user.vm.SetupPayPasswordVM;
import com.framework.core.LSTopBarActivity;

/**
 * 设置支付密码
 *
 */

public class LSSetupPayPasswordActivity extends LSTopBarActivity<ActivityLsSetupPayPasswordBinding> {

    /**
     * These keys are public so code outside this class can read the extras from the intent. The
     * captcha key shares its string with `LSPayPwdIdVerifyActivity.EXTRA_CAPTCHA`.
     */
    public static final String EXTRA_OLD_PWD = "bundle_old_pwd";
    public static final String EXTRA_FORGET_PWD = "bundle_forget_pwd";
    public static final String EXTRA_CAPTCHA= "bundle_captcha";
    public static final String EXTRA_ID_NUMBER= "bundle_id_number";


    public static void launchWithOldPwd(Activity activity, String pwd) {
        Intent intent = new Intent(activity, LSSetupPayPasswordActivity.class);
        intent.putExtra(EXTRA_OLD_PWD, pwd);
        activity.startActivity(intent);
    }

    public static void launchForgetPwd(Activity activity,String captcha, String idNO) {
        Intent intent = new Intent(activity, LSSetupPayPasswordActivity.class);
        // Only this launcher sets the flag. The others leave it out, so `getBooleanExtra` with a
        // false default returns false for them.
        intent.putExtra(EXTRA_FORGET_PWD, true);
        intent.putExtra(EXTRA_CAPTCHA,captcha);
        intent.putExtra(EXTRA_ID_NUMBER,idNO);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSSetupPayPasswordActivity.class));
    }


    @Override
    public String getStatName() {
        return "支付密码";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_setup_pay_password;
    }

    @Override
    protected void initViewModel() {
        SetupPayPasswordVM vm = new SetupPayPasswordVM(this, binding);
        binding.setVm(vm);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("支付密码");
    }
}
