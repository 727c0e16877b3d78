/*
 * Builds the display values for one row of the credit-limit history: the signed amount change, the
 * authorization date, the type text, an alternating background and a timeline icon picked by the
 * row's place in the list. Every value is computed once in the constructor and pushed into
 * observable fields for data binding.
 */
package com.prilevex.xunmiao.user.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.model.MyLimitModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

/**
 * 我的额度列表item
 */

public class MyLimitListItemVM implements ViewModel {

    public final ObservableField<Drawable> backgroundDrawable = new ObservableField<>();
    public final ObservableField<Drawable> timelineDrawable = new ObservableField<>();
    public final ObservableField<String> typeDesc = new ObservableField<>();
    public final ObservableField<String> amountChange = new ObservableField<>();
    public final ObservableField<String> authDate = new ObservableField<>();
    private Context context;
    public MyLimitModel model;

    /**
     * position is the row's zero-based index and count is the number of rows; both are used only
     * to pick the drawables.
     */
    public MyLimitListItemVM(Context context, MyLimitModel model,int position,int count) {
        this.context = context;
        this.model = model;

        // Equal amounts take the first branch, so no change shows as "+" and formatted zero;
        // original 1000 and amount 1500 give "+" with formatted 500 and "元", while the reverse
        // gives "-" with formatted 500.
        if(model.getAmount().compareTo(model.getOriginalAmount()) >= 0){
            amountChange.set("+"+AppUtils.formatPrice(model.getAmount().subtract(model.getOriginalAmount())) + "元");
        }else {
            amountChange.set("-"+AppUtils.formatPrice(model.getOriginalAmount().subtract(model.getAmount())) + "元");
        }

        // The authorization time is handed to Date, so it is read as milliseconds since the epoch.
        authDate.set(MiscUtils.formatDate(new Date(model.getGmtAuthAmount())));

        typeDesc.set(model.getTypeDec());

        // Even rows, starting with row 0, get the white background and odd rows the other one.
        if(position % 2 == 0){
            backgroundDrawable.set(context.getResources().getDrawable(R.color.fw_background_white_color));
        }else {
            backgroundDrawable.set(context.getResources().getDrawable(R.color.fw_background_color));
        }

        // Row 0 always gets the start icon because this check comes first, so a single-row list
        // shows start rather than end; with three rows the icons are start, step, end.
        if(position == 0){
            timelineDrawable.set(context.getResources().getDrawable(R.mipmap.ic_limit_list_start));
        }else if(position < count - 1){
            timelineDrawable.set(context.getResources().getDrawable(R.mipmap.ic_limit_list_step));
        }else{
            timelineDrawable.set(context.getResources().getDrawable(R.mipmap.ic_limit_list_end));
        }

    }

}
