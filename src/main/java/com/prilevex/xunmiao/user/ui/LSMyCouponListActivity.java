/*
 * Shows the coupon list in a plain mode or a selection mode, chosen by a boolean intent extra.
 * `initViewModel` creates a `MyCouponListVM` from this activity and its binding, keeps it in a
 * field and binds it. `initViews` sets the title after the base setup.
 */
package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMyCouponListBinding;
import com.prilevex.xunmiao.user.vm.MyCouponListVM;
import com.framework.core.LSTopBarActivity;

public class LSMyCouponListActivity extends LSTopBarActivity<ActivityLsMyCouponListBinding> {
    private MyCouponListVM viewModel;
    /**
     * The key is private, so only `launchForSelect` in this class writes it. `launch` leaves it
     * out, so a reader using `getBooleanExtra` with a false default gets false.
     */
    private static final String EXTRA_COUPON_SELECT= "bundle_coupon_select";

    public static void launchForSelect(Activity activity, boolean bSelect){
        Intent intent = new Intent(activity, LSMyCouponListActivity.class);
        intent.putExtra(EXTRA_COUPON_SELECT, bSelect);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, LSMyCouponListActivity.class));
    }

    @Override
    public String getStatName() {
        return " 优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_my_coupon_list;
    }

    @Override
    protected void initViewModel() {
        viewModel = new MyCouponListVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("优惠券");
    }
}
