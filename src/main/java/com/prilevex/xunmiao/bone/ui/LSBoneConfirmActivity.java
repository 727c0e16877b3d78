/*
 * Withdrawal confirmation screen (提现) driven by BoneConfirmVM, which gets the activity and the
 * binding; the confirm model arrives as "bone_confirm_info". Like GoodsMoreActivity, it reports a
 * page step on each pause using the shared static LSConfig.lastPageCode, and it forwards activity
 * results to its VM.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.vm.BoneConfirmVM;
import com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

/**
 * <pre>
 *     desc   : 提现确认
 * </pre>
 */
public class LSBoneConfirmActivity extends LSTopBarActivity<ActivityLsBoneConfirmBinding> {

    /**
     * This page's own code. It is reported as the target of each step and left in
     * LSConfig.lastPageCode after every pause; GoodsMoreActivity uses 3009 the same way.
     */
    private static final int REQUEST_BONE_CONFIRM = 3008;

    public static void start(Activity activity, BoneConfirmModel boneConfirmInfo) {
        Intent intent = new Intent(activity, LSBoneConfirmActivity.class);
        intent.putExtra("bone_confirm_info", boneConfirmInfo);
        activity.startActivity(intent);
    }


    @Override
    public String getStatName() {
        return "提现";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bone_confirm;
    }

    @Override
    protected void initViews() {
        BoneConfirmVM boneConfirmVM = new BoneConfirmVM(this, binding);
        binding.setViewModel(boneConfirmVM);
        setTitle("提现");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting to 0 makes a repeat pause here, with no other page recorded since, report (0,
        // 3008) rather than (3008, 3008).
        if (LSConfig.lastPageCode == REQUEST_BONE_CONFIRM) {
            LSConfig.lastPageCode = 0;
        }
        // Reporting must happen before lastPageCode is overwritten with this page's id.
        reportStepStats(LSConfig.lastPageCode, REQUEST_BONE_CONFIRM, 0, 0, resumeTime);
        LSConfig.lastPageCode = REQUEST_BONE_CONFIRM;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the Alipay screens, here the base class handles the result before the VM does.
        binding.getViewModel().onActivityResult(requestCode, resultCode, data);
    }
}
