/*
 * Shows the message list screen. `launch` opens it with no extras, and `getLayoutId` picks its
 * layout. `initViewModel` builds a `MessageDetailVM` around this activity, binds it, and sets the
 * visible title, which differs from the statistics name that `getStatName` returns.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMsgDetailListBinding;
import com.prilevex.xunmiao.user.vm.MessageDetailVM;
import com.framework.core.LSTopBarActivity;

/**
 * 消息详情
 */

public class LSMsgDetailListActivity extends LSTopBarActivity<ActivityLsMsgDetailListBinding> {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSMsgDetailListActivity.class));
    }


    @Override
    public String getStatName() {
        return "消息列表";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_msg_detail_list;
    }

    @Override
    protected void initViewModel() {
        // `binding` must already be non-null when this runs, or the call throws
        // NullPointerException.
        binding.setViewModel(new MessageDetailVM(this));
        setTitle("消息中心");
    }
}
