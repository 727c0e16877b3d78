/*
 * Carries the figures for renewing a loan: fee amounts, the sum payable and the sum renewed this
 * time, a day count, principal, the next planned repayment time, a fee rate and the lower and
 * upper renewal bounds. It also holds an id, a message string and lists of renewal options and
 * bank cards. Six of the BigDecimal getters return BigDecimal.ZERO in place of null. The
 * poundageRate, lowestRenewalAmount and highestRenewalAmount getters return the raw field, so code
 * that checks an entered amount against the bounds must test for null itself.
 */
package com.prilevex.xunmiao.bone.model;

import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

//续期数据
public class BoneRenewalModel extends BaseModel{

    private BigDecimal rateAmount;//服务费
    private BigDecimal poundage;//手续费
    private BigDecimal overdueAmount;//逾期费用

    private BigDecimal renewalPayAmount;//本次续期需还
    private BigDecimal renewalAmount;//本次续期续借

    private int renewalDay;//续借天数

    private BigDecimal capital;//本金

    /**
     * A long that reads 0 when never set; no date conversion happens in this class.
     */
    private long nextGmtPlanRepayment;//下一还款日期
    private BigDecimal poundageRate;//手续费率
    /**
     * Has no field note; it is stored and returned unchanged and is null until set.
     */
    private String msgTig;

    /**
     * The two bounds are set separately, and this class keeps no ordering between them.
     */
    private BigDecimal lowestRenewalAmount;//续借 最低续借金额
    private BigDecimal highestRenewalAmount;//续借 最高续借金额

    /**
     * Held as a long here, while BoneDetailWhiteModel keeps its rid as a String, so the two need
     * converting before they can be compared.
     */
    private long rid;//借款id

    private List<RenewalInterval> renewalList;//续期列表
    private List<BankItemModel> bankList;//银行卡列表


    public String getMsgTig() {
        return msgTig;
    }

    public void setMsgTig(String msgTig) {
        this.msgTig = msgTig;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public BigDecimal getRateAmount() {
        // Null-safe read: for example, with rateAmount null and poundage 5,
        // getRateAmount().add(getPoundage()) gives 5 rather than throwing a NullPointerException.
        return rateAmount != null ? rateAmount : BigDecimal.ZERO;
    }

    public void setRateAmount(BigDecimal rateAmount) {
        this.rateAmount = rateAmount;
    }

    public BigDecimal getPoundage() {
        return poundage != null ? poundage : BigDecimal.ZERO;
    }

    public void setPoundage(BigDecimal poundage) {
        this.poundage = poundage;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount != null ? overdueAmount : BigDecimal.ZERO;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getRenewalPayAmount() {
        return renewalPayAmount != null ? renewalPayAmount : BigDecimal.ZERO;
    }

    public void setRenewalPayAmount(BigDecimal renewalPayAmount) {
        this.renewalPayAmount = renewalPayAmount;
    }

    public BigDecimal getRenewalAmount() {
        return renewalAmount != null ? renewalAmount : BigDecimal.ZERO;
    }

    public void setRenewalAmount(BigDecimal renewalAmount) {
        this.renewalAmount = renewalAmount;
    }


    public int getRenewalDay() {
        return renewalDay;
    }

    public void setRenewalDay(int renewalDay) {
        this.renewalDay = renewalDay;
    }

    public BigDecimal getCapital() {
        return capital != null ? capital : BigDecimal.ZERO;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public long getNextGmtPlanRepayment() {
        return nextGmtPlanRepayment;
    }

    public void setNextGmtPlanRepayment(long nextGmtPlanRepayment) {
        this.nextGmtPlanRepayment = nextGmtPlanRepayment;
    }

    public BigDecimal getPoundageRate() {
        return poundageRate;
    }

    public void setPoundageRate(BigDecimal poundageRate) {
        this.poundageRate = poundageRate;
    }

    public BigDecimal getLowestRenewalAmount() {
        return lowestRenewalAmount;
    }

    public void setLowestRenewalAmount(BigDecimal lowestRenewalAmount) {
        this.lowestRenewalAmount = lowestRenewalAmount;
    }

    public BigDecimal getHighestRenewalAmount() {
        return highestRenewalAmount;
    }

    public void setHighestRenewalAmount(BigDecimal highestRenewalAmount) {
        this.highestRenewalAmount = highestRenewalAmount;
    }

    public List<BankItemModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankItemModel> bankList) {
        this.bankList = bankList;
    }

    /**
     * Returns the stored list, which may be null; there is no empty-list fallback.
     */
    public List<RenewalInterval> getRenewalList() {
        return renewalList;
    }

    public void setRenewalList(List<RenewalInterval> renewalList) {
        this.renewalList = renewalList;
    }
}
