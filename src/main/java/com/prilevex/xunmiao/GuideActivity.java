/*
 * Shows the first-launch guide screen. start opens it from any activity. onBindContent builds a
 * GuideVM from this activity and the binding and sets it as the layout's view model; GuideVM
 * handles paging and leaving the screen.
 */
package com.prilevex.xunmiao;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.databinding.ActivityGuideBinding;
import com.framework.core.config.LSBaseActivity;

/**
 * @Description:首次启动引导图
 */
public class GuideActivity extends LSBaseActivity<ActivityGuideBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "首次启动引导图";
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_guide;
    }

    @Override
    protected void onBindContent(ActivityGuideBinding binding) {
        // The view model needs the binding to reach its viewPager and attach the click listener.
        GuideVM guideVM = new GuideVM(this,binding);
        binding.setViewModel(guideVM);


    }


}
