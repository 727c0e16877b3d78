/*
 * Holds one loan's detail as returned by getBorrowCashDetail: amounts, dates, bank card, closing
 * and overdue data, review state, instalment goods and interest, and renewal data. Only
 * getGoodsSaleAmount supplies a default. Every other getter returns the field as stored, so
 * BigDecimal and String values may be null and primitive values read 0 when unset.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BoneDetailModel extends BaseModel{

    private String remindInfo;//提醒信息
    private String statusDesc;//返回状态对应的文字
    /**
     * Money values here are BigDecimal and can be null, apart from overdueAmount, which is a
     * String. Code that sums them must guard each one.
     */
    private BigDecimal amount;//借款金额
    private BigDecimal arrivalAmount;//实到金额
    private int status;//状态
    private int borrowDays;//借款期限
    /**
     * Times are raw long values with no conversion here. A zero reading may mean the time was
     * never set; for example, gmtClose reads 0 if the response carried none.
     */
    private long gmtCreate;//借款时间
    private BigDecimal serviceAmount;//服务费
    private long gmtArrival;//到账时间
    private String borrowNo;//单号
    private String bankCard;//银行卡号
    private String bankName;//银行名称
    private long gmtClose;//关闭时间
    private String closeReason;//关闭原因
    private BigDecimal returnAmount;//还款本金或待还款本金
    private BigDecimal paidAmount;//已还款本金
    private long gmtLastRepay;//最后还款日
    /**
     * overdueDay and overdueAmount are Strings, unlike the numeric fields around them. Showing
     * them needs no formatting, but arithmetic needs a parse, and that fails on an empty value.
     */
    private String overdueDay;//逾期天数
    private String overdueAmount;//总逾期费
    private int overdueStatus;//逾期费状态
    /**
     * reviewStatus is a String, not an int code, so checks against it compare text.
     */
    private String reviewStatus;//审核状态

    private BigDecimal goodsSaleAmount;//分期商品售卖总价
    private BigDecimal rateAmount;//利息

    //展期
    private BigDecimal rebateAmount;//展期预计减免费
    /**
     * An unset renewalStatus reads 0, which the codes above map to no renewal application.
     * Likewise an unset borrowType reads 0, a single loan. So a response missing either field
     * shows the plain single-loan, no-renewal case.
     */
    private int renewalStatus;//展期申请状态 -- 0 - 无展期申请, 1 - 展期申请中, 2 - 展期完成
    private String renewalDay;//展期预计到账日
    private BigDecimal renewalAmount;//展期预计到账金额
    /**
     * The renewal count is a String, so it must be parsed before it is compared or added to.
     */
    private String renewalNum;//展期次数
    private int borrowType;//借款类型 -- 0 - 单笔借款, 1 - 分期借款

    private BigDecimal noReturnAmount;//应还罚息

    /**
     * rid is a long here, while BillItemModel keeps its rid as a String, so moving one between the
     * two needs a conversion.
     */
    private long rid;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getRemindInfo() {
        return remindInfo;
    }

    public void setRemindInfo(String remindInfo) {
        this.remindInfo = remindInfo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getArrivalAmount() {
        return arrivalAmount;
    }

    public void setArrivalAmount(BigDecimal arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBorrowDays() {
        return borrowDays;
    }

    public void setBorrowDays(int borrowDays) {
        this.borrowDays = borrowDays;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public BigDecimal getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(BigDecimal serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public long getGmtArrival() {
        return gmtArrival;
    }

    public void setGmtArrival(long gmtArrival) {
        this.gmtArrival = gmtArrival;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getGmtClose() {
        return gmtClose;
    }

    public void setGmtClose(long gmtClose) {
        this.gmtClose = gmtClose;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public long getGmtLastRepay() {
        return gmtLastRepay;
    }

    public void setGmtLastRepay(long gmtLastRepay) {
        this.gmtLastRepay = gmtLastRepay;
    }

    public String getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(String overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRenewalStatus() {
        return renewalStatus;
    }

    public void setRenewalStatus(int renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    public String getRenewalDay() {
        return renewalDay;
    }

    public void setRenewalDay(String renewalDay) {
        this.renewalDay = renewalDay;
    }

    public BigDecimal getRenewalAmount() {
        return renewalAmount;
    }

    public void setRenewalAmount(BigDecimal renewalAmount) {
        this.renewalAmount = renewalAmount;
    }

    public String getRenewalNum() {
        return renewalNum;
    }

    public void setRenewalNum(String renewalNum) {
        this.renewalNum = renewalNum;
    }

    public int getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(int borrowType) {
        this.borrowType = borrowType;
    }

    public BigDecimal getNoReturnAmount() {
        return noReturnAmount;
    }

    public void setNoReturnAmount(BigDecimal noReturnAmount) {
        this.noReturnAmount = noReturnAmount;
    }

    /**
     * This is the only null-safe getter in the class: it returns BigDecimal.ZERO when the sale
     * total is missing, so callers can add it without a check.
     */
    public BigDecimal getGoodsSaleAmount() {
        return goodsSaleAmount == null ? BigDecimal.ZERO : goodsSaleAmount;
    }

    public void setGoodsSaleAmount(BigDecimal goodsSaleAmount) {
        this.goodsSaleAmount = goodsSaleAmount;
    }

    /**
     * Returns null when interest is absent, since it has no zero fallback like getGoodsSaleAmount.
     */
    public BigDecimal getRateAmount() {
        return rateAmount;
    }

    public void setRateAmount(BigDecimal rateAmount) {
        this.rateAmount = rateAmount;
    }

}
