/*
 * Hosts the credit auth screen. start passes the loan type as the auth_type extra, and initViews
 * builds LSAuthVM from it and binds it to the layout. onStart then asks the view model to reload
 * the auth center config every time the screen starts.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.prilevex.xunmiao.databinding.ActivityAuthBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 借款前的信用认证，TYPE_CODE_A 消费贷，TYPE_CODE_B 消费分期
 */
public class LSAuthActivity extends LSTopBarActivity<ActivityAuthBinding> {

    public static final int TYPE_CODE_A = 1;
    public static final int TYPE_CODE_B = 2;

    private LSAuthVM authVM;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, LSAuthActivity.class);
        intent.putExtra("auth_type", type);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "信用认证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initViews() {
        // A missing auth_type extra falls back to TYPE_CODE_A; onStart uses authVM, so it relies
        // on initViews having run first.
        authVM = new LSAuthVM(this, getIntent().getIntExtra("auth_type", TYPE_CODE_A));
        binding.setVm(authVM);
        setTitle("信用认证");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 从认证项返回时刷新状态
        authVM.loadAuthCenterConfig();
    }
}
