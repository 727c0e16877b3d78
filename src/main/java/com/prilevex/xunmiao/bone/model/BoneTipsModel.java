/*
 * Carries a tip's content, type, wordUrl and login flag in fields that are read and written
 * unchanged through getters and setters, with no validation of any value.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class BoneTipsModel extends BaseModel {

    private String content;
    private String type;
    private String wordUrl;
    /**
     * This defaults to 0 when never set, and no method here interprets its value.
     */
    private int isNeedLogin;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    public int getIsNeedLogin() {
        return isNeedLogin;
    }

    public void setIsNeedLogin(int isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }
}
