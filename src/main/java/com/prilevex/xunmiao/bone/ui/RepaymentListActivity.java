/*
 * Shows the repayment details for one borrow. start passes borrow_id as the only extra, initViews
 * sets the title, and initData binds a RepaymentListVM built from the activity alone.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.RepaymentListVM;
import com.prilevex.xunmiao.databinding.ActivtiyRepaymentListBinding;
import com.framework.core.LSTopBarActivity;

public class RepaymentListActivity extends LSTopBarActivity<ActivtiyRepaymentListBinding>{

    public static void start(Activity context, String borrowId) {
        Intent starter = new Intent(context, RepaymentListActivity.class);
        starter.putExtra("borrow_id", borrowId);
        context.startActivity(starter);
    }

    @Override
    public String getStatName() {
        return "还款明细界面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_repayment_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title is set in initViews, before initData creates the view model.
        setTitle("还款明细");
    }

    @Override
    protected void initData() {
        RepaymentListVM viewModel = new RepaymentListVM(this);
        binding.setViewModel(viewModel);
    }
}
