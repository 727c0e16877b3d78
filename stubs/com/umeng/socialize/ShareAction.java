// Stand-in for Umeng share's ShareAction (share SDK, not served): hands the content to Android's own share intent
// (ACTION_SEND) and reports the hand-off through the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            if (!PlatformConfig.configured.contains(platform)) {
                throw new IllegalStateException(platform + " 未配置");
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, web == null ? text : web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, web == null ? text : web.toText());
            activity.startActivity(Intent.createChooser(send, text));
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            // This is reported as soon as the chooser opens, before the user picks or sends
            // anything, where Umeng reports it after the platform answers.
            listener.onResult(platform);
        }
    }
}
