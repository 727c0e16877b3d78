/*
 * Holds an amount, an overDueAmount and a creation time for one list entry, each with a getter and
 * setter that pass values through unchanged.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class CashOverdueListItemModel extends BaseModel {

    private BigDecimal amount;
    /**
     * This is independent of amount, and nothing here checks how the two relate.
     */
    private BigDecimal overDueAmount;
    private long gmtCreate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getOverDueAmount() {
        return overDueAmount;
    }

    public void setOverDueAmount(BigDecimal overDueAmount) {
        this.overDueAmount = overDueAmount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
