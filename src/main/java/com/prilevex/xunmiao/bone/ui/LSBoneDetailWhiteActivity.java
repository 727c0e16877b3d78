/*
 * Bill details screen for 白领贷, driven by LSBoneDetailWhiteVM; the borrow id comes from the
 * "borrow_id" String extra. Each BoneEvent on the main thread makes the VM reload the stage info
 * for that id. The screen unregisters from EventManger when it is destroyed.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailWhiteVM;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailWhiteBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.framework.core.LSTopBarActivity;
import com.framework.core.event.EventManger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 白领贷详情页
 * </pre>
 */
public class LSBoneDetailWhiteActivity extends LSTopBarActivity<ActivityLsBoneDetailWhiteBinding> {

    private String borrowId;
    private LSBoneDetailWhiteVM boneDetailWhiteVM;

    public static void start(Activity activity, String borrowId) {
        Intent intent = new Intent(activity, LSBoneDetailWhiteActivity.class);
        intent.putExtra("borrow_id", borrowId);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "白领贷账单详情页面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bone_detail_white;
    }

    @Override
    protected void initViews() {
        borrowId = getIntent().getStringExtra("borrow_id");
        setTitle("账单详情");
        boneDetailWhiteVM = new LSBoneDetailWhiteVM(this);
        binding.setViewModel(boneDetailWhiteVM);
    }

    @Override
    public boolean isRegister() {
        // Returns true. This class makes no register call of its own, yet onDestroy unregisters,
        // so registration rests on how the base class acts on this flag.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManger.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBoneEvent(BoneEvent event) {
        // The VM is null until initViews builds it, so events that arrive earlier do nothing.
        if (boneDetailWhiteVM != null) {
            boneDetailWhiteVM.loadStageInfo(borrowId);
        }
    }
}
