/*
 * Shows the repayment result. start passes a PayParamsModel under repay_info, and initData binds
 * LSPaySuccessVM, sets the title and has the view model read those params. onPause reports a
 * repay-side step statistic.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSPaySuccessVM;
import com.prilevex.xunmiao.databinding.ActivityLsPaySuccessBinding;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

public class LSPaySuccessActivity extends LSTopBarActivity<ActivityLsPaySuccessBinding> {
    /**
     * Page code reported in the repay pair (third and fourth arguments) of reportStepStats.
     */
    private static final int PAY_REQUEST_CODE = 4007;

    private LSPaySuccessVM viewModel;

    public static void start(Activity activity, PayParamsModel payParamsModel) {
        Intent intent = new Intent(activity, LSPaySuccessActivity.class);
        intent.putExtra("repay_info", payParamsModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reset to 0 when this page was also the last one, so the report never names itself.
        // Example: coming from the confirm page (4002) it reports (0, 0, 4002, 4007, resumeTime)
        // and then stores 4007.
        if(LSConfig.lastPageCode == PAY_REQUEST_CODE) {
            LSConfig.lastPageCode = 0;
        }
        reportStepStats(0, 0, LSConfig.lastPageCode, PAY_REQUEST_CODE, resumeTime);
        LSConfig.lastPageCode = PAY_REQUEST_CODE;
    }

    @Override
    public String getStatName() {
        return "还款反馈";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_pay_success;
    }

    @Override
    protected void initData() {
        viewModel = new LSPaySuccessVM(this);
        binding.setViewModel(viewModel);

        setTitle("还款结果");
        viewModel.bindPayParams();
        setRightText("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
