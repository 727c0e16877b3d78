/*
 * Lets the user enter an Alipay repayment by hand (支付宝还款), with LSAliInputPayVM holding the logic
 * and receiving the binding. The borrow id and repay amount arrive as String extras. The back
 * arrow asks the VM to confirm leaving, and activity results are handed to the VM.
 */
package com.prilevex.xunmiao.bone.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSAliInputPayVM;
import com.prilevex.xunmiao.databinding.ActivityAliInputPayBinding;
import com.framework.core.LSTopBarActivity;

/**
 * 支付宝还款手动输入
 */
public class LSAliInputPayActivity extends LSTopBarActivity<ActivityAliInputPayBinding> {

    private LSAliInputPayVM aliInputPayVM;

    public static void start(Context context,
                             String borrowId,
                             String repayAmount) {
        Intent intent = new Intent(context, LSAliInputPayActivity.class);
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
        return R.layout.activity_ali_input_pay;
    }

    @Override
    protected void initViews() {
        aliInputPayVM = new LSAliInputPayVM(this, binding);
        binding.setVm(aliInputPayVM);
        setTitle("支付宝还款");
        // Replacing the left icon's listener means that tapping back in the top bar shows the exit
        // confirmation instead of closing the screen directly.
        setLeftIcon(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliInputPayVM.showExitConfirm();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The VM sees each result, whatever its requestCode, before the base class handles it.
        aliInputPayVM.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
