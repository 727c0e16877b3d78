/*
 * The payment detail screen for a recharge. It sets the title, builds RechargePayDetailVM from the
 * activity and binds it; an id arrives as the string extra "rid".
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityRechargePayDetailBinding;
import com.prilevex.xunmiao.mall.vm.RechargePayDetailVM;
import com.framework.core.LSTopBarActivity;

public class RechargePayDetailActivity extends LSTopBarActivity<ActivityRechargePayDetailBinding> {

    private RechargePayDetailVM viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_pay_detail;
    }

    @Override
    protected void initViews() {
        setTitle("付款详情");
        viewModel = new RechargePayDetailVM(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Puts rid under the key "rid", the same key name that MallCategoryActivity uses for its own
     * extra.
     */
    public static void start(Activity activity,String rid){
        Intent intent = new Intent(activity, RechargePayDetailActivity.class);
        intent.putExtra("rid", rid);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "付款详情";
    }
}
