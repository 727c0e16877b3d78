/*
 * Hosts the bank card binding form, where LSIdfBindCardVM does the work. This activity only binds
 * the view model, forwards activity results to it and closes once it reports the card bound. Both
 * starters open the same screen; startHideTips only adds hasTips=false, which nothing in this
 * class reads.
 */
package com.prilevex.xunmiao.auth.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.prilevex.xunmiao.auth.vm.LSIdfBindCardVM;
import com.prilevex.xunmiao.databinding.IncludeLsIdfBindCardBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.framework.core.LSTopBarActivity;

/**
 * 绑定银行卡；startHideTips 不显示运营商认证提示
 */
public class LSAuthBindCardActivity extends LSTopBarActivity<IncludeLsIdfBindCardBinding> {

    private LSIdfBindCardVM bindCardVM;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LSAuthBindCardActivity.class));
    }

    public static void startHideTips(Activity activity) {
        Intent intent = new Intent(activity, LSAuthBindCardActivity.class);
        intent.putExtra("hasTips", false);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "绑定银行卡";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_ls_idf_bind_card;
    }

    @Override
    protected void initViews() {
        // When the view model reports success, an AuthEvent is created and registered before the
        // screen finishes; the result string is ignored.
        bindCardVM = new LSIdfBindCardVM(this, binding).setFinishListener(new LSAuthVM.ISetFinish() {
            @Override
            public void onFinishSet(String result) {
                new AuthEvent().register();
                finish();
            }
        });
        binding.setViewModel(bindCardVM);
        setTitle("绑定银行卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so that results of screens the view model starts reach it.
        bindCardVM.onActivityResult(requestCode, resultCode, data);
    }
}
