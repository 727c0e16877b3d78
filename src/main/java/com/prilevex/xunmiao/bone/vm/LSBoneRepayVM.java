/*
 * Drives the repayment panel of the loan home screen from one of two server models: a normal loan
 * status or a white-list loan status. showStatus and showWhiteStatus each store their own model
 * and null the other, so at most one is held at a time. onRepayClick and onRenewClick branch on
 * whichever model is set. All text and visibility live in the observable RepaymentView fields that
 * the layout binds to, and hide only clears the visible flag, leaving the other fields as they
 * were.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.bone.model.BoneWhiteStatusModel;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailWhiteActivity;
import com.prilevex.xunmiao.bone.ui.LSRenewalActivity;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;
import java.util.Map;

public class LSBoneRepayVM extends BaseVM {

    private FragmentLsBoneBinding binding;
    private BoneStatusModel statusModel;
    private BoneWhiteStatusModel whiteStatusModel;
    private Activity activity;

    public RepaymentView view = new RepaymentView();

    public LSBoneRepayVM(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        view.visible.set(false);
    }

    /**
     * Fills the panel for a normal loan; a null model leaves the fields and both stored models
     * untouched. Overdue status 1 shows the overdue label and any other value shows the pending
     * label. The renewal hint is visible only when the renewal status equals ModelEnum.Y's value.
     */
    public void showStatus(BoneStatusModel statusModel) {
        if (statusModel != null) {
            this.statusModel = statusModel;
            whiteStatusModel = null;
            view.visible.set(true);

            // 待还款金额
            String amount = AppUtils.formatPrice(statusModel.getReturnAmount().toString());
            view.amount.set(amount);

            if (statusModel.getOverdueStatus() == 1) {
                view.statusText.set("已逾期");
            } else {
                view.statusText.set("待还款");
            }

            // 续借提示
            if (ModelEnum.Y.getValue() == statusModel.getRenewalStatus()) {
                view.renewalVisibility.set(View.VISIBLE);
            } else {
                view.renewalVisibility.set(View.GONE);
            }

            // Tips are replaced only for a non-empty message, so an empty one keeps whatever
            // Spanned was set before. API 24 and later use the flags overload of Html.fromHtml;
            // older releases have only the one-argument form.
            if(MiscUtils.isNotEmpty(statusModel.getMsgTig())){
                // 贷款状态提示
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig()));
                }
            }

        }
    }

    /**
     * White-list loans never offer renewal, so the hint is always gone here. The status label and
     * tips are not touched and keep their earlier values.
     */
    public void showWhiteStatus(BoneWhiteStatusModel whiteStatusModel) {
        if (whiteStatusModel != null) {
            this.whiteStatusModel = whiteStatusModel;
            statusModel = null;
            view.visible.set(true);

            // 待还款金额
            String amount = AppUtils.formatPrice(whiteStatusModel.getNeedPayAmount().toString());
            view.amount.set(amount);

            // 续借提示
            view.renewalVisibility.set(View.GONE);
        }
    }

    public void onLoanStatusClick(View view) {
        Map<String, String> param = new HashMap<>();
        param.put("loanStatus", "待还款");
        HTML5WebView.start(activity, H5Url.OTHER_BORROW_URL);
    }

    public void onAgreementClick(View view) {
        HTML5WebView.start(activity, H5Url.ALIPAY_REFUND_TIPS_URL);
    }

    /**
     * Renewal is offered only for a normal loan. The rid, unpaid amount and borrow type are passed
     * to the renewal screen as strings.
     */
    public void onRenewClick(View view) {
        if (statusModel != null) {
            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("deadLineTime", statusModel.getDeadlineDay());
            LSRenewalActivity.start(activity, "" + statusModel.getRid(), statusModel.getNoReturnAmount().toString(), "" + statusModel.getBorrowType());
        }
    }

    /**
     * Because the two show methods clear each other's model, only one of the two blocks below
     * acts. For a normal loan, borrow type 1 opens full repayment and type 2 opens partial
     * repayment, both with the amount due; any other type does nothing. A white-list loan opens
     * its detail screen by rid instead.
     */
    public void onRepayClick(View view) {
        if (statusModel != null) {
            String rid = String.valueOf(statusModel.getRid());
            if (statusModel.getBorrowType() == 1) {
                LSRepayConfirmActivity.startFullRepay(activity, rid, statusModel.getReturnAmount().toString());
            } else if (statusModel.getBorrowType() == 2) {
                LSRepayConfirmActivity.startPartialRepay(activity, rid, statusModel.getReturnAmount().toString());
            }
        }

        if (whiteStatusModel != null) {
            LSBoneDetailWhiteActivity.start(activity, whiteStatusModel.getRid());
        }
    }

    public static class RepaymentView {

        public ObservableBoolean visible = new ObservableBoolean();

        public ObservableField<String> amount = new ObservableField<>();

        public ObservableField<Spanned> tips = new ObservableField<>();

        public ObservableInt renewalVisibility = new ObservableInt();

        public ObservableField<String> statusText = new ObservableField<>();
    }
}
