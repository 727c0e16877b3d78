/*
 * Debug screen that gets its layout through the base activity and hands the binding to a YoursVM,
 * which displays the API base URL and changes the host property.
 */
package com.framework.core.activity;

import com.framework.core.LSTopBarActivity;
import com.framework.core.R;
import com.framework.core.databinding.ActivityYoursBinding;

/**
 * 调试页：查看并切换接口主机
 */
public class YoursActivity extends LSTopBarActivity<ActivityYoursBinding> {

    @Override
    public String getStatName() {
        return "调试";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yours;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new YoursVM(binding));
    }
}
