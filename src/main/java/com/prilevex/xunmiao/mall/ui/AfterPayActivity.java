/*
 * The screen shown after payment. It builds an AfterPayVM from the activity and its binding and
 * attaches it to the layout; the Bundle passed to start becomes the intent extras.
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityAfterPayBinding;
import com.prilevex.xunmiao.mall.vm.AfterPayVM;
import com.framework.core.LSTopBarActivity;

public class AfterPayActivity extends LSTopBarActivity<ActivityAfterPayBinding> {
    private Activity activity;
    private AfterPayVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_pay;
    }

    @Override
    protected void initViews() {
        activity = this;
        // An empty string, so the top bar shows no title text.
        setTitle("");
        viewModel = new AfterPayVM(activity, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public String getStatName() {
        // Returns null instead of a stat name, unlike the other mall screens here.
        return null;
    }


    public static void start(Activity activity, Bundle bundle){
        Intent intent = new Intent(activity, AfterPayActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
