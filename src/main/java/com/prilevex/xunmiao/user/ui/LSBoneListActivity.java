/*
 * Shows the withdrawal record list. start launches it with no extras, and initViews hands a new
 * BoneListVM to the binding without keeping a reference to it, so the activity never calls back
 * into the view model.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBoneListBinding;
import com.prilevex.xunmiao.user.vm.BoneListVM;
import com.framework.core.LSTopBarActivity;

public class LSBoneListActivity extends LSTopBarActivity<ActivityLsBoneListBinding> {


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LSBoneListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "提现记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bone_list;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new BoneListVM(this,binding));
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle("提现记录");
    }
}
