/*
 * Wraps one BoneItemModel for a list row. The constructor copies status, type, formatted creation
 * time and amount into bound fields once and picks the status colour; openDetail routes to one of
 * two detail screens based on the item's type.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneItemModel;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneDetailWhiteActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.vm.ViewModel;

public class BoneListItemVM implements ViewModel {

    public final ObservableField<String> statusDesc = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> typeDesc = new ObservableField<>();
    public final ObservableInt statusColor = new ObservableInt();
    public ViewStyle style = new ViewStyle();

    private Activity activity;
    public BoneItemModel model;

    /**
     * Fields are filled only here, so later changes to model do not reach them.
     */
    public BoneListItemVM(Activity _activity, BoneItemModel _model) {
        this.activity = _activity;
        this.model = _model;
        statusDesc.set(model.getStatusDesc());
        typeDesc.set(model.getTypeDesc());
        createTime.set(AppUtils.formatTimestamp(model.getGmtCreate()));
        // Concatenating with "" gives the string form of the amount.
        amount.set(model.getAmount()+"");

        // Status 5 gets text_text_red_color; every other status gets cover_black_color.
        if (model.getStatus()==5){
            statusColor.set(ContextCompat.getColor(_activity, R.color.text_text_red_color));
        }else{
            statusColor.set(ContextCompat.getColor(_activity, R.color.cover_black_color));

        }


    }


    public void openDetail(View view) {
        // Type 3 opens LSBoneDetailWhiteActivity and every other type opens LSBoneDetailActivity;
        // both receive rid as a string.
        if (model.getType() == 3) {
            LSBoneDetailWhiteActivity.start(activity, model.getRid() + "");
        } else {
            LSBoneDetailActivity.start(activity, model.getRid() + "");
        }
    }

    public static class ViewStyle {
        public final ObservableInt textColor = new ObservableInt();
    }
}
