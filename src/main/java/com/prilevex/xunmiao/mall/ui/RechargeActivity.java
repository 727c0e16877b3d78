/*
 * The phone recharge screen. RechargeVM is built from the activity alone, then bound to the
 * layout, and initPhoneInput runs after that.
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityRechargeBinding;
import com.prilevex.xunmiao.mall.model.RechargeModel;
import com.prilevex.xunmiao.mall.vm.RechargeVM;
import com.framework.core.LSTopBarActivity;

public class RechargeActivity extends LSTopBarActivity<ActivityRechargeBinding> {

    private RechargeVM viewModel;
    private RechargeModel rechargeModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViews() {
        viewModel = new RechargeVM(this);
        binding.setViewModel(viewModel);
        // Called after setViewModel, so the view model is already attached to the layout when
        // input setup runs.
        viewModel.initPhoneInput();
        setTitle("话费充值");
    }

    @Override
    public String getStatName() {
        return "话费充值";
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to handleContactResult before super, the reverse of the order used
        // in OrderComfirmActivity.
        viewModel.handleContactResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
