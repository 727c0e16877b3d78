/*
 * Row view model for one coupon in the use-coupon list. The constructor fills the display strings
 * (name, amount, validity range, rule and an MM/dd expiry) and maps the coupon status to flags and
 * a text colour. onUseClick hands the coupon back to the calling activity as its result and closes
 * that activity.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.view.View;

import com.prilevex.xunmiao.user.model.MyCouponModel;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

import java.util.Date;

public class UseCouponItemVM implements ViewModel {

    public final ObservableField<String> couponName = new ObservableField<>();
    public final ObservableField<String> useRule = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> timeRangeText = new ObservableField<>();
    public final ObservableField<String> couponTag = new ObservableField<>();
    public final ObservableField<String> expireDate = new ObservableField<>();
    public final ObservableField<Integer> textColor = new ObservableField<>();

    public final ObservableField<Boolean> isExpired = new ObservableField<Boolean>(false);
    public final ObservableField<Boolean> isUsed = new ObservableField<Boolean>(false);

    private Context context;
    public MyCouponModel couponModel;

    public UseCouponItemVM(Context context, MyCouponModel couponModel) {
        this.context = context;
        this.couponModel = couponModel;

        couponName.set(couponModel.getName());
        amountText.set(AppUtils.formatPrice(couponModel.getAmount()));
        // Builds the validity text from the gmtStart and gmtEnd millisecond values as "start至end".
        timeRangeText.set("• 使用时间:"+MiscUtils.formatDate(new Date(couponModel.getGmtStart())) + "至" + MiscUtils.formatDate(new Date(couponModel.getGmtEnd())));
        useRule.set(couponModel.getUseRule());
        expireDate.set(MiscUtils.formatDate(new Date(couponModel.getGmtEnd()),"MM/dd"));
        // Defaults are not used, not expired, and grey text. The status check below changes only
        // what applies.
        isExpired.set(false);
        isUsed.set(false);
        textColor.set(Color.parseColor("#ff9c9c9c"));

        // Status 1 keeps the grey text and marks the coupon used, and status 2 marks it expired.
        // Any other value, for example 0, leaves both flags false and switches the text to red.
        if(couponModel.getStatus()==1){//已使用
            isUsed.set(true);
        }else if(couponModel.getStatus()==2){//已过期
            isExpired.set(true);
        }else{
            textColor.set(Color.parseColor("#ffeb0000"));
        }
    }

    /**
     * context must be an Activity, since it is cast to one here. couponModel can go into the
     * intent only because putExtra accepts it as Serializable or Parcelable. The caller receives
     * it under "coupon_info" with RESULT_OK.
     */
    public void onUseClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("coupon_info",couponModel);
        ((Activity)context).setResult(Activity.RESULT_OK,intent);
        ((Activity)context).finish();
    }
}
