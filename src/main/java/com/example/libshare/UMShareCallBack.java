/*
 * Implements UMShareListener with empty onStart, onError and onCancel, so a subclass only has to
 * implement onResult.
 */
package com.example.libshare;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class UMShareCallBack implements UMShareListener{
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
