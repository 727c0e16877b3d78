/*
 * Hosts the repayment confirmation page. The four start methods differ only in the repay_type
 * extra, and each also passes the borrow id and amount as strings. initData binds LSRepayConfirmVM
 * and sets the title. Bank-card additions refresh the repay info, activity results go to the view
 * model, and onPause reports a repay-side step statistic.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSRepayConfirmVM;
import com.prilevex.xunmiao.databinding.ActivityLsRepayConfirmBinding;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSRepayConfirmActivity extends LSTopBarActivity<ActivityLsRepayConfirmBinding> {

    /**
     * Page code reported in the repay pair of reportStepStats and stored in LSConfig.lastPageCode,
     * so a page that reports after this one, such as the pay result page, names it as its source.
     */
    private static final int REQUEST_CODE = 4002;

    /**
     * Values for the repay_type extra, one for each start method below; they only need to be
     * distinct.
     */
    public static final int REPAY_TYPE_FULL = 1000;
    public static final int REPAY_TYPE_PARTIAL = 1001;
    public static final int REPAY_TYPE_OVERDUE = 1002;
    public static final int REPAY_TYPE_EXTEND = 1003;

    /**
     * The borrow id and amount are passed through as given, without parsing or checks here.
     */
    public static void startFullRepay(Activity context, String borrowId, String borrowAmount) {
        Intent starter = new Intent(context, LSRepayConfirmActivity.class);
        starter.putExtra("repay_type", REPAY_TYPE_FULL);
        starter.putExtra("bone_borrow_id", borrowId);
        starter.putExtra("bone_borrow_amount", borrowAmount);
        context.startActivity(starter);
    }

    public static void startPartialRepay(Activity context, String borrowId, String borrowAmount) {
        Intent starter = new Intent(context, LSRepayConfirmActivity.class);
        starter.putExtra("repay_type", REPAY_TYPE_PARTIAL);
        starter.putExtra("bone_borrow_id", borrowId);
        starter.putExtra("bone_borrow_amount", borrowAmount);
        context.startActivity(starter);
    }

    public static void startOverdueRepay(Activity context, String borrowId, String borrowAmount) {
        Intent starter = new Intent(context, LSRepayConfirmActivity.class);
        starter.putExtra("repay_type", REPAY_TYPE_OVERDUE);
        starter.putExtra("bone_borrow_id", borrowId);
        starter.putExtra("bone_borrow_amount", borrowAmount);
        context.startActivity(starter);
    }

    public static void startExtendRepay(Activity context, String borrowId, String borrowAmount) {
        Intent starter = new Intent(context, LSRepayConfirmActivity.class);
        starter.putExtra("repay_type", REPAY_TYPE_EXTEND);
        starter.putExtra("bone_borrow_id", borrowId);
        starter.putExtra("bone_borrow_amount", borrowAmount);
        context.startActivity(starter);
    }

    private LSRepayConfirmVM viewModel;

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "借钱还款";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_repay_confirm;
    }

    @Override
    protected void initData() {
        viewModel = new LSRepayConfirmVM(this, binding);
        binding.setVm(viewModel);
        setTitle("立即还款");
    }

    /**
     * 银行卡添加完成实时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(BankAddEvent event) {
        // Sticky, so a card added before this page subscribed still refreshes the repay info once
        // when it subscribes.
        if (viewModel != null && event != null) {
            viewModel.refreshRepayInfo(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If this page was also the last one reported, 0 is sent as the source; e.g. coming from
        // the repay view of the tab (4001) it reports (0, 0, 4001, 4002, resumeTime).
        if(LSConfig.lastPageCode == REQUEST_CODE) {
            LSConfig.lastPageCode = 0;
        }
        reportStepStats(0, 0, LSConfig.lastPageCode, REQUEST_CODE, resumeTime);
        LSConfig.lastPageCode = REQUEST_CODE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the view model before the base class handles it.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
