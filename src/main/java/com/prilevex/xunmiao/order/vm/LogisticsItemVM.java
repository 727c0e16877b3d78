/*
 * Holds one logistics trace row: its station text and time, copied from the LogisticsItemModel in
 * the given pair. It also keeps the pair itself so that LogisticsDetailVM.selectView can read its
 * position type.
 */
package com.prilevex.xunmiao.order.vm;

import android.content.Context;
import android.databinding.ObservableField;

import com.prilevex.xunmiao.order.model.LogisticsItemModel;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.framework.core.vm.BaseVM;

public class LogisticsItemVM extends BaseVM {
    /**
     * Position tags stored in ItemDataPair; LogisticsDetailVM maps each to a first, middle or end
     * row layout.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_LAST = 3;

    public ObservableField<String> acceptStation = new ObservableField<>();
    public ObservableField<String> acceptTime = new ObservableField<>();

    private Context context;
    private ItemDataPair dataPair;

    public LogisticsItemVM(Context context, ItemDataPair dataPair) {
        this.context = context;
        this.dataPair = dataPair;

        // The pair's data must be a LogisticsItemModel, otherwise this cast throws.
        LogisticsItemModel model = (LogisticsItemModel) dataPair.getData();
        acceptStation.set(model.getAcceptStation());
        acceptTime.set(model.getAcceptTime());
    }

    public ItemDataPair getDataPair() {
        return dataPair;
    }
}
