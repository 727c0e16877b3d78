/*
 * Presents one mall bill row. bindItem, run once from the constructor, turns a MallBillItemModel
 * into the title, period, due date, amount, overdue flag and check icon. toggleSelect hands the
 * row's model to an ISelectListener as a select or a deselect, based on its current isSelect flag.
 * openDetail opens the detail page for the bill's order.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.MallBillItemModel;
import com.prilevex.xunmiao.bone.ui.LSBillsDetailActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.vm.BaseVM;

public class BillsItemVM extends BaseVM {

    public ObservableBoolean selectable = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> planRepayDate = new ObservableField<>();
    public ObservableBoolean overdue = new ObservableBoolean();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> periodText = new ObservableField<>();
    public ObservableBoolean showPeriod = new ObservableBoolean();

    public ObservableField<Drawable> checkIcon = new ObservableField<>();

    private Context context;
    private MallBillItemModel billItem;
    private ISelectListener selectListener;

    public BillsItemVM(Context context, MallBillItemModel data) {
        this.context = context;
        this.billItem = data;
        bindItem();
    }

    /**
     * With a null model every field stays unset. Because bindItem runs only from the constructor,
     * later changes to the model show only in a new instance.
     */
    private void bindItem() {
        if (billItem != null) {
            String titleStr = billItem.getName();
            title.set(titleStr);

            // Shows the bill's own period over the total count, e.g. billNper 2 and nper 6 give
            // "2/6期".
            String periodStr = billItem.getBillNper() + "/" + billItem.getNper() + "期";
            periodText.set(periodStr);

            String dateStr = DisplayFormat.formatDate(billItem.getGmtPlanRepay());
            planRepayDate.set(dateStr);

            String amountStr = String.format(context.getResources().getString(R.string.common_money_formatter), billItem.getAmount().toString());
            amount.set(amountStr);

            // Rows of type 2 or 3 cannot be selected, and type 3 also hides the period; every
            // other type is selectable and shows it.
            if (billItem.getType() == 2 || billItem.getType() == 3) {
                selectable.set(false);
            } else {
                selectable.set(true);
            }

            if (billItem.getType() == 3) {
                showPeriod.set(false);
            } else {
                showPeriod.set(true);
            }

            // Reads selectable, so it must come after the branch above; rows that cannot be
            // selected never show as overdue.
            if (selectable.get() && ModelEnum.Y.getValue() == billItem.getOverdueStatus()) {
                overdue.set(true);
            } else {
                overdue.set(false);
            }

            if (ModelEnum.Y.getValue() == billItem.getIsSelect()) {
                checkIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_select_check));
            } else {
                checkIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_select_uncheck));
            }
        }
    }

    /**
     * Does nothing without both a listener and a model. The check icon is not updated here, so any
     * visible change depends on what the listener does.
     */
    public void toggleSelect(View view) {
        if (selectListener != null && billItem != null) {
            if (ModelEnum.Y.getValue() == billItem.getIsSelect()) {
                selectListener.onDeselect(billItem);
            } else {
                selectListener.onSelect(billItem);
            }
        }
    }

    public void openDetail(View view) {
        // Reads billItem without a null check, so the row needs a model to open the detail.
        LSBillsDetailActivity.start(context, billItem.getOrderId());
    }

    public void setSelectListener(ISelectListener listener) {
        this.selectListener = listener;
    }

    public interface ISelectListener {
        void onSelect(MallBillItemModel data);
        void onDeselect(MallBillItemModel data);
    }
}
