/*
 * Wraps one deferral record as a list row: the constructor formats the display texts once from the
 * model, and a tap opens the detail screen for that record.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.DeferredRecordItemModel;
import com.prilevex.xunmiao.bone.ui.DeferredDetailActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.vm.ViewModel;

public class DeferredRecordItemVM implements ViewModel {

    public final ObservableField<String> renewalInfo = new ObservableField<>();
    public final ObservableField<String> statusDesc = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> payAmount = new ObservableField<>();

    private DeferredRecordItemModel model;
    private Context context;

    public DeferredRecordItemVM(Context context, DeferredRecordItemModel repaiedItemModel) {
        this.model = repaiedItemModel;
        this.context = context;
        // The deferred_record_info template receives the formatted renewal amount first and the
        // renewal day second.
        String reanewalTips = String.format(context.getResources().getString(R.string.deferred_record_info),
                AppUtils.formatPrice(repaiedItemModel.getRenewalAmount()),
                repaiedItemModel.getRenewalDay());
        renewalInfo.set(reanewalTips);
        statusDesc.set(repaiedItemModel.getStatusDesc());
        createTime.set(AppUtils.formatTimestamp(repaiedItemModel.getGmtCreate()));
        // The pay amount is the model value's string form after a yen sign, without formatPrice,
        // so the digits shown are exactly what the model holds.
        payAmount.set("¥" + repaiedItemModel.getRenewalPayAmount());
    }

    /**
     * Passes on the borrow id from the hosting activity's intent, the record id as a string and
     * the pay amount as a string; context must be an Activity for the casts.
     */
    public void onItemClick(View view) {
        if (model != null) {
            String borrowId = ((Activity) context).getIntent().getStringExtra("borrow_id");
            DeferredDetailActivity.start((Activity) context,
                    borrowId,
                    model.getRid()+"",
                    model.getRenewalPayAmount().toString());
        }
    }
}
