package com.prilevex.xunmiao.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLsMyBankListBinding;
import com.prilevex.xunmiao.event.BankAddEvent;
import com.prilevex.xunmiao.user.vm.MyBankListVM;
import com.framework.core.LSTopBarActivity;
import com.framework.core.event.EventManger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡管理
 */

public class LSMyBankListActivity extends LSTopBarActivity<ActivityLsMyBankListBinding> {
    private MyBankListVM viewModel;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LSMyBankListActivity.class));
    }

    @Override
    public String getStatName() {
        return " 银行卡管理";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_my_bank_list;
    }

    @Override
    protected void initViewModel() {
        viewModel = new MyBankListVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("银行卡管理");
        // Registration happens in initViews, and because the subscriber is sticky, a BankAddEvent
        // posted before this point is still delivered once registered.
        EventManger.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initViews so the destroyed activity no
        // longer receives bank events.
        EventManger.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view model can refresh bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityEvent(BankAddEvent event) {
        // Skips the reload if the view model is not yet built or the event is null.
        if(viewModel != null && event != null) {
            viewModel.loadBankCards();
        }
    }
}
