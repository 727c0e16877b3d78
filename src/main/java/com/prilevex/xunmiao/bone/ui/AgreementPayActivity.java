/*
 * Shows the 安全验证 (security check) screen, whose content and behaviour live in AgreementPayVM,
 * which is bound to the layout. A caller opens it for a result and passes a bank-card sign state
 * as the "signState" extra. The screen closes itself as soon as a BankAddEvent arrives on the main
 * thread.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.AgreementPayVM;
import com.prilevex.xunmiao.databinding.ActivityAgreementPayBinding;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.prilevex.xunmiao.pay.model.BankCardSignStateModel;
import com.framework.core.LSTopBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgreementPayActivity extends LSTopBarActivity<ActivityAgreementPayBinding> {

    private AgreementPayVM payVM;

    /**
     * Starts the screen for a result, so the caller's onActivityResult runs with requestCode once
     * this screen finishes.
     */
    public static void start(Activity activity, int requestCode, BankCardSignStateModel signState) {
        Intent intent = new Intent(activity, AgreementPayActivity.class);
        intent.putExtra("signState", signState);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "安全验证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_pay;
    }

    @Override
    protected void initViews() {
        payVM = new AgreementPayVM(this, binding);
        binding.setVm(payVM);
        setTitle("安全验证");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCard(BankAddEvent event) {
        finish();
    }

}
