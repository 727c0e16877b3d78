/*
 * The order confirmation screen, which follows address changes in two ways: a picker result
 * forwarded from onActivityResult, and an AddressEvent from EventBus that reloads the order info.
 * The bundle passed to start becomes the intent extras.
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding;
import com.prilevex.xunmiao.event.AddressEvent;
import com.prilevex.xunmiao.mall.vm.OrderConfirmVM;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderComfirmActivity extends LSTopBarActivity<ActivityOrderComfirmBinding> {

    private OrderConfirmVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comfirm;
    }

    @Override
    protected void initViews() {
        viewModel = new OrderConfirmVM(this, binding);
        binding.setViewModel(viewModel);
        setTitle("确认订单");
    }

    @Override
    public String getStatName() {
        return "确认订单";
    }

    public static void start(Activity activity, Bundle bundle){
        Intent intent = new Intent(activity, OrderComfirmActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public boolean isRegister() {
        // Returning true opts in to event registration through the base class; onAddressChange is
        // delivered only while the activity is registered.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super and receives every result, so the view model must check requestCode
        // itself.
        viewModel.onAddressPicked(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChange (AddressEvent event) {
        viewModel.loadOrderInfo();
    }
}
