/*
 * Progress hooks that the image-processing tasks call to report start, work in progress and the
 * resulting file paths.
 */
package com.prilevex.xunmiao.utils.task.callback;

public interface HandlePicCallBack {
    void onStart();
    void onProcessing();
    void onFinish(String[] paths);
    void onCancel();
}
