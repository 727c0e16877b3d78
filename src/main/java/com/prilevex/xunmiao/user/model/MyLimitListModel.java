/*
 * Models the getAuthAmountRecord response: a list of limit change records, a bank status flag and
 * an overall amount.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class MyLimitListModel extends BaseModel {

    private List<MyLimitModel> authAmountList;
    private int bankStatus;
    /**
     * The overall amount is a String and is never computed from authAmountList, so it is shown
     * exactly as sent.
     */
    private String auAmount;

    public List<MyLimitModel> getAuthAmountList() {
        return authAmountList;
    }

    public void setAuthAmountList(List<MyLimitModel> authAmountList) {
        this.authAmountList = authAmountList;
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getAuAmount() {
        return auAmount;
    }

    public void setAuAmount(String auAmount) {
        this.auAmount = auAmount;
    }
}
