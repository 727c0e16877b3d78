/*
 * Fills the payment-result screen from a PayParamsModel carried in the hosting activity's intent
 * under "repay_info", and closes that activity on the close click.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

public class LSPaySuccessVM extends BaseVM {

    public ObservableField<String> submitName = new ObservableField<>();
    public ObservableField<String> submitDesc = new ObservableField<>();
    public ObservableField<String> finishName = new ObservableField<>();
    public ObservableField<String> finishDesc = new ObservableField<>();

    public Activity activity;

    public LSPaySuccessVM(Activity activity) {

        this.activity = activity;

    }

    /**
     * Without the extra, nothing is set and all four fields stay null. The finish texts fall back
     * to the check texts when empty, so a blank finishName with checkName "x" shows "x". The
     * submit texts are copied as they are, even when empty.
     */
    public void bindPayParams() {
        PayParamsModel payParamsModel = (PayParamsModel) activity.getIntent().getSerializableExtra("repay_info");
        if (payParamsModel != null){
            submitName.set(payParamsModel.getSubmitName());
            submitDesc.set(payParamsModel.getSubmitDesc());
            if (MiscUtils.isNotEmpty(payParamsModel.getFinishName())){
                finishName.set(payParamsModel.getFinishName());
            }else {
                finishName.set(payParamsModel.getCheckName());
            }

            if (MiscUtils.isNotEmpty(payParamsModel.getFinishDesc())){
                finishDesc.set(payParamsModel.getFinishDesc());
            }else {
                finishDesc.set(payParamsModel.getCheckDesc());
            }
        }
    }

    public void onCloseClick(View view){
        activity.finish();
    }


}
