/*
 * Wraps one overdue record for a list row. The constructor converts the creation timestamp to a
 * date string and the amount and overdue amount to formatted prices.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableField;

import com.prilevex.xunmiao.bone.model.CashOverdueListItemModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

public class CashOverdueItemVM implements ViewModel {

    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> overdueAmount = new ObservableField<>();


    private Context context;
    public CashOverdueListItemModel model;


    public CashOverdueItemVM(Context context, CashOverdueListItemModel model) {
        this.context = context;
        this.model = model;

        // All three texts are computed only here, so later changes to model do not reach the row.
        createTime.set(MiscUtils.formatDate(new Date(model.getGmtCreate())));
        overdueAmount.set(AppUtils.formatPrice(model.getOverDueAmount()));
        amount.set(AppUtils.formatPrice(model.getAmount()));
    }

}
