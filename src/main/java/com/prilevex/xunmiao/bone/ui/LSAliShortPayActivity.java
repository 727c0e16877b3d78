/*
 * Handles Alipay repayment by screenshot (支付宝截图还款) through LSAliShortPayVM, which gets the
 * activity and the binding. The screen is started with a borrow id and a repay amount as String
 * extras and offers a 还款帮助 help link in the top bar. It guards the back arrow with a leave dialog
 * and routes activity results to the VM's image-selection handler.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSAliShortPayVM;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.databinding.ActivityAliShortPayBinding;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.LSTopBarActivity;

/**
 * 支付宝截图还款
 */
public class LSAliShortPayActivity extends LSTopBarActivity<ActivityAliShortPayBinding> {

    private LSAliShortPayVM aliShortPayVM;

    public static void start(Context context,
                             String borrowId,
                             String repayAmount) {
        Intent intent = new Intent(context, LSAliShortPayActivity.class);
        intent.putExtra("borrow_id", borrowId);
        intent.putExtra("repayAmount", repayAmount);
        context.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "支付宝截图还款";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_short_pay;
    }

    @Override
    protected void initViews() {
        aliShortPayVM = new LSAliShortPayVM(this, binding);
        binding.setVm(aliShortPayVM);
        setTitle("支付宝还款");
        setRightText("还款帮助", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the repayment help page at H5Url.REPAY_QUESTION_URL in the in-app web
                // view.
                HTML5WebView.start(LSAliShortPayActivity.this, H5Url.REPAY_QUESTION_URL);
            }
        });
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the top bar does not finish the screen; the VM's leave dialog takes over
                // instead.
                aliShortPayVM.showLeaveConfirmDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its requestCode, is passed to onImageSelectResult before the base
        // class sees it.
        aliShortPayVM.onImageSelectResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
