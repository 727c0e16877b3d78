/*
 * Runs the feedback screen around FeedbackVM. The view model is built from the activity alone and
 * bound to the layout. It gets each activity result before the superclass does, so results from
 * activities it starts reach it.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityFeedbackBinding;
import com.prilevex.xunmiao.user.vm.FeedbackVM;
import com.framework.core.LSTopBarActivity;

public class LSFeedbackActivity extends LSTopBarActivity<ActivityFeedbackBinding> {

    private FeedbackVM feedbackVM;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LSFeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "意见反馈";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        feedbackVM = new FeedbackVM(this);
        binding.setVm(feedbackVM);
        setTitle("意见反馈");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // feedbackVM is assigned in initViews, so this forwarding depends on initViews having run
        // before any result arrives.
        feedbackVM.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
