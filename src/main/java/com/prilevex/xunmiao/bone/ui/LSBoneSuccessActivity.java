/*
 * Shows the borrow result page. start packs the borrow type, order id and borrow id into the
 * intent. initData builds LSBoneSuccessVM, sets the title and calls load. An address-change event
 * reloads the addresses shown, and onPause reports a borrow-side step statistic.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneSuccessVM;
import com.prilevex.xunmiao.databinding.ActivityLsBoneSuccessBinding;
import com.prilevex.xunmiao.event.AddressEvent;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LSBoneSuccessActivity extends LSTopBarActivity<ActivityLsBoneSuccessBinding> {

    /**
     * Page code reported in the borrow pair of reportStepStats. onPause sends 0 as the source if
     * this page was itself the last one reported, then stores this code.
     */
    private static final int SUCCESS_REQUEST_CODE = 3011;

    public static void start(Activity context, int borrowType, String orderId, String borrowId) {
        Intent starter = new Intent(context, LSBoneSuccessActivity.class);
        starter.putExtra("borrowType", borrowType);
        starter.putExtra("orderId", orderId);
        starter.putExtra("borrowId", borrowId);
        context.startActivity(starter);
    }

    private LSBoneSuccessVM viewModel;

    @Override
    public boolean isRegister() {
        return true;
    }

    @Override
    public String getStatName() {
        return "借款结果";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_bone_success;
    }

    @Override
    protected void initData() {
        viewModel = new LSBoneSuccessVM(this, binding);
        binding.setViewModel(viewModel);

        setTitle("借款结果");
        viewModel.load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(LSConfig.lastPageCode == SUCCESS_REQUEST_CODE) {
            LSConfig.lastPageCode = 0;
        }
        reportStepStats(LSConfig.lastPageCode, SUCCESS_REQUEST_CODE, 0, 0, resumeTime);
        LSConfig.lastPageCode = SUCCESS_REQUEST_CODE;
    }

    /**
     * 地址更改实时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChange(AddressEvent event) {
        // borrowSuccessVM is checked too, since the event can arrive while it is still null.
        if (viewModel != null && viewModel.borrowSuccessVM != null) {
            viewModel.borrowSuccessVM.loadAddresses();
        }
    }
}
