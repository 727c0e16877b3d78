/*
 * Describes one record in MyLimitListModel's authAmountList: the original and current amounts, the
 * moment of the change held as a long, and a numeric type with its text description.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class MyLimitModel extends BaseModel {

    /**
     * These amount getters return the fields as set, so they yield null when the response had no
     * value. Callers must check for null before doing arithmetic.
     */
    private BigDecimal originalAmount;
    private BigDecimal amount;
    private long gmtAuthAmount;
    /**
     * type is the machine value and typeDec the text shown for it. Both come from the server, and
     * nothing in this class keeps them in step.
     */
    private int type;           //类型
    private String typeDec;     //类型描述

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getGmtAuthAmount() {
        return gmtAuthAmount;
    }

    public void setGmtAuthAmount(long gmtAuthAmount) {
        this.gmtAuthAmount = gmtAuthAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDec() {
        return typeDec;
    }

    public void setTypeDec(String typeDec) {
        this.typeDec = typeDec;
    }
}
