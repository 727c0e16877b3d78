/*
 * Shows the screen of LSZimaAuthVM, bound to the layout. The view model's finish callback
 * registers an AuthEvent and closes the activity, and its result string is not used. The view
 * model goes straight to the binding rather than into a field.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.prilevex.xunmiao.auth.vm.LSZimaAuthVM;
import com.prilevex.xunmiao.databinding.ActivityAuthZhimaBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.framework.core.LSTopBarActivity;

/**
 * 芝麻信用授权页
 */
public class LSZhimaAuthActivity extends LSTopBarActivity<ActivityAuthZhimaBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LSZhimaAuthActivity.class));
    }

    @Override
    public String getStatName() {
        return "芝麻信用";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_zhima;
    }

    @Override
    protected void initViews() {
        binding.setVm(new LSZimaAuthVM(this, binding).setFinishListener(new LSAuthVM.ISetFinish() {
            @Override
            public void onFinishSet(String result) {
                new AuthEvent().register();
                finish();
            }
        }));
        setTitle("芝麻信用");
    }
}
