/*
 * Holds the title, content, image and link strings used for sharing, with plain getters and
 * setters and no checks.
 */
package com.prilevex.xunmiao.web.model;

import com.framework.core.network.entity.BaseModel;

public class ShareModel extends BaseModel {

    /**
     * Each field is independent, so any one may be null while the others are set.
     */
    private String shareAppTitle;
    private String shareAppContent;
    private String shareAppImage;
    /**
     * Kept as given; nothing here encodes the link or checks that it is a valid URL.
     */
    private String shareAppUrl;

    public String getShareAppTitle() {
        return shareAppTitle;
    }

    public void setShareAppTitle(String shareAppTitle) {
        this.shareAppTitle = shareAppTitle;
    }

    public String getShareAppContent() {
        return shareAppContent;
    }

    public void setShareAppContent(String shareAppContent) {
        this.shareAppContent = shareAppContent;
    }

    public String getShareAppImage() {
        return shareAppImage;
    }

    public void setShareAppImage(String shareAppImage) {
        this.shareAppImage = shareAppImage;
    }

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    public void setShareAppUrl(String shareAppUrl) {
        this.shareAppUrl = shareAppUrl;
    }
}
