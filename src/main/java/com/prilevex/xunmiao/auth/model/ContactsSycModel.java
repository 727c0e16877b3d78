/*
 * Response model with a single field, allowConsume, kept as a string rather than a boolean or int.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class ContactsSycModel  extends BaseModel {

    private String allowConsume;

    public String getAllowConsume() {
        return allowConsume;
    }

    public void setAllowConsume(String allowConsume) {
        this.allowConsume = allowConsume;
    }
}
