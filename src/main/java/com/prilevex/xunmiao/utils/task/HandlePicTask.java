/*
 * Turns raw image bytes into compressed files on a background thread, with the same onStart,
 * onProcessing and onFinish sequence and threading as the file-based task. Each byte array is
 * decoded, saved to a temporary file and recycled, and that file is then compressed. The output
 * holds one path per input.
 */
package com.prilevex.xunmiao.utils.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.prilevex.xunmiao.utils.task.callback.HandlePicCallBack;
import com.framework.core.utils.BitmapUtil;
import com.framework.core.utils.MiscUtils;

public class HandlePicTask extends AsyncTask<byte[], Integer, String[]> {

    private HandlePicCallBack callBack;

    @Override
    protected String[] doInBackground(byte[]... data) {
        return compressPics(data);
    }

    @Override
    protected void onPostExecute(String[] files) {
        deliverResult(files);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (this.callBack != null) {
            callBack.onStart();
        }
    }

    public HandlePicTask setCallBack(HandlePicCallBack callBack) {
        this.callBack = callBack;
        return this;
    }


    protected String[] compressPics(byte[]... sourceBitmaps) {
        if (callBack != null) {
            callBack.onProcessing();
        }
        // These are passed as the width and height arguments of compressImage for every image in
        // the batch.
        int width = 800;
        int height = 400;
        String[] resultFiles = new String[sourceBitmaps.length];
        for (int i = 0, len = sourceBitmaps.length; i < len; i++) {
            String sourceFile = saveBitmapToFile(sourceBitmaps[i]);
            // If decoding or saving yields no path, that index stays null instead of aborting the
            // rest of the batch.
            if (MiscUtils.isNotEmpty(sourceFile)) {
                resultFiles[i] = BitmapUtil.compressImage(sourceFile, width, height);
            }
        }
        return resultFiles;
    }

    protected void deliverResult(String[] files) {
        super.onPostExecute(files);
        if (callBack != null) {
            callBack.onFinish(files);
        }
    }

    /**
     * The decoded bitmap is recycled right after it is written, so only the saved file outlives
     * this call. The path comes from saveBitmap before the recycle.
     */
    private String saveBitmapToFile(byte[] data) {
        Bitmap bitmap = BitmapUtil.decodeBitmap(data);
        String path = BitmapUtil.saveBitmap(bitmap);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

}
