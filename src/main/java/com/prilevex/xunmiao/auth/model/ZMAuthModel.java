/*
 * Response model carrying an authUrl, a matchStr and an int matchType; the class only stores them
 * and does not define how matchStr is compared.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class ZMAuthModel extends BaseModel {

    private String authUrl;
    private String matchStr;

    /**
     * This reads as 0 when unset.
     */
    private int matchType;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getMatchStr() {
        return matchStr;
    }

    public void setMatchStr(String matchStr) {
        this.matchStr = matchStr;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
