/*
 * A view model for one installment row in a bill list. The constructor derives the period title,
 * the status flags, the amount, the date line and the check icon from the BillItemModel in a
 * single pass. Tapping the row's checkbox does not change the model; it calls the listener's
 * onDeselect or onSelect depending on the model's current isSelect value. The derived fields are
 * computed only at construction, so a later change to the model's selection or status appears only
 * in a newly created item. The detail tap shows a dialog with the principal, interest, overdue
 * amount and planned repayment date.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BillItemModel;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.BillsDetailDialog;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.vm.BaseVM;

/**
 * 显示借据信息的ViewModel
 *
 */

public class LSBoneDetailItemVM extends BaseVM {
    private Context context;
    private BillItemModel billItem;

    /**
     * True only for an unpaid (status A) installment whose overdueStatus equals the Y value.
     */
    public ObservableBoolean overdue = new ObservableBoolean();

    public ObservableBoolean partiallyPaid = new ObservableBoolean();

    public ObservableBoolean unpaid = new ObservableBoolean();

    public ObservableField<String> periodTitle = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<Drawable> checkIcon = new ObservableField<>();

    /**
     * Optional. Checkbox taps do nothing until a listener is set.
     */
    private ISelectListener selectListener;

    public LSBoneDetailItemVM(Context context, BillItemModel billItem) {
        this.context = context;
        this.billItem = billItem;
        initData();
    }

    private void initData() {
        // With a null bill, every field keeps its default: flags false, texts and icon null.
        if (billItem != null) {
            String period = "第" + billItem.getBillNper() + "期";
            periodTitle.set(period);

            // Status A means unpaid, Y clears both flags, and P means partially paid. Any other
            // status leaves both flags at their default of false.
            if (billItem.getStatus() == ModelEnum.A.getValue()) {
                unpaid.set(true);
                partiallyPaid.set(false);
            } else if (billItem.getStatus() == ModelEnum.Y.getValue()) {
                unpaid.set(false);
                partiallyPaid.set(false);
            } else if (billItem.getStatus() == ModelEnum.P.getValue()) {
                unpaid.set(false);
                partiallyPaid.set(true);
            }
            if (billItem.getStatus() == ModelEnum.A.getValue() &&
                    ModelEnum.Y.getValue() == (billItem.getOverdueStatus())) {
                overdue.set(true);
            } else {
                overdue.set(false);
            }
            String amount = String.format(context.getResources().getString(R.string.common_money_formatter),
                    billItem.getBillAmount().toString());
            amountText.set(amount);
            // A settled (Y) installment shows its actual repayment date followed by "已还". Every
            // other status shows the planned date followed by "应还".
            if (billItem.getStatus() == ModelEnum.Y.getValue()) {
                String date = DisplayFormat.formatDate(billItem.getGmtRepay()) + "已还";
                dateText.set(date);
            } else {
                String date = DisplayFormat.formatDate(billItem.getGmtPlanRepay()) + "应还";
                dateText.set(date);
            }

            // The icon reflects isSelect only as it was when this item was built.
            if (ModelEnum.Y.getValue() == billItem.getIsSelect()) {
                checkIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_select_check));
            } else {
                checkIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_select_uncheck));
            }
        }
    }

    public void onSelectClick(View view) {
        if (selectListener != null && billItem != null) {
            // Already-selected items call onDeselect and others call onSelect. The listener is
            // expected to update the model and the list.
            if (ModelEnum.Y.getValue() == billItem.getIsSelect()) {
                selectListener.onDeselect(billItem);
            } else {
                selectListener.onSelect(billItem);
            }
        }
    }

    /**
     * 查看借据明细详情
     */
    public void onDetailClick(View view) {
        //借据详情
        BillsDetailDialog dialog = new BillsDetailDialog(context);
        // The principal, interest and overdue amount go through formatPrice, and the planned
        // repayment date through formatDate, before being placed in the dialog.
        dialog.setDetails(AppUtils.formatPrice(billItem.getBillPrinciple()),
                AppUtils.formatPrice(billItem.getInterest()), AppUtils.formatPrice(billItem.getOverdueAmount()),
                DisplayFormat.formatDate(billItem.getGmtPlanRepay()));
        dialog.show();
    }

    public void setSelectListener(ISelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Implemented by the owner of the list to react to checkbox taps on a row.
     */
    public interface ISelectListener {
        void onSelect(BillItemModel item);

        void onDeselect(BillItemModel item);
    }
}
