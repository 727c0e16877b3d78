/*
 * Lets the user pick a coupon for a repayment. start opens the page for a result under the
 * caller's request code, passing the borrow id, repay amount and the REPAY coupon context.
 * initData binds LSUseCouponVM and sets the title.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSUseCouponVM;
import com.prilevex.xunmiao.databinding.ActivityLsUseCouponListBinding;
import com.framework.core.LSTopBarActivity;

public class LSUseCouponActivity extends LSTopBarActivity<ActivityLsUseCouponListBinding> {

    public static void start(Activity context, String borrowId, String repayAmount, int requestCode) {
        Intent starter = new Intent(context, LSUseCouponActivity.class);
        starter.putExtra("coupon_info", UseCouponEnum.REPAY);
        starter.putExtra("borrow_id", borrowId);
        starter.putExtra("repayAmount", repayAmount);
        // Started for a result, so the caller receives the outcome in its onActivityResult under
        // the requestCode it passed.
        context.startActivityForResult(starter, requestCode);
    }

    /**
     * Coupon context put in the intent; REPAY is its only value, and as an enum it travels as a
     * Serializable extra.
     */
    public enum UseCouponEnum {
        REPAY
    }

    @Override
    public String getStatName() {
        return "还款优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_use_coupon_list;
    }

    @Override
    protected void initData() {
        LSUseCouponVM viewModel = new LSUseCouponVM(this, binding);
        binding.setVm(viewModel);
        setTitle("我的优惠券");
    }
}
