/*
 * Shows the auth result through LSAuthResultVM. start puts the auth type in the auth_type extra,
 * which this class does not read itself. The view model is created with the activity and not kept
 * in a field.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthResultVM;
import com.prilevex.xunmiao.databinding.ActivityAuthResultBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 认证结果
 */
public class LSAuthResultActivity extends LSTopBarActivity<ActivityAuthResultBinding> {

    public static void start(Activity activity, int authType) {
        Intent intent = new Intent(activity, LSAuthResultActivity.class);
        intent.putExtra("auth_type", authType);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "认证结果";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void initViews() {
        binding.setVm(new LSAuthResultVM(this));
        setTitle("认证结果");
    }
}
