// Stand-in for Umeng share's listener (share SDK, not served).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA share_media);

    void onResult(SHARE_MEDIA share_media);

    void onError(SHARE_MEDIA share_media, Throwable throwable);

    /**
     * ShareAction here never calls this, whereas Umeng's SDK calls it when the user cancels the
     * share.
     */
    void onCancel(SHARE_MEDIA share_media);
}
