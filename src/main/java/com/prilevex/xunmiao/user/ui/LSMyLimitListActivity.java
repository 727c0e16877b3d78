/*
 * Shows the credit-limit history screen. `launch` opens it with no extras, and `initViewModel`
 * builds a `MyLimitListVM` from this activity and its binding, stores it and binds it. `initViews`
 * sets a title shorter than the statistics name.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMyLimitListBinding;
import com.prilevex.xunmiao.user.vm.MyLimitListVM;
import com.framework.core.LSTopBarActivity;

public class LSMyLimitListActivity extends LSTopBarActivity<ActivityLsMyLimitListBinding> {
    /**
     * Set only in `initViewModel` and held for the life of the activity.
     */
    private MyLimitListVM viewModel;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSMyLimitListActivity.class));
    }

    @Override
    public String getStatName() {
        return " 我的提额足迹页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_my_limit_list;
    }

    @Override
    protected void initViewModel() {
        viewModel = new MyLimitListVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("提额足迹");
    }
}
