/*
 * Holds the data for one repayment detail: its repayNo, four BigDecimal amounts, a status code
 * with its text, a failure reason, a card name and number, and a creation time. Every field is set
 * and read through plain accessors with no validation. An object field that is never set stays
 * null, and a numeric field that is never set stays 0.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BoneRepaymentDetailModel extends BaseModel {

    private String repayNo;
    /**
     * amount, couponAmount, userAmount and actualAmount are stored independently, and no method
     * here derives one from the others or checks that they add up.
     */
    private BigDecimal amount;
    private BigDecimal couponAmount;
    private BigDecimal userAmount;
    private BigDecimal actualAmount;
    private int status;
    private String statusDesc;
    /**
     * This is stored as given whatever the status is, and nothing here clears it when status
     * changes.
     */
    private String failReason;
    private String cardName;
    /**
     * The card number is kept exactly as set, and this class does no masking or formatting of it.
     */
    private String cardNumber;
    private long gmtCreate;

    public String getRepayNo() {
        return repayNo;
    }

    public void setRepayNo(String repayNo) {
        this.repayNo = repayNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public BigDecimal getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(BigDecimal userAmount) {
        this.userAmount = userAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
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

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
