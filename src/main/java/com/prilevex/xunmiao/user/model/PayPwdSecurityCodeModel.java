/*
 * Holds one realName string, stored and returned unchanged, with no check that it is set.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

public class PayPwdSecurityCodeModel extends BaseModel {

    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
