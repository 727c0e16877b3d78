/*
 * Opens one picker screen in two modes chosen by the choose_industry_type extra: choose_industry
 * or choose_jobs. startChooseJobs also passes an int position. startChooseIndustryDefault sends
 * choose_jobs with no position, so whatever default the reader uses applies. Every starter uses
 * startActivityForResult with the caller's request code, and LSIndustryChooseVM, built with the
 * binding, handles the rest.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSIndustryChooseVM;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 选择行业或职位
 */
public class LSIndustryChooseActivity extends LSTopBarActivity<ActivityIndustryChooseBinding> {

    public static void startChooseIndustry(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LSIndustryChooseActivity.class);
        intent.putExtra("choose_industry_type", "choose_industry");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 未选行业时从第一个行业选职位
     */
    public static void startChooseIndustryDefault(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LSIndustryChooseActivity.class);
        intent.putExtra("choose_industry_type", "choose_jobs");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startChooseJobs(Activity activity, int requestCode, int position) {
        Intent intent = new Intent(activity, LSIndustryChooseActivity.class);
        intent.putExtra("choose_industry_type", "choose_jobs");
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getStatName() {
        return "选择行业";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_choose;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(new LSIndustryChooseVM(this, binding));
        // The title stays the same in both modes.
        setTitle("选择行业");
    }
}
