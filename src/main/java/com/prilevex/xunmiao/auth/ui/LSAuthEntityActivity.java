/*
 * Shows the auth center entry with LSMineAuthVM bound to the layout. onStart calls refresh each
 * time the screen becomes visible, so statuses changed on screens opened from here show on return.
 * authVM must already exist by then, which initViews provides.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsauthEntityBinding;
import com.prilevex.xunmiao.limit.vm.LSMineAuthVM;
import com.framework.core.LSTopBarActivity;

/**
 * 认证入口：消费贷与消费分期的认证状态
 */
public class LSAuthEntityActivity extends LSTopBarActivity<ActivityLsauthEntityBinding> {

    private LSMineAuthVM authVM;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LSAuthEntityActivity.class));
    }

    @Override
    public String getStatName() {
        return "认证中心";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lsauth_entity;
    }

    @Override
    protected void initViews() {
        authVM = new LSMineAuthVM(this);
        binding.setAuthVM(authVM);
        setTitle("认证中心");
    }

    @Override
    protected void onStart() {
        super.onStart();
        authVM.refresh();
    }
}
