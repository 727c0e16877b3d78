/*
 * Shows the refund status for one order: launch passes only the order id under order_id, and
 * initViews binds a RefundDetailVM built from the activity and its binding.
 */
package com.prilevex.xunmiao.order.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityRefundDetailBinding;
import com.prilevex.xunmiao.order.vm.RefundDetailVM;
import com.framework.core.LSTopBarActivity;

/**
 * 退款详情
 */

public class RefundDetailActivity extends LSTopBarActivity<ActivityRefundDetailBinding> {

    private RefundDetailVM viewModel;

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }


    @Override
    public String getStatName() {
        return "退款详情";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initViews() {
        // No event subscribers here, so an OrderEvent posted elsewhere does not refresh this page.
        viewModel = new RefundDetailVM(this, binding);
        binding.setViewModel(viewModel);
        setTitle("退款详情");
    }
}
