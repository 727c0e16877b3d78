/*
 * Opens the brand payment screen for one pending order. The static start method carries the order
 * id and platform as intent extras, and BrandPayVM reads them back while it is being built in
 * initViews. The extra keys here and in BrandPayVM must match exactly.
 */
package com.prilevex.xunmiao.brand.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.vm.BrandPayVM;
import com.prilevex.xunmiao.databinding.ActivityLsBrandPayBinding;
import com.framework.core.LSTopBarActivity;

/**
 * <p>Description: 品牌支付</p>
 */
public class LSBrandPayActivity extends LSTopBarActivity<ActivityLsBrandPayBinding> {

    /**
     * Neither argument is checked here; an empty order id leads BrandPayVM to skip the order
     * request.
     */
    public static void start(Activity activity, String orderId, String plantform) {
        Intent intent = new Intent(activity, LSBrandPayActivity.class);
        intent.putExtra("boluome_orderId", orderId);
        intent.putExtra("plantform", plantform);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "品牌支付";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ls_brand_pay;
    }

    /**
     * Building BrandPayVM starts its order and channel requests at once, so the binding and title
     * are set while those calls are still in flight.
     */
    @Override
    protected void initViews() {
        BrandPayVM vm = new BrandPayVM(this);
        binding.setViewModel(vm);
        setTitle("逛逛支付");
    }
}
