/*
 * Runs the identity check step of the payment-password flow. `launch` puts a captcha and a name
 * into the intent. `initViewModel` builds a `PayPwdIdVerifyVM` from this activity and its binding
 * and binds it, and `initViews` then sets the title.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsPayIdVerifyBinding;
import com.prilevex.xunmiao.user.vm.PayPwdIdVerifyVM;
import com.framework.core.LSTopBarActivity;

public class LSPayPwdIdVerifyActivity extends LSTopBarActivity<ActivityLsPayIdVerifyBinding> {
    /**
     * Public keys for the two extras that `launch` writes. The captcha key has the same string as
     * `LSSetupPayPasswordActivity.EXTRA_CAPTCHA`, so either constant reads the same extra.
     */
    public static final String EXTRA_CAPTCHA = "bundle_captcha";
    public static final String EXTRA_ID_NAME = "bundle_id_name";

    public static void launch(Activity activity,String captcha,String name) {
        Intent intent = new Intent(activity, LSPayPwdIdVerifyActivity.class);
        intent.putExtra(EXTRA_CAPTCHA,captcha);
        intent.putExtra(EXTRA_ID_NAME,name);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "支付密码身份证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_pay_id_verify;
    }

    @Override
    protected void initViewModel() {
        PayPwdIdVerifyVM vm = new PayPwdIdVerifyVM(this, binding);
        binding.setViewModel(vm);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("支付密码");
    }
}
