/*
 * Holds one row of the extension history: order rid, service fee, days, status code, the amount
 * due for the extension, creation time and a prompt text. The two amount getters fall back to
 * BigDecimal.ZERO when null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 *  展期的item
 */
public class DeferredRecordItemModel extends BaseModel{

    /**
     * This rid is a long here, while BoneWhiteStatusModel keeps rid as a String. An unset rid
     * reads as 0.
     */
    private long rid ;     // 订单rid
    private BigDecimal renewalAmount ;  //服务费
    private String renewalDay ; //展期天数
    /**
     * No mapping for the status codes is given in these files. An unset status reads as 0.
     */
    private int status  ;  //状态
    private BigDecimal renewalPayAmount;  //展期应还
    private long gmtCreate;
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

    /**
     * A null fee reads as 0, so a list row can show an amount even when the field is missing.
     */
    public BigDecimal getRenewalAmount() {
        return renewalAmount != null ? renewalAmount : BigDecimal.ZERO;
    }

    public void setRenewalAmount(BigDecimal renewalAmount) {
        this.renewalAmount = renewalAmount;
    }

    public String getRenewalDay() {
        return renewalDay;
    }

    public void setRenewalDay(String renewalDay) {
        this.renewalDay = renewalDay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getRenewalPayAmount() {
        return renewalPayAmount != null ? renewalPayAmount : BigDecimal.ZERO;
    }

    public void setRenewalPayAmount(BigDecimal renewalPayAmount) {
        this.renewalPayAmount = renewalPayAmount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
