/*
 * Shows a share dialog with WeChat, WeChat Moments, QQ and QQ Zone entries. When one is tapped, it
 * sends the current ShareEntity as a web link through the Umeng share SDK. The constructor fills
 * the item list before it builds the dialog, because the click handler maps the tapped position
 * back into that list. Callers set the entity, and optionally a listener, before calling show();
 * both fields are read only when an item is tapped. The host activity passes its results and its
 * teardown to the SDK through onActivityResult2 and release2.
 */
package com.example.libshare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.libshare.entity.ShareEntity;
import com.example.libshare.entity.ShareViewEntity;
import com.example.libshare.ui.ShareDialog;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    /**
     * Keys compared in the click handler to choose a platform; each ShareViewEntity built in
     * initShareItems carries one of them.
     */
    public static final String WECHAT_KEY = "wx";
    public static final String WECHAT_CIRCLE_KEY = "wx_circle";
    public static final String QQ_KEY = "qq";
    public static final String QQ_ZONE_KEY = "qq_zone";
    public static final String SINA_KEY = "xl";

    private Activity activity;
    private ShareEntity shareEntity;
    private ShareDialog shareDialog;

    /**
     * The order of this list is the order of the dialog items, and a tapped position indexes
     * straight into it.
     */
    private List<ShareViewEntity> shareViewEntities = new ArrayList<>();

    /**
     * No-op default, used until setShareListener or setShareCallBack replaces it; each share call
     * passes whichever listener is current at that moment.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public ShareUtils(Activity activity) {
        this.activity = activity;
        // The items must exist before setupDialog hands this list to the dialog.
        initShareItems();
        setupDialog();
    }

    /**
     * Adds four entries in fixed order, so positions 0 to 3 are WeChat, Moments, QQ and QQ Zone.
     */
    private void initShareItems() {
        ShareViewEntity shareViewEntity = new ShareViewEntity();
        shareViewEntity.setIcon(R.mipmap.ic_share_wx);
        shareViewEntity.setName("微信");
        shareViewEntity.setKey(WECHAT_KEY);
        shareViewEntities.add(shareViewEntity);

        ShareViewEntity pyq = new ShareViewEntity();
        pyq.setIcon(R.mipmap.ic_share_pyq);
        pyq.setName("朋友圈");
        pyq.setKey(WECHAT_CIRCLE_KEY);
        shareViewEntities.add(pyq);

        ShareViewEntity qq = new ShareViewEntity();
        qq.setIcon(R.mipmap.ic_share_qq);
        qq.setName("QQ");
        qq.setKey(QQ_KEY);
        shareViewEntities.add(qq);

        ShareViewEntity qq_zone = new ShareViewEntity();
        qq_zone.setIcon(R.mipmap.ic_share_qz);
        qq_zone.setName("QQ空间");
        qq_zone.setKey(QQ_ZONE_KEY);
        shareViewEntities.add(qq_zone);
    }

    // Registers the WeChat and QQ platform credentials with the Umeng share SDK.
    public static void initSdk(Application application) {
        // Gets the SDK instance for the application context before the platform keys are
        // registered.
        UMShareAPI.get(application);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private void setupDialog() {
        shareDialog = new ShareDialog(activity);
        shareDialog.setShareItems(shareViewEntities);
        shareDialog.setOnShareItemClick(new ShareDialog.onShareItemClick() {
            @Override
            public void onItemClick(int position) {
                // For example, tapping position 2 fetches the QQ entry, its key matches QQ_KEY,
                // and shareToQQ runs.
                ShareViewEntity shareViewEntity = shareViewEntities.get(position);
                if (WECHAT_KEY.equals(shareViewEntity.getKey())) {
                    shareToWeChat();
                } else if (WECHAT_CIRCLE_KEY.equals(shareViewEntity.getKey())) {
                    shareToWeChatCircle();
                } else if (QQ_KEY.equals(shareViewEntity.getKey())) {
                    shareToQQ();
                } else if (QQ_ZONE_KEY.equals(shareViewEntity.getKey())) {
                    shareToQZone();
                }

                if (SINA_KEY.equals(shareViewEntity.getKey())) {
                    shareToSina();
                }

            }
        });
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * UMShareCallBack already supplies empty onStart, onError and onCancel, so a subclass passed
     * here only needs onResult.
     */
    public void setShareCallBack(UMShareCallBack shareCallBack) {
        this.shareListener = shareCallBack;
    }

    /**
     * Items and the click handler are already wired by the constructor, so this only displays the
     * dialog.
     */
    public void show() {
        shareDialog.show();
    }

    /**
     * Returns null when no entity was set; every share method then skips the share, so a tap
     * before setShareEntity does nothing.
     */
    private UMWeb buildWebMedia() {
        if (shareEntity != null) {
            UMWeb web = new UMWeb(shareEntity.getUrl());
            web.setTitle(shareEntity.getTitle());
            // The thumb is wrapped as an image tied to the activity, so the link preview carries
            // the entity's picture.
            web.setThumb(new UMImage(activity, shareEntity.getThumb()));
            web.setDescription(shareEntity.getDescription());
            return web;
        }
        return null;
    }

    private void shareToWeChat() {
        UMWeb web = buildWebMedia();
        if (web != null) {
            // Builds a fresh action on each tap, so a later change to the entity or the listener
            // takes effect on the next share.
            new ShareAction(activity).withText("微信分享").withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

    private void shareToWeChatCircle() {
        UMWeb web = buildWebMedia();
        if (web != null) {
            new ShareAction(activity).withText("微信朋友圈分享").withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        }
    }

    private void shareToQZone() {
        UMWeb web = buildWebMedia();
        if (web != null) {
            new ShareAction(activity).withText("QQ空间分享").withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
        }
    }

    private void shareToQQ() {
        UMWeb web = buildWebMedia();
        if (web != null) {
            new ShareAction(activity).withText("QQ分享").withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        }
    }

    private void shareToSina() {
        UMWeb web = buildWebMedia();
        if (web != null) {
            new ShareAction(activity).withText("新浪分享").withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
        }
    }

    /**
     * Looks the SDK up through the activity and releases it.
     */
    public void release2() {
        UMShareAPI.get(activity).release();
    }

    /**
     * Passes the host activity's request code, result code and intent through to the SDK
     * unchanged.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, intent);
    }
}
