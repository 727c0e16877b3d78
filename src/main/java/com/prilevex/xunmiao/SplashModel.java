/*
 * Response body of the launch-image request, read by SplashVM. check is copied into LSConfig and
 * picks the next screen, a non-empty imageUrl makes the ad appear, advertiseUrl is the page opened
 * when the ad is tapped, and the whole object is cached in SharedInfo.
 */
package com.prilevex.xunmiao;

import com.framework.core.network.entity.BaseModel;

public class SplashModel extends BaseModel {
    private String imageUrl;
    private int check;
    private String updateTime;
    private String zhifubaoAccount;
    private String advertiseUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public void setAdvertiseUrl(String advertiseUrl) {
        this.advertiseUrl = advertiseUrl;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getZhifubaoAccount() {
        return zhifubaoAccount;
    }

    public void setZhifubaoAccount(String zhifubaoAccount) {
        this.zhifubaoAccount = zhifubaoAccount;
    }
}
