/*
 * Shows the version check screen, opened with no extras. `initViewModel` creates a `VersionVM`
 * from this activity alone and binds it through `setVersion` rather than `setViewModel`.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsVersionBinding;
import com.prilevex.xunmiao.user.vm.VersionVM;
import com.framework.core.LSTopBarActivity;

/**
 * 版本检查
 *
 */

public class LSVersionActivity extends LSTopBarActivity<ActivityLsVersionBinding> {
    /**
     * 入口
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSVersionActivity.class));
    }

    @Override
    public String getStatName() {
        return "版本检查";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_version;
    }

    @Override
    protected void initViewModel() {
        // Unlike the other screens here, this view model gets only the activity, not the binding.
        VersionVM vm = new VersionVM(this);
        binding.setVersion(vm);
        // The title is set here in initViewModel; this class does not override initViews.
        setTitle("版本检查");
    }

}
