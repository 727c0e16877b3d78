/*
 * Row view model for one repayment entry. The constructor copies the description, formatted
 * amount, status and repayment date into observable fields. A click opens the repayment detail
 * screen with the entry's id.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.RepaymentItemModel;
import com.prilevex.xunmiao.bone.ui.BoneRepaymentDetailActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.vm.ViewModel;

public class RepaymentListItemVm implements ViewModel {

    public final ObservableField<String> repayDesc = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> repayDate = new ObservableField<>();

    private RepaymentItemModel repayItem;
    private Activity activity;

    public RepaymentListItemVm(RepaymentItemModel repayItem, Activity activity) {
        this.repayItem = repayItem;
        this.activity = activity;
        bindModel(repayItem);
    }

    private void bindModel(RepaymentItemModel repayItem) {
        repayDesc.set(repayItem.getRepayDec());
        String moneyFormatString = activity.getResources().getString(R.string.ls_money_formatter);
        // The amount is passed as a String, so ls_money_formatter must use a string-compatible
        // placeholder such as %s. A numeric placeholder would throw at format time.
        String price = String.format(moneyFormatString, repayItem.getAmount().toString());
        amountText.set(price);
        statusText.set(repayItem.getStatusDesc());
        // gmtRepay is turned into display text by AppUtils.formatTimestamp.
        repayDate.set(AppUtils.formatTimestamp(repayItem.getGmtRepay()));
    }

    public void onDetailClick(View view) {
        if (repayItem != null) {
            // The detail screen receives the entry's rid as a String.
            BoneRepaymentDetailActivity.start(activity, String.valueOf(repayItem.getRid()));
        }
    }
}
