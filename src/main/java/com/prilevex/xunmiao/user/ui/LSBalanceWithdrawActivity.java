/*
 * Opens the balance withdrawal screen. start puts the amount into the launch Intent, and initViews
 * builds BalanceWithdrawVM over the activity and its data-binding object and binds it to the
 * layout. Any reader of the amount must use BUNDLE_AMOUNT_KEY, the key that start writes under.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsBalanceWithdrawBinding;
import com.prilevex.xunmiao.user.vm.BalanceWithdrawVM;
import com.framework.core.LSTopBarActivity;

public class LSBalanceWithdrawActivity extends LSTopBarActivity<ActivityLsBalanceWithdrawBinding> {

    public static final String BUNDLE_AMOUNT_KEY="bundle_amount";

    private BalanceWithdrawVM balanceWithdrawVM;

    /**
     * The amount travels as a String extra, passed through exactly as given.
     */
    public static void start(Activity activity,String amount) {
        Intent intent = new Intent(activity,LSBalanceWithdrawActivity.class);
        intent.putExtra(BUNDLE_AMOUNT_KEY,amount);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "支付密码验证码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_balance_withdraw;
    }

    @Override
    protected void initViews() {
        balanceWithdrawVM = new BalanceWithdrawVM(this,binding);
        binding.setViewModel(balanceWithdrawVM);
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        setTitle("我的余额");
    }
}
