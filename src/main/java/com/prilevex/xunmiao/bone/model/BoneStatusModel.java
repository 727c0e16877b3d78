/*
 * Describes the state of one ordinary borrowing flow: repayment day and deadline, face and bank
 * status ints, overdue data, and the loan, paid, returnable and unpaid amounts. It also holds the
 * borrowing limits and rates, renewal and repayment state, and a lender string. Most BigDecimal
 * getters return BigDecimal.ZERO for null, but maxAmount and poundageRate fall back to
 * BigDecimal.ONE, and overdueDay falls back to the string "0". Two getters with no backing field,
 * getBorrowDay and getNewBorrowDay, split the comma-separated day strings into arrays and supply
 * fixed default arrays when the string is null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

//借款流程
public class BoneStatusModel extends BaseModel {

    /**
     * Stored as a long, while deadlineDay below is a String; both are returned unchanged.
     */
    private long repaymentDay;//还款日

    private long rid;//借款ID
    private String arrivalDesc;//到账描述
    private BigDecimal arrivalAmount;//到账金额

    private int faceStatus;//人脸状态

    private int bankStatus;//银行认证状态
    private int overdueStatus;//逾期状态
    /**
     * A String rather than a number; getOverdueDay turns null into "0" but does not check that
     * other text is numeric.
     */
    private String overdueDay;//逾期天数
    private String overdueRate;//逾期利率
    private BigDecimal overdueAmount;//逾期费用


    private BigDecimal amount;//借款金额
    private BigDecimal paidAmount;//已还金额
    private BigDecimal returnAmount;//可还金额
    private BigDecimal noReturnAmount;//未还金额

    private BigDecimal minAmount;//可借款最小值
    private BigDecimal maxAmount;//可借款最大值

    private int borrowType;//借款类型

    /**
     * Parsed only by getBorrowDay, which splits on commas without trimming, so "7, 14" yields "7"
     * and " 14" with a leading space.
     */
    private String canBorrowDays;//可借期数，逗号分隔
    private BigDecimal poundageRate;//年化利率
    private BigDecimal bankRate;//年化服务费率

    private int renewalStatus;//续借状态
    /**
     * An int flag paired with repayingMoney, whose getter reads null as zero; this class does not
     * keep the two consistent.
     */
    private int existRepayingMoney;//是否有部分还款
    private BigDecimal repayingMoney;//还款中金额

    private String deadlineDay;//还款日期
    private int borrowDays;//借款期数

    private String lender;//资金方

    private int repayType;//还款类型
    /**
     * Returned as stored and possibly null; nothing here ties its size to repayType.
     */
    private List<String> repayTypeDesc;//还款类型描述
    private int showRatePopup;//是否显示借款弹窗

    private BigDecimal newPoundageRate;//服务费率
    /**
     * Read by getNewBorrowDay in the same way that canBorrowDays is read by getBorrowDay.
     */
    private String newBorrowDays;//可续借期数，逗号分隔


    private String msgTig;//延期提示内容

    public BigDecimal getNewPoundageRate() {
        // newPoundageRate falls back to zero while poundageRate falls back to one, so a null field
        // gives different results depending on which rate a caller reads.
        return newPoundageRate != null ? newPoundageRate : BigDecimal.ZERO;
    }

    public void setNewPoundageRate(BigDecimal newPoundageRate) {
        this.newPoundageRate = newPoundageRate;
    }

    public String getNewBorrowDays() {
        return newBorrowDays;
    }

    public void setNewBorrowDays(String newBorrowDays) {
        this.newBorrowDays = newBorrowDays;
    }

    public int getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(int borrowType) {
        this.borrowType = borrowType;
    }

    public BigDecimal getMinAmount() {
        return minAmount != null ? minAmount : BigDecimal.ZERO;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getMaxAmount() {
        // With maxAmount null this returns 1, not 0, so a range built from getMinAmount and
        // getMaxAmount with both fields null runs from 0 to 1.
        return maxAmount == null ? BigDecimal.ONE : maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getShowRatePopup() {
        return showRatePopup;
    }

    public void setShowRatePopup(int showRatePopup) {
        this.showRatePopup = showRatePopup;
    }

    public String getArrivalDesc() {
        return arrivalDesc;
    }

    public void setArrivalDesc(String arrivalDesc) {
        this.arrivalDesc = arrivalDesc;
    }

    public BigDecimal getArrivalAmount() {
        return arrivalAmount != null ? arrivalAmount : BigDecimal.ZERO;
    }

    public void setArrivalAmount(BigDecimal arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getOverdueRate() {
        return overdueRate;
    }

    public void setOverdueRate(String overdueRate) {
        this.overdueRate = overdueRate;
    }

    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount != null ? returnAmount : BigDecimal.ZERO;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount == null ? BigDecimal.ZERO : paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount == null ? BigDecimal.ZERO : overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getOverdueDay() {
        // Null becomes "0", so the result can be shown without a null check; any other stored text
        // passes through as it is.
        return overdueDay != null ? overdueDay : "0";
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public long getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(long repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public int getBorrowDays() {
        return borrowDays;
    }

    public void setBorrowDays(int borrowDays) {
        this.borrowDays = borrowDays;
    }

    public String getDeadlineDay() {
        return deadlineDay;
    }

    public void setDeadlineDay(String deadlineDay) {
        this.deadlineDay = deadlineDay;
    }

    public String getLender() {
        return lender;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public int getRenewalStatus() {
        return renewalStatus;
    }

    public void setRenewalStatus(int renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    public int getExistRepayingMoney() {
        return existRepayingMoney;
    }

    public void setExistRepayingMoney(int existRepayingMoney) {
        this.existRepayingMoney = existRepayingMoney;
    }

    public BigDecimal getRepayingMoney() {
        return repayingMoney != null ? repayingMoney : BigDecimal.ZERO;
    }

    public void setRepayingMoney(BigDecimal repayingMoney) {
        this.repayingMoney = repayingMoney;
    }

    public BigDecimal getPoundageRate() {
        // Falls back to BigDecimal.ONE rather than zero, so with the field null,
        // amount.multiply(getPoundageRate()) returns the amount itself; for example, 500 times 1
        // gives 500.
        return poundageRate == null ? BigDecimal.ONE : poundageRate;
    }

    public void setPoundageRate(BigDecimal poundageRate) {
        this.poundageRate = poundageRate;
    }

    public BigDecimal getBankRate() {
        return bankRate == null ? BigDecimal.ZERO : bankRate;
    }

    public void setBankRate(BigDecimal bankRate) {
        this.bankRate = bankRate;
    }

    public String getCanBorrowDays() {
        return canBorrowDays;
    }

    public void setCanBorrowDays(String canBorrowDays) {
        this.canBorrowDays = canBorrowDays;
    }

    public BigDecimal getNoReturnAmount() {
        return noReturnAmount != null ? noReturnAmount : BigDecimal.ZERO;
    }

    public void setNoReturnAmount(BigDecimal noReturnAmount) {
        this.noReturnAmount = noReturnAmount;
    }

    public int getRepayType() {
        return repayType;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    /**
     * A new array is built on each call, either by splitting or from the literal default {"7",
     * "14"} when the field is null, so callers may change it freely. split drops trailing empty
     * parts, so "7,14," gives ["7", "14"].
     */
    public String[] getBorrowDay() {
        return canBorrowDays != null ? canBorrowDays.split(",") : new String[]{"7", "14"};
    }

    /**
     * Follows the same pattern as getBorrowDay, with the default {"10", "20", "30"} when
     * newBorrowDays is null; the two arrays are independent and may differ in length.
     */
    public String[] getNewBorrowDay() {
        return newBorrowDays != null ? newBorrowDays.split(",") : new String[]{"10", "20", "30"};
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public List<String> getRepayTypeDesc() {
        return repayTypeDesc;
    }

    public void setRepayTypeDesc(List<String> repayTypeDesc) {
        this.repayTypeDesc = repayTypeDesc;
    }

    public String getMsgTig() {
        return msgTig;
    }

    public void setMsgTig(String msgTig) {
        this.msgTig = msgTig;
    }
}
