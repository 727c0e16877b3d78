/*
 * Describes one record with a rid, a BigDecimal amount, a creation time, and two int codes that
 * each have a separate text field, all exposed through unchecked getters and setters.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BoneItemModel extends BaseModel {

    private long rid;
    /**
     * BigDecimal keeps the amount exact, but it stays null until set, so code that formats it must
     * handle null.
     */
    private BigDecimal amount;
    private long gmtCreate;
    /**
     * status and statusDesc are set independently, as are type and typeDesc, and nothing here
     * keeps a code and its text in step.
     */
    private int status;
    private String statusDesc;
    private int type;
    private String typeDesc;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
