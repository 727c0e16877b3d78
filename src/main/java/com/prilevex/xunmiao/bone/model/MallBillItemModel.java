/*
 * Holds one bill entry: rid, orderId, name, nper and billNper, a BigDecimal amount, a planned
 * repay time, overdueStatus, type and isSelect. Each is read and written through unchecked
 * accessors.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class MallBillItemModel extends BaseModel {

    private long rid;
    private String orderId;
    private String name;
    /**
     * nper and billNper are separate ints that both default to 0, and nothing here checks that
     * billNper stays within nper.
     */
    private int nper;
    private int billNper;
    private BigDecimal amount;
    /**
     * This long defaults to 0 when unset, and no unit or conversion is applied here.
     */
    private long gmtPlanRepay;
    private int overdueStatus;
    private int type;
    /**
     * This is an int, not a boolean. The setter stores any value and the getter returns it
     * unchanged, so code that toggles a selection must write the new value itself.
     */
    private int isSelect;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getGmtPlanRepay() {
        return gmtPlanRepay;
    }

    public void setGmtPlanRepay(long gmtPlanRepay) {
        this.gmtPlanRepay = gmtPlanRepay;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
