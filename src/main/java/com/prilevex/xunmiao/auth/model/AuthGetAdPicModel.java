/*
 * Carries two strings, imageUrl and imageH5Url, through plain getters and setters; both stay null
 * until set, and nothing here checks their form.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class AuthGetAdPicModel extends BaseModel {

    private String imageUrl;
    private String imageH5Url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageH5Url() {
        return imageH5Url;
    }

    public void setImageH5Url(String imageH5Url) {
        this.imageH5Url = imageH5Url;
    }
}
