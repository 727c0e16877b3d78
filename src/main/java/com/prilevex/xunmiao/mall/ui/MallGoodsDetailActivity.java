/*
 * The goods detail screen. It creates MallGoodsDetailVM, sets the title and a back icon, then
 * binds the view model; the goods id arrives as the string extra "goodsId".
 */
package com.prilevex.xunmiao.mall.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityMallGoodsDetailBinding;
import com.prilevex.xunmiao.mall.vm.MallGoodsDetailVM;
import com.framework.core.LSTopBarActivity;

public class MallGoodsDetailActivity extends LSTopBarActivity<ActivityMallGoodsDetailBinding> {

    private MallGoodsDetailVM viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_goods_detail;
    }

    @Override
    protected void initViews() {
        viewModel = new MallGoodsDetailVM(this, binding);
        // Uses the same string resource as getStatName, so the title and the stat name stay
        // matched.
        setTitle(R.string.bone_confirm_goods_info);
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the end of browsing, passing 3, before finish(); in this class only the
                // top-bar back icon triggers this report.
                viewModel.reportBrowseEnd(3);
                finish();
            }
        });
        binding.setVm(viewModel);
    }

    @Override
    public String getStatName() {
        return getString(R.string.bone_confirm_goods_info);
    }

    public static void start(Activity activity, String goodsId){
        Intent intent = new Intent(activity, MallGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }
}
