/*
 * Shows the settings screen. `initViewModel` creates a `SettingVM`, keeps it and binds it through
 * `setVm`, and `initViews` sets the title. `onResume` asks the view model to refresh its button
 * text each time the screen comes back to the foreground, not only at creation.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsSettingBinding;
import com.prilevex.xunmiao.user.vm.SettingVM;
import com.framework.core.LSTopBarActivity;

public class LSSettingActivity extends LSTopBarActivity<ActivityLsSettingBinding> {
    private SettingVM viewModel;

    public static void launch(Activity activity, int requestCode){
        activity.startActivity(new Intent(activity, LSSettingActivity.class));
    }

    @Override
    public String getStatName() {
        return "设置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_setting;
    }

    @Override
    protected void initViewModel() {
        viewModel = new SettingVM(this,binding);
        binding.setVm(viewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs `initViewModel` to have run first, since a null `viewModel` here throws
        // NullPointerException.
        viewModel.refreshButtonText();
    }
}
