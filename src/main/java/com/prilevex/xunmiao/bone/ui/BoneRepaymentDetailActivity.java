/*
 * Provides a screen that is opened through start with a repayment id placed in its intent. The
 * screen inflates its layout, sets its title and hands the binding to a new BoneRepaymentDetailVM.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BoneRepaymentDetailVM;
import com.prilevex.xunmiao.databinding.ActivityBoneRepaymentDetailBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <pre>
 *     desc   : 还款详情
 * </pre>
 */
public class BoneRepaymentDetailActivity extends LSTopBarActivity<ActivityBoneRepaymentDetailBinding> {

    public static void start(Activity activity, String repayId) {
        Intent intent = new Intent(activity, BoneRepaymentDetailActivity.class);
        // The extra key is a literal string, so any code that reads this id back must use the same
        // key.
        intent.putExtra("bone_repayment_repay_id", repayId);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "还款详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bone_repayment_detail;
    }

    @Override
    protected void initViews() {
        setTitle("还款详情");
        // The view model is created here on each initViews call and is given this activity
        // together with the binding.
        binding.setVm(new BoneRepaymentDetailVM(this, binding));
    }
}
