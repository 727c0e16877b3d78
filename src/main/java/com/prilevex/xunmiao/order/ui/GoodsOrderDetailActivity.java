/*
 * Shows one mall order's detail: launch passes the order id and an integer order type, initViews
 * binds a GoodsOrderDetailVM and loads the detail once, and each later AddressEvent or OrderEvent
 * reloads it so the page follows address or order changes made elsewhere.
 */
package com.prilevex.xunmiao.order.ui;

import android.content.Context;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderDetailBinding;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.order.vm.GoodsOrderDetailVM;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品订单详情
 */

public class GoodsOrderDetailActivity extends LSTopBarActivity<ActivityGoodsOrderDetailBinding> {

    private GoodsOrderDetailVM viewModel;

    public final static int TYPE_FIRST=1;
    public final static int TYPE_SECOND=2;
    public final static int TYPE_THIRD=3;

    public static void launch(Context context,String orderId,int orderType) {
        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        // Stored as an int; LogisticsDetailActivity puts a String under the same order_type key.
        intent.putExtra("order_type", orderType);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "订单详情页面";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    protected void initViews() {
        viewModel = new GoodsOrderDetailVM(this, binding);
        binding.setVm(viewModel);
        // Loads right away; the two subscribers below call the same method for every later reload.
        viewModel.loadOrderDetail();

        setTitle("订单详情");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChange(AddressEvent addressChangeEvent){
        viewModel.loadOrderDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChange(OrderEvent orderEvent){
        viewModel.loadOrderDetail();
    }

}
