/*
 * Stubs onStart and onProcessing, so picture-task callbacks need only onFinish and onCancel.
 */
package com.prilevex.xunmiao.auth.utils.idcard.impl;

import com.prilevex.xunmiao.utils.task.callback.HandlePicCallBack;

public abstract class YiTuPicCallBack implements HandlePicCallBack {
    @Override
    public void onStart() {

    }

    @Override
    public void onProcessing() {

    }
}
