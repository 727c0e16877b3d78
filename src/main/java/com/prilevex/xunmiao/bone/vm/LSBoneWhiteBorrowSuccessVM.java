/*
 * Backs the white-list loan success panel. show makes it visible and keeps the ids passed from the
 * success screen, and both click handlers finish the hosting activity. The detail click first
 * opens the white-list detail screen with the stored borrowId.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.prilevex.xunmiao.bone.ui.LSBoneDetailWhiteActivity;
import com.framework.core.vm.BaseVM;

public class LSBoneWhiteBorrowSuccessVM extends BaseVM{

    public ObservableBoolean visible = new ObservableBoolean();
    private Activity activity;
    private String orderId;
    private String borrowId;

    public LSBoneWhiteBorrowSuccessVM(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        visible.set(false);
    }

    public void show(String orderId, String borrowId) {
        visible.set(true);
        this.orderId = orderId;
        this.borrowId = borrowId;
    }

    public void onCloseClick(View view) {
        activity.finish();
    }

    /**
     * borrowId is null if show was never called.
     */
    public void onDetailClick(View view) {
        LSBoneDetailWhiteActivity.start(activity, borrowId);
        activity.finish();
    }
}
