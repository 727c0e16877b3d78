/*
 * Turns one coupon into the display fields of a list row: name, formatted amount, use rule, a
 * usage-period line and a short end date. The status picks the look. A status of 1 marks the
 * coupon disabled, 2 marks it used, and any other value shows it as active with its own text color
 * and background.
 */
package com.prilevex.xunmiao.user.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.model.MyCouponModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

public class MyCouponListItemVM implements ViewModel {
    public MyCouponModel coupon;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> useRule = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> validPeriod = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> endDate = new ObservableField<>();

    public final ObservableField<Boolean> isUsed = new ObservableField<>(false);
    public final ObservableField<Boolean> isDisabled = new ObservableField<>(false);
    public final ObservableField<Integer> textColor = new ObservableField<>();

    public final ObservableField<Drawable> background = new ObservableField<>();
    private Context context;

    public MyCouponModel getCoupon() {
        return coupon;
    }

    public MyCouponListItemVM(Context context, MyCouponModel couponModel) {
        this.context = context;
        this.coupon = couponModel;
        // A null coupon leaves every field at its initial value, so isUsed and isDisabled stay
        // false, and background and textColor stay null.
        if (couponModel != null) {
            this.name.set(couponModel.getName());
            this.amount.set(AppUtils.formatPrice(couponModel.getAmount()));
            // gmtStart and gmtEnd are read as epoch milliseconds, and the period line joins the
            // two formatted dates with 至.
            this.validPeriod .set("• 使用时间:" + MiscUtils.formatDate(new Date(couponModel.getGmtStart())) + "至" + MiscUtils.formatDate(new Date(couponModel.getGmtEnd())));
            this.useRule.set(couponModel.getUseRule());
            // The end date uses the MM/dd pattern, so the year is not shown.
            this.endDate.set(MiscUtils.formatDate(new Date(couponModel.getGmtEnd()), "MM/dd"));

            // 默认为false
            this.isUsed.set(false);
            this.isDisabled.set(false);
            // This color is the default for disabled and used coupons; only the active branch
            // below replaces it.
            this.textColor.set(Color.parseColor("#ff9c9c9c"));

            // Disabled (1) and used (2) share the used background and differ only in which flag is
            // set.
            if (couponModel.getStatus() == 1) {
                this.isDisabled.set(true);
                this.background.set(context.getResources().getDrawable(R.mipmap.bg_coupon_left_used));
            } else if (couponModel.getStatus() == 2) {
                this.isUsed.set(true);
                this.background.set(context.getResources().getDrawable(R.mipmap.bg_coupon_left_used));

            } else {
                this.textColor.set(Color.parseColor("#ffeb0000"));
                this.background.set(context.getResources().getDrawable(R.mipmap.bg_coupon_left));
            }
        }
    }


    /**
     * Row clicks are accepted but do nothing.
     */
    public void onItemClick(View view) {
    }

}
