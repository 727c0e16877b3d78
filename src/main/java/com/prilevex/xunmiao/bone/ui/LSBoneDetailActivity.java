/*
 * Withdrawal details screen (提现详情) built on LSBaseActivity rather than LSTopBarActivity. It
 * creates its VM in onBindContent, registers itself with EventManger explicitly in initViews, and
 * unregisters in onDestroy. Each BoneEvent on the main thread reloads the detail for the borrow id
 * read from the "borrow_id" extra.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailVM;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.framework.core.config.LSBaseActivity;
import com.framework.core.event.EventManger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 提现详情
 * </pre>
 */
public class LSBoneDetailActivity extends LSBaseActivity<ActivityLsBoneDetailBinding> {

    private LSBoneDetailVM boneDetailVM;

    private String borrowId;

    public static void start(Activity activity, String borrowId) {
        Intent intent = new Intent(activity, LSBoneDetailActivity.class);
        intent.putExtra("borrow_id", borrowId);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "提现详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bone_detail;
    }

    @Override
    protected void onBindContent(ActivityLsBoneDetailBinding bind) {
        boneDetailVM = new LSBoneDetailVM(this, bind);
        bind.setVm(boneDetailVM);
    }

    @Override
    protected void initViews() {
        // Base setup runs first, before the borrow id is read and the event registration is made.
        super.initViews();
        borrowId = getIntent().getStringExtra("borrow_id");
        EventManger.getInstance().register(this);
        setTitle("提现详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManger.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBoneEvent(BoneEvent event) {
        // The VM is null until onBindContent has run, so an event that arrives before then is
        // dropped.
        if (boneDetailVM != null) {
            boneDetailVM.loadDetail(borrowId);
        }
    }


}
