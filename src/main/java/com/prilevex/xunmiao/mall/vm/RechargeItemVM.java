/*
 * Backs one recharge option row: it shows the face value and sale price of a
 * RechargeModel.RechargeListModel and reports clicks, with the face amount and the row index, to a
 * ReturnData callback set by the owner. The first row starts highlighted and the others start
 * grey.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.model.RechargeModel;
import com.framework.core.vm.BaseVM;

public class RechargeItemVM extends BaseVM {

    public ObservableField<ViewBindingAdapter.SetViewOnClickListener> clickListener = new ObservableField<>();
    public RechargeItemView itemView = new RechargeItemView();
    private Activity activity;
    private RechargeModel.RechargeListModel rechargeItem;
    private String amount, amountText, actualAmount, actualAmountText;
    private ReturnData returnData;

    public RechargeItemVM(Activity activity, RechargeModel.RechargeListModel rechargeItem, int position) {
        this.activity = activity;
        this.rechargeItem = rechargeItem;
        // Only the initial look depends on position; nothing here recolors a row after another one
        // is selected.
        if (position == 0) {
            itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_main_r10));
            itemView.amountColor.set(activity.getResources().getColor(R.color.blue_color));
            itemView.actualAmountColor.set(activity.getResources().getColor(R.color.blue_color));
        } else {
            itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_gray_r10));
            itemView.amountColor.set(activity.getResources().getColor(R.color.text_normal_color));
            itemView.actualAmountColor.set(activity.getResources().getColor(R.color.text_normal_color));
        }
        //面值
        amount = rechargeItem.getAmount();
        // The face value is truncated to whole units: "100.00" shows as "100元" and "99.9" as
        // "99元". A non-numeric amount throws NumberFormatException in the constructor.
        amountText = (int) Double.parseDouble(amount) + "元";
        itemView.amountText.set(amountText);
        //售价
        actualAmount = rechargeItem.getActual();
        actualAmountText = "售价: " + actualAmount + "元";
        itemView.actualAmountText.set(actualAmountText);

        clickListener.set(new ViewBindingAdapter.SetViewOnClickListener() {
            @Override
            public void onViewClick(View view) {
                // returnData must be set with setReturnData before the first click.
                returnData.onSelected(amount, position);
            }
        });
    }

    public void setReturnData(ReturnData returnData) {
        this.returnData = returnData;
    }

    /**
     * Package-private, so only classes in this package can receive selections.
     */
    interface ReturnData {
        void onSelected(String amount, int position);
    }

    public static class RechargeItemView {

        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<String> actualAmountText = new ObservableField<>();
        public ObservableInt amountColor = new ObservableInt();
        public ObservableInt actualAmountColor = new ObservableInt();
        public ObservableField<Drawable> background = new ObservableField<>();
    }
}
