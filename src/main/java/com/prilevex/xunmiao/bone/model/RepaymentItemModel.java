/*
 * Holds one offline transfer repayment: order rid, repayment time, amount, confirmation status, a
 * description and a prompt text. Values are returned as stored, and the amount has no zero
 * fallback.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 * 线下转账
 */
public class RepaymentItemModel extends BaseModel {
    private long rid; // 订单rid
    private long gmtRepay;     // 还款时间
    /**
     * The field name starts with a capital letter; the getter and setter map to it as getAmount
     * and setAmount.
     */
    private BigDecimal Amount;    // 还款金额
    /**
     * The status codes are 0 pending, 1 confirmed and 2 failed. An unset status reads as 0, so it
     * looks pending.
     */
    private int status;  // 0：待确认 1： 确认成功 2:确认失败
    private String repayDec; // 还款描述
    private String statusDesc;   // 订单提示

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getGmtRepay() {
        return gmtRepay;
    }

    public void setGmtRepay(long gmtRepay) {
        this.gmtRepay = gmtRepay;
    }

    /**
     * Returns null when no amount was set, so format or add it only after a null check.
     */
    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRepayDec() {
        return repayDec;
    }

    public void setRepayDec(String repayDec) {
        this.repayDec = repayDec;
    }
}
