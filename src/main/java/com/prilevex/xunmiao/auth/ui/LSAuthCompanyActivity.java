/*
 * Shows the phone operator auth screen, which is started for a result with the phone number as the
 * auth_phone extra. The caller's onActivityResult sees REQUEST_AUTH_PHONE as the request code. The
 * view model is created inline and not kept in a field.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthCompanyVM;
import com.prilevex.xunmiao.databinding.ActivityLsAuthCompanyBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 手机运营商认证：提交认证手机号
 */
public class LSAuthCompanyActivity extends LSTopBarActivity<ActivityLsAuthCompanyBinding> {

    public static final int REQUEST_AUTH_PHONE = 0x131;

    public static void startForResult(Activity activity, String phone) {
        Intent intent = new Intent(activity, LSAuthCompanyActivity.class);
        intent.putExtra("auth_phone", phone);
        activity.startActivityForResult(intent, REQUEST_AUTH_PHONE);
    }

    @Override
    public String getStatName() {
        return "手机运营商认证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_auth_company;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new LSAuthCompanyVM(this));
        setTitle("手机运营商认证");
    }
}
