/*
 * Abstract image-processing callback that ties a progress dialog to the task's lifecycle: onStart
 * shows it for the stored context, and onFinish or onCancel dismisses it.
 */
package com.prilevex.xunmiao.auth.callback;

import android.content.Context;

import com.prilevex.xunmiao.utils.task.callback.HandlePicCallBack;
import com.framework.core.network.NetworkUtil;

public abstract class LSIdfCallback implements HandlePicCallBack {

    private Context context;

    public LSIdfCallback(Context context){
        this.context = context;
    }
    @Override
    public void onStart() {
        NetworkUtil.showProgressDialog(context, "图片处理", "处理中....");
    }

    @Override
    public void onProcessing() {

    }

    @Override
    public void onFinish(String[] params) {
        // A subclass that overrides this without calling super leaves the dialog on screen.
        NetworkUtil.dismissProgressDialog();

    }

    @Override
    public void onCancel() {
        NetworkUtil.dismissProgressDialog();
    }
}
