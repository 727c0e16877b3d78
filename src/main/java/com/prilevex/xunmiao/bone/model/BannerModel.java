/*
 * Carries a banner's type, content, title and login flag in plain fields whose getters and setters
 * store and return values unchanged.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class BannerModel extends BaseModel {

    private String type;
    private String content;
    private String titleName;
    /**
     * This is an int rather than a boolean, so it defaults to 0 when never set, and any value is
     * stored as given.
     */
    private int isNeedLogin;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }
}
