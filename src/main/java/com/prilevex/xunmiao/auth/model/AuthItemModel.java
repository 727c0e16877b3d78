/*
 * Carries an item's authName, authNameUnique and integer authStatus through plain getters and
 * setters. The strings start as null and authStatus starts at 0, so an unset status reads the same
 * as a status of 0.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class AuthItemModel extends BaseModel {

    private String authName;
    private String authNameUnique;
    private int authStatus;

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthNameUnique() {
        return authNameUnique;
    }

    public void setAuthNameUnique(String authNameUnique) {
        this.authNameUnique = authNameUnique;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
