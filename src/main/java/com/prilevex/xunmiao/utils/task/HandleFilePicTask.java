/*
 * Compresses image files off the main thread and returns the new paths in input order. onStart
 * fires on the UI thread before work begins, onProcessing on the background thread, and onFinish
 * on the UI thread with the result. The callback must be set through setCallBack before execute()
 * for any of these to fire.
 */
package com.prilevex.xunmiao.utils.task;

import android.os.AsyncTask;

import com.prilevex.xunmiao.utils.task.callback.HandlePicCallBack;
import com.framework.core.utils.BitmapUtil;

import java.io.File;

public class HandleFilePicTask extends AsyncTask<String, Integer, String[]> {


    private HandlePicCallBack callBack;

    @Override
    protected String[] doInBackground(String... files) {
        return compressFiles(files);
    }

    @Override
    protected void onPostExecute(String[] files) {
        finishWithResult(files);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (this.callBack != null) {
            callBack.onStart();
        }
    }

    /**
     * Returns this, so the call can be chained before execute().
     */
    public HandleFilePicTask setCallBack(HandlePicCallBack callBack) {
        this.callBack = callBack;
        return this;
    }


    /**
     * 处理源图，返回处理后的路径
     *
     * @param sourceFiles 源图路径
     */
    protected String[] compressFiles(String... sourceFiles) {
        // Runs on the worker thread, so an onProcessing implementation must not touch views
        // directly.
        if (callBack != null) {
            callBack.onProcessing();
        }
        String[] resultFiles = new String[sourceFiles.length];
        for (int i = 0, len = sourceFiles.length; i < len; i++) {
            File sourceFile = new File(sourceFiles[i]);
            // A path that does not exist leaves null at its index, so the result array always
            // matches the input length and order.
            if (sourceFile.exists()) {
                resultFiles[i] = BitmapUtil.compressImage(sourceFile.getPath());
            }
        }

        return resultFiles;
    }

    protected void finishWithResult(String[] files) {
        super.onPostExecute(files);
        if (callBack != null) {
            callBack.onFinish(files);
        }
    }
}
