/*
 * Shows the registration screen. `initViewModel` creates a `RegisterVM` from this activity and its
 * binding, keeps it in `viewModel` and binds it, and `initViews` sets the title after the base
 * setup.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsRegisterBinding;
import com.prilevex.xunmiao.user.vm.RegisterVM;
import com.framework.core.LSTopBarActivity;

/**
 * 注册
 *
 */

public class LSRegisterActivity extends LSTopBarActivity<ActivityLsRegisterBinding> {
    private RegisterVM viewModel;

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, LSLoginNewActivity.class));
    }


    @Override
    public String getStatName() {
        return "注册";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_register;
    }

    @Override
    protected void initViewModel() {
        // `binding` must be set before this runs, since it is passed to the view model and then
        // used on the next line.
        viewModel = new RegisterVM(this,binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("注册");
    }
}
