/*
 * Shows feedback after a failed repayment or renewal submission. Both start methods pass the error
 * message and detail under the same keys and differ only in repay_type. initData reads that value
 * to pick the title. LSRepayErrorVM is given only the activity.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSRepayErrorVM;
import com.prilevex.xunmiao.databinding.ActivityLsRepayErrorBinding;
import com.framework.core.LSTopBarActivity;

public class LSRepayErrorActivity extends LSTopBarActivity<ActivityLsRepayErrorBinding> {

    /**
     * The two repay_type values, telling a renewal failure from a repayment failure.
     */
    public static final int REPAY_TYPE_RENEWAL_ERROR = 563;
    public static final int REPAY_TYPE_REPAY_ERROR = 580;

    /**
     * 展示还款异常反馈的页面
     */
    public static void startRepayError(Context context, String errorInfo, String errorDetail) {
        Intent starter = new Intent(context, LSRepayErrorActivity.class);
        starter.putExtra("repay_error_info", errorInfo);
        starter.putExtra("repay_error_des", errorDetail);
        starter.putExtra("repay_type", REPAY_TYPE_REPAY_ERROR);
        context.startActivity(starter);
    }

    /**
     * 展示延期异常反馈页
     */
    public static void startRenewalError(Context context, String errorInfo, String errorDetail) {
        Intent starter = new Intent(context, LSRepayErrorActivity.class);
        starter.putExtra("repay_error_info", errorInfo);
        starter.putExtra("repay_error_des", errorDetail);
        starter.putExtra("repay_type", REPAY_TYPE_RENEWAL_ERROR);
        context.startActivity(starter);
    }

    @Override
    public String getStatName() {
        return "还款提交反馈";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_repay_error;
    }

    @Override
    protected void initData() {
        LSRepayErrorVM viewModel = new LSRepayErrorVM(this);
        binding.setVm(viewModel);
        //设置标题
        int type = getIntent().getIntExtra("repay_type", REPAY_TYPE_RENEWAL_ERROR);
        if (REPAY_TYPE_RENEWAL_ERROR == type) {
            setTitle("延期提交反馈");
        } else {
            setTitle("还款提交反馈");
        }
    }
}
