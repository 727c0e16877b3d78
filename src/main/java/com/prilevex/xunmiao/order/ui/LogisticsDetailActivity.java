/*
 * Shows shipping progress for an order: launch passes the order id and order type as extras, and
 * initViews binds a LogisticsDetailVM built from the activity and its binding.
 */
package com.prilevex.xunmiao.order.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLogisticsDetailBinding;
import com.prilevex.xunmiao.order.vm.LogisticsDetailVM;
import com.framework.core.LSTopBarActivity;

/**
 * 物流详情
 */

public class LogisticsDetailActivity extends LSTopBarActivity<ActivityLogisticsDetailBinding> {

    private LogisticsDetailVM viewModel;


    public static void launch(Context context, String orderId, String orderType) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra("order_id", orderId);
        // Here order_type is a String, so it must be read with the String getter, not the int one
        // that GoodsOrderDetailActivity's extra needs.
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }


    @Override
    public String getStatName() {
        return "物流详情";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initViews() {
        viewModel = new LogisticsDetailVM(this, binding);
        binding.setViewModel(viewModel);
        setTitle("物流详情");
    }
}
