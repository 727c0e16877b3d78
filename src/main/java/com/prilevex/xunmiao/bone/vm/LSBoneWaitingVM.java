/*
 * Drives the "waiting for funds to arrive" panel for a normal or white-list loan. Both show
 * methods make the panel visible and put the formatted arrival amount into the observable
 * LSWaitingView bound by the layout. hide only clears the visible flag, so the amount and tips
 * survive until overwritten.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.text.Spanned;

import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.bone.model.BoneWhiteStatusModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

public class LSBoneWaitingVM extends BaseVM {

    private Activity activity;

    public LSWaitingView view = new LSWaitingView();

    public LSBoneWaitingVM(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        view.visible.set(false);
    }

    /**
     * A null model leaves the panel as it was, so after a reset a missing status leaves the panel
     * hidden.
     */
    public void showStatus(BoneStatusModel statusModel) {
        if (statusModel != null) {
            view.visible.set(true);
            // 到账金额
            String amount = AppUtils.formatPrice(statusModel.getArrivalAmount().toString());
            view.amount.set(amount);

            // The flags overload of Html.fromHtml exists from API 24; older devices use the
            // one-argument form. Empty messages skip this block and keep the earlier tips.
            if(MiscUtils.isNotEmpty(statusModel.getMsgTig())){
                // 到账状态提示
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig()));
                }
            }
        }
    }

    /**
     * Only the amount is set for white-list loans; the tips keep their earlier value.
     */
    public void showWhiteStatus(BoneWhiteStatusModel whiteStatusModel) {
        if (whiteStatusModel != null) {
            view.visible.set(true);
            String amount = AppUtils.formatPrice(whiteStatusModel.getArrivalAmount().toString());
            view.amount.set(amount);
        }
    }

    public class LSWaitingView {

        public ObservableBoolean visible = new ObservableBoolean();

        public ObservableField<String> amount = new ObservableField<>();

        public ObservableField<Spanned> tips = new ObservableField<>();
    }
}
