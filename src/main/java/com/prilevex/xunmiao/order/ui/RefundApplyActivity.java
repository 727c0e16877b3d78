/*
 * Hosts the refund-request form for one order: launch passes the order id under order_id, and
 * initViews binds a RefundApplyVM built from the activity and its binding and sets the title.
 */
package com.prilevex.xunmiao.order.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityRefundApplyBinding;
import com.prilevex.xunmiao.order.vm.RefundApplyVM;
import com.framework.core.LSTopBarActivity;

/**
 * 申请退款
 */

public class RefundApplyActivity extends LSTopBarActivity<ActivityRefundApplyBinding> {

    private RefundApplyVM viewModel;

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, RefundApplyActivity.class);
        // The only extra; unlike the detail and logistics screens, no order type is sent.
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }


    @Override
    public String getStatName() {
        return "申请退款";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_apply;
    }

    @Override
    protected void initViews() {
        viewModel = new RefundApplyVM(this, binding);
        binding.setViewModel(viewModel);
        setTitle("申请退款");
    }
}
