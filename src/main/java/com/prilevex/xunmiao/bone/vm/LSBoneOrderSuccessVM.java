/*
 * Controls an order-success overlay: show makes it visible and records the order id, and the
 * view-order button opens that order's detail and then finishes the activity.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.framework.core.vm.BaseVM;

public class LSBoneOrderSuccessVM extends BaseVM {

    public ObservableBoolean visible = new ObservableBoolean();
    private Activity activity;
    private String orderId;

    public LSBoneOrderSuccessVM(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        visible.set(false);
    }

    public void show(String orderId) {
        visible.set(true);
        this.orderId = orderId;
    }

    public void onCloseClick(View view) {
        activity.finish();
    }

    public void onViewOrderClick(View view) {
        // Uses the id from the latest show call, which is null if show never ran.
        GoodsOrderDetailActivity.launch(activity, orderId, 1);
        activity.finish();
    }

}
