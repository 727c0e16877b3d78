/*
 * Runs the verification-code step of the payment-password flow and opens with no extras.
 * `initViewModel` creates a `PayPwdSecurityCodeVM` from this activity and its binding and binds it
 * without keeping a field. `initViews` sets the shared title "支付密码" after the base setup.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsPayPwdSecurityCodeBinding;
import com.prilevex.xunmiao.user.vm.PayPwdSecurityCodeVM;
import com.framework.core.LSTopBarActivity;

public class LSPayPwdSecurityCodeActivity extends LSTopBarActivity<ActivityLsPayPwdSecurityCodeBinding> {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSPayPwdSecurityCodeActivity.class));
    }

    @Override
    public String getStatName() {
        return "支付密码验证码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_pay_pwd_security_code;
    }

    @Override
    protected void initViewModel() {
        // Only the binding holds this view model; the activity keeps no reference of its own to
        // it.
        PayPwdSecurityCodeVM vm = new PayPwdSecurityCodeVM(this, binding);
        binding.setViewModel(vm);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("支付密码");
    }
}
