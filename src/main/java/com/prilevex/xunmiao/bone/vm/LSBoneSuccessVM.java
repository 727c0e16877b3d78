/*
 * Picks which success panel the success screen shows, based on the launching Intent's extras. load
 * must run first: it reads borrowType, orderId and borrowId, hides all three child view models,
 * then shows the white-list panel for type 3 or the normal-loan panel for type 2. Any other type,
 * including the default 0 when the extra is missing, leaves every panel hidden.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;

import com.prilevex.xunmiao.databinding.ActivityLsBoneSuccessBinding;
import com.framework.core.vm.BaseVM;

public class LSBoneSuccessVM extends BaseVM{

    private ActivityLsBoneSuccessBinding binding;
    private Activity activity;

    private int borrowType;
    private String orderId;
    private String borrowId;

    public LSBoneSuccessVM(Activity activity, ActivityLsBoneSuccessBinding binding) {
        this.activity = activity;
        this.binding = binding;

        borrowSuccessVM = new LSBoneBorrowSuccessVM(activity, binding);
        whiteBorrowSuccessVM = new LSBoneWhiteBorrowSuccessVM(activity);
        orderSuccessVM = new LSBoneOrderSuccessVM(activity);
    }

    public LSBoneBorrowSuccessVM borrowSuccessVM;

    public LSBoneWhiteBorrowSuccessVM whiteBorrowSuccessVM;

    public LSBoneOrderSuccessVM orderSuccessVM;

    public void load() {
        borrowType = activity.getIntent().getIntExtra("borrowType", 0);
        orderId = activity.getIntent().getStringExtra("orderId");
        borrowId = activity.getIntent().getStringExtra("borrowId");

        hideAll();
        if (borrowType == 3) {
            whiteBorrowSuccessVM.show(orderId, borrowId);
        } else if (borrowType == 2) {
            borrowSuccessVM.show(orderId);
        }
    }

    private void hideAll() {
        borrowSuccessVM.hide();
        whiteBorrowSuccessVM.hide();
        orderSuccessVM.hide();
    }

    /**
     * Switches to the order-success panel using the orderId saved by load; before load runs, that
     * id is null.
     */
    public void onOrderSuccessRefresh() {
        hideAll();
        orderSuccessVM.show(orderId);
    }
}
