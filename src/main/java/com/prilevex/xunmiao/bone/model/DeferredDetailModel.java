/*
 * Holds the result of one loan extension: days, extension amount, prior service and overdue fees,
 * the next service fee, principal, the card to be charged, and identifiers and creation time. Each
 * BigDecimal getter returns BigDecimal.ZERO when its field is null, so display code and sums never
 * see a null amount. Strings and the long timestamp are returned exactly as stored.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 * 展期结果
 */
public class DeferredDetailModel extends BaseModel{

    /**
     * The day count is kept as a String, not a number, so parse it before doing arithmetic on it.
     */
    private String renewalDay; //展期天数
    private BigDecimal renewalAmount; //展期金额
    private BigDecimal priorInterest; //服务费
    private BigDecimal priorOverdue;  //逾期费
    private BigDecimal nextPoundage;  //下一笔服务费
    private String cardName;  //预计代扣卡号
    private String  tradeNo;  //交易流水号
    /**
     * Creation time as a long; it stays 0 when the response omits it.
     */
    private long gmtCreate;   //申请时间
    private String renewalNo;      //订单编号
    private BigDecimal capital;  // 本金
    private String statusDesc;   // 订单提示

    public String getRenewalDay() {
        return renewalDay;
    }

    public void setRenewalDay(String renewalDay) {
        this.renewalDay = renewalDay;
    }

    /**
     * If the amount is absent, 0 is returned; for example, an unset renewalAmount reads as 0 and
     * not null.
     */
    public BigDecimal getRenewalAmount() {
        return renewalAmount != null? renewalAmount : BigDecimal.ZERO;
    }

    public void setRenewalAmount(BigDecimal renewalAmount) {
        this.renewalAmount = renewalAmount;
    }

    public BigDecimal getPriorInterest() {
        return priorInterest != null? priorInterest : BigDecimal.ZERO;
    }

    public void setPriorInterest(BigDecimal priorInterest) {
        this.priorInterest = priorInterest;
    }

    public BigDecimal getPriorOverdue() {
        return priorOverdue != null ? priorOverdue : BigDecimal.ZERO;
    }

    public void setPriorOverdue(BigDecimal priorOverdue) {
        this.priorOverdue = priorOverdue;
    }

    public BigDecimal getNextPoundage() {
        return nextPoundage != null ? nextPoundage : BigDecimal.ZERO;
    }

    public void setNextPoundage(BigDecimal nextPoundage) {
        this.nextPoundage = nextPoundage;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getRenewalNo() {
        return renewalNo;
    }

    public void setRenewalNo(String renewalNo) {
        this.renewalNo = renewalNo;
    }

    public BigDecimal getCapital() {
        return capital != null ? capital : BigDecimal.ZERO;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
