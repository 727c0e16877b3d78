/*
 * The payment detail screen for one order. orderAmount and orderId arrive as string extras, and
 * PayDetailVM loads and binds the data. Two EventBus subscriptions reload the details:
 * AuthItemStatusEvent and the sticky BankAddEvent.
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityPayDetailBinding;
import com.prilevex.xunmiao.event.AuthItemStatusEvent;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.prilevex.xunmiao.mall.vm.PayDetailVM;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDetailActivity extends LSTopBarActivity<ActivityPayDetailBinding> {
    private PayDetailVM viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void initViews() {
        viewModel = new PayDetailVM(this, binding);
        binding.setVm(viewModel);
        setTitle("付款详情");
    }

    @Override
    public String getStatName() {
        return "付款详情";
    }


    @Override
    public boolean isRegister() {
        // Needed for both @Subscribe methods below to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChange(AuthItemStatusEvent event){
        viewModel.loadPayDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(BankAddEvent event) {
        // A sticky event can be delivered as soon as the activity registers, so viewModel may
        // still be null at this point.
        if (viewModel == null || event == null) return;
        // The event's content is not read; any BankAddEvent triggers the same reload.
        viewModel.loadPayDetail();
    }

    public static void start(Activity activity, String orderAmount,String orderId){
        Intent intent = new Intent(activity, PayDetailActivity.class);
        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }
}
