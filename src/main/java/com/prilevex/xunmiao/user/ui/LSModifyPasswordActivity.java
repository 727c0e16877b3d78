/*
 * Hosts the change login password screen. start launches it without extras. initViews creates
 * ModifyPasswordVM with the activity and binding and binds it as the layout's viewModel, but keeps
 * no field for it, so later lifecycle callbacks in this class cannot reach the view model.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsModifyPasswordBinding;
import com.prilevex.xunmiao.user.vm.ModifyPasswordVM;
import com.framework.core.LSTopBarActivity;

public class LSModifyPasswordActivity extends LSTopBarActivity<ActivityLsModifyPasswordBinding> {


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LSModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "登录密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_modify_password;
    }

    @Override
    protected void initViews() {
        ModifyPasswordVM vm = new ModifyPasswordVM(this,binding);
        binding.setViewModel(vm);
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle("修改登录密码");
    }
}
