/*
 * Represents one bill instalment in a bill list: its identifiers, period numbers, dates as long
 * values, amount breakdown and status flags, plus a selection flag used when bills are merged. The
 * BigDecimal getters turn a missing amount into zero. Equality is by rid, so the same bill taken
 * from two responses compares equal.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BillItemModel extends BaseModel {

    private String rid;//账单rid
    private long gmtRepay;//还款日
    private long gmtPlanRepay;   //账单日
    /**
     * The int and long fields are primitives, so any left unset read 0, and that can't be told
     * apart from a value that really is 0.
     */
    private int nper ;//期数
    private int billNper ;//账单期数
    private BigDecimal billAmount;//还款金额
    private int overdueStatus;//是否逾期
    private int status;//是否已经还款
    private BigDecimal billPrinciple;//账单本金
    private BigDecimal interest;//账单利息
    private BigDecimal poundageAmount;//通道费
    private BigDecimal overdueAmount;//逾期费
    private long gmtBorrow;//账单借款日

    private int isSelect;//在合并账单中是否勾选  -- 0 - 没勾选, 1 - 勾选

    private String statusDesc;//首页的提示信息


    public BillItemModel() {

    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public long getGmtRepay() {
        return gmtRepay;
    }

    public void setGmtRepay(long gmtRepay) {
        this.gmtRepay = gmtRepay;
    }

    public long getGmtPlanRepay() {
        return gmtPlanRepay;
    }

    public void setGmtPlanRepay(long gmtPlanRepay) {
        this.gmtPlanRepay = gmtPlanRepay;
    }

    public int getNper() {
        return nper;
    }

    public void setNper(int nper) {
        this.nper = nper;
    }

    public int getBillNper() {
        return billNper;
    }

    public void setBillNper(int billNper) {
        this.billNper = billNper;
    }

    /**
     * Returns BigDecimal.ZERO when the amount is null, so callers can sum or compare without null
     * checks. The setter still stores null, and the same rule holds for the other four amount
     * getters.
     */
    public BigDecimal getBillAmount() {
        return billAmount == null ? BigDecimal.ZERO : billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getBillPrinciple() {
        return billPrinciple == null ? BigDecimal.ZERO : billPrinciple;
    }

    public void setBillPrinciple(BigDecimal billPrinciple) {
        this.billPrinciple = billPrinciple;
    }

    public BigDecimal getInterest() {
        return interest == null ? BigDecimal.ZERO : interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount == null ? BigDecimal.ZERO : poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount == null ? BigDecimal.ZERO : overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getGmtBorrow() {
        return gmtBorrow;
    }

    public void setGmtBorrow(long gmtBorrow) {
        this.gmtBorrow = gmtBorrow;
    }

    @Override
    public boolean equals(Object o) {

        // Matches by rid when the other object is a BillItemModel, so List.contains, indexOf and
        // remove find a bill by its rid even when it is a different instance. For any other
        // object, or when the rids differ, the result comes from BaseModel's equals.
        if (o instanceof BillItemModel && ((BillItemModel)o).getRid().equals(rid))
            return true;

        return super.equals(o);
    }
}
