/*
 * Hosts the device-verification login step. start passes the phone and the password as String
 * extras under the two public keys. initViews then creates CheckLoginVM with the activity and
 * binding and binds it as the layout's vm variable.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsCheckLoginBinding;
import com.prilevex.xunmiao.user.vm.CheckLoginVM;
import com.framework.core.LSTopBarActivity;

public class LSCheckLoginActivity extends LSTopBarActivity<ActivityLsCheckLoginBinding> {

    /**
     * Code that reads these extras must use these same constants, since start writes under them.
     */
    public static final String BUNDLE_PHONE_KEY = "bundle_phone";
    public static final String BUNDLE_PWD_KEY = "bundle_pwd";

    private CheckLoginVM checkLoginVM;

    public static void start(Activity activity, String phone, String pwd) {
        Intent intent = new Intent(activity, LSCheckLoginActivity.class);
        intent.putExtra(BUNDLE_PHONE_KEY, phone);
        intent.putExtra(BUNDLE_PWD_KEY, pwd);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "可信设备验证登录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_check_login;
    }

    @Override
    protected void initViews() {
        checkLoginVM = new CheckLoginVM(this, binding);
        binding.setVm(checkLoginVM);
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle(" ");
    }
}
