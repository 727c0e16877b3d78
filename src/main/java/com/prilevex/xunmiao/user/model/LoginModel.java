/*
 * Holds a token and a needVerify value, both strings as received.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

public class LoginModel extends BaseModel {

    private String token;
    /**
     * A string, not a boolean, so callers compare text.
     */
    private String needVerify;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(String needVerify) {
        this.needVerify = needVerify;
    }
}
