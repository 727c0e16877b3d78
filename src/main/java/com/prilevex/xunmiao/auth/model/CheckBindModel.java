/*
 * Response model for a bind check, carrying an int allowPayPwd flag and an ID number string;
 * nothing here interprets the flag.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class CheckBindModel extends BaseModel{

    private int allowPayPwd;

    private String idNumber;

    public int getAllowPayPwd() {
        return allowPayPwd;
    }

    public void setAllowPayPwd(int allowPayPwd) {
        this.allowPayPwd = allowPayPwd;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
