/*
 * Backs the repayment error screen: it copies the error title and description from the launching
 * intent into observable fields. It offers two exits, back to the main screen or simply closing
 * this one.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.MainActivity;
import com.framework.core.vm.BaseVM;

public class LSRepayErrorVM extends BaseVM {
    private Activity activity;
    public final ObservableField<String> repayErrorInfo = new ObservableField<>();
    public final ObservableField<String> repayErrorDes = new ObservableField<>();
    /**
     * Starts false by default, and the constructor only ever writes false to it.
     */
    public final ObservableBoolean retryVisible = new ObservableBoolean();

    public LSRepayErrorVM(Activity activity) {
        this.activity = activity;

        String info = activity.getIntent().getStringExtra("repay_error_info");
        String des = activity.getIntent().getStringExtra("repay_error_des");
        // 563 is also the default, so a missing repay_type takes the same branch.
        int repayType = activity.getIntent().getIntExtra("repay_type", 563);
        if(563 == repayType){
            retryVisible.set(false);
        }
        repayErrorInfo.set(info);
        repayErrorDes.set(des);
    }

    /**
     * 返回首页
     * @param view
     */

    public void onBackToMain(View view)
    {
        // Opens MainActivity with argument 1, then finishes this screen so it does not stay on the
        // back stack.
        MainActivity.start(activity, 1);
        activity.finish();
    }

    public void onClose(View view){
        activity.finish();
    }



}
