/*
 * Holds the server response for whitelist (review-exempt) borrowing: loan limits and day options,
 * service fee rate, expected arrival amount, overdue and repayment-plan figures, and verification
 * flags. Each field has a getter and setter, and the setters store values unchanged. Most
 * BigDecimal getters turn a null field into BigDecimal.ZERO so callers can compare or add amounts
 * without null checks. The String, List and currentPayAmount getters return what was stored. The
 * status fields are primitive ints, so an absent value reads as 0. getWhiteBorrowDay turns the
 * comma-joined day options into an array and has a fixed fallback.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 设置免审查下返回数据
 */

public class BoneWhiteStatusModel extends BaseModel {

    /**
     * The min and max limits read as 0 through their getters when unset, so a range check on an
     * empty response sees 0 to 0.
     */
    private BigDecimal whiteMinAmount;  //白名单下外面最低借款
    private BigDecimal whiteMaxAmount;  //白名单下外面最高借款
    /**
     * Stored as one comma-separated string; use getWhiteBorrowDay to get the individual day
     * options.
     */
    private String whiteBorrowDays;    // 白名单下外面借款天数
    private BigDecimal whitePoundageRate;  // 白名单下服务费率
    private BigDecimal arrivalAmount;        // 预计到账金额
    private String arrivalDesc;     // 预计到账金额描述
    /**
     * When the value is unset it is 0, which is neither 1 nor 2, so code that tests for 2 will not
     * treat a missing status as not overdue.
     */
    private int overdueStatus;  //是否逾期 1是、2否
    private BigDecimal needPayAmount; // 逾期金额
    private int currentPeriods;    // 还款期数 也叫当前还款期
    private int totalPeriods;      // 总共期数
    /**
     * Timestamp as a long; it stays 0 when the response omits it.
     */
    private long gmtCurrentPlanRepay; // 还款日期
    private BigDecimal bankRate;      //逾期利率
    private int deadlineDay; //最后还款日
    /**
     * The default 0 matches the "none repaying" meaning, so a missing value reads as no repayment
     * in progress.
     */
    private int existRepayingMoney;//是否存在还款中 0不存在、1存在
    private BigDecimal repayingMoney;//待还款金额
    /**
     * Although the comment says it defaults to empty, a primitive int cannot be null, so an unset
     * value reads as 0 and matches neither 1 nor 2.
     */
    private int faceStatus;  //人脸识别 1已识别、2去识别 默认为空
    private int bankStatus;   //银行3要素 1已成功、2去验证
    /**
     * The getter returns the list as stored, which is null when absent. Callers must handle null
     * before iterating over the codes.
     */
    private List<String> repayTypeDesc;   // 0:逾期的不能够延期；1:两种都不能用；2:服务费展期可以用；3:银行卡代扣可以正常使用
    private BigDecimal currentPayAmount; //当前应还金额
    private String whiteAuthInfo;  //0没有认证信息免审核,1有认证信息免审核
    private String whiteRiskRetrialRemind;
    private String whiteRiskRetrialRemindDay;
    private String rid;  //订单rid

    /**
     * Null becomes BigDecimal.ZERO here and in the other amount getters that use the same pattern,
     * so the stored field itself may still be null.
     */
    public BigDecimal getWhiteMinAmount() {
        return whiteMinAmount == null ? BigDecimal.ZERO : whiteMinAmount;
    }

    public void setWhiteMinAmount(BigDecimal whiteMinAmount) {
        this.whiteMinAmount = whiteMinAmount;
    }

    public BigDecimal getWhiteMaxAmount() {
        return whiteMaxAmount == null ? BigDecimal.ZERO : whiteMaxAmount;
    }

    public void setWhiteMaxAmount(BigDecimal whiteMaxAmount) {
        this.whiteMaxAmount = whiteMaxAmount;
    }

    public String getWhiteBorrowDays() {
        return whiteBorrowDays;
    }

    public void setWhiteBorrowDays(String whiteBorrowDays) {
        this.whiteBorrowDays = whiteBorrowDays;
    }

    /**
     * Splits on commas: "7,14,21" gives ["7","14","21"], and trailing empty parts are dropped, so
     * "30,60," gives ["30","60"]. When the field is null, a new array {"30","60","90"} is returned
     * on each call.
     */
    public String[] getWhiteBorrowDay() {
        return whiteBorrowDays != null ? whiteBorrowDays.split(",") : new String[]{"30", "60", "90"};
    }

    public BigDecimal getWhitePoundageRate() {
        return whitePoundageRate == null ? BigDecimal.ZERO : whitePoundageRate;
    }

    public void setWhitePoundageRate(BigDecimal whitePoundageRate) {
        this.whitePoundageRate = whitePoundageRate;
    }

    public BigDecimal getArrivalAmount() {
        return arrivalAmount == null ? BigDecimal.ZERO : arrivalAmount;
    }

    public void setArrivalAmount(BigDecimal arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public String getArrivalDesc() {
        return arrivalDesc;
    }

    public void setArrivalDesc(String arrivalDesc) {
        this.arrivalDesc = arrivalDesc;
    }

    public int getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(int overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public BigDecimal getNeedPayAmount() {
        return needPayAmount == null ? BigDecimal.ZERO : needPayAmount;
    }

    public void setNeedPayAmount(BigDecimal needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public int getCurrentPeriods() {
        return currentPeriods;
    }

    public void setCurrentPeriods(int currentPeriods) {
        this.currentPeriods = currentPeriods;
    }

    public int getTotalPeriods() {
        return totalPeriods;
    }

    public void setTotalPeriods(int totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public long getGmtCurrentPlanRepay() {
        return gmtCurrentPlanRepay;
    }

    public void setGmtCurrentPlanRepay(long gmtCurrentPlanRepay) {
        this.gmtCurrentPlanRepay = gmtCurrentPlanRepay;
    }

    public BigDecimal getBankRate() {
        return bankRate == null ? BigDecimal.ZERO : bankRate;
    }

    public void setBankRate(BigDecimal bankRate) {
        this.bankRate = bankRate;
    }

    public int getDeadlineDay() {
        return deadlineDay;
    }

    public void setDeadlineDay(int deadlineDay) {
        this.deadlineDay = deadlineDay;
    }

    public int getExistRepayingMoney() {
        return existRepayingMoney;
    }

    public void setExistRepayingMoney(int existRepayingMoney) {
        this.existRepayingMoney = existRepayingMoney;
    }

    public BigDecimal getRepayingMoney() {
        return repayingMoney == null ? BigDecimal.ZERO : repayingMoney;
    }

    public void setRepayingMoney(BigDecimal repayingMoney) {
        this.repayingMoney = repayingMoney;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public List<String> getRepayTypeDesc() {
        return repayTypeDesc;
    }

    public void setRepayTypeDesc(List<String> repayTypeDesc) {
        this.repayTypeDesc = repayTypeDesc;
    }

    /**
     * This amount getter has no zero fallback and returns null when the value is unset.
     */
    public BigDecimal getCurrentPayAmount() {
        return currentPayAmount;
    }

    public void setCurrentPayAmount(BigDecimal currentPayAmount) {
        this.currentPayAmount = currentPayAmount;
    }

    public String getWhiteAuthInfo() {
        return whiteAuthInfo;
    }

    public void setWhiteAuthInfo(String whiteAuthInfo) {
        this.whiteAuthInfo = whiteAuthInfo;
    }

    public String getWhiteRiskRetrialRemind() {
        return whiteRiskRetrialRemind;
    }

    public void setWhiteRiskRetrialRemind(String whiteRiskRetrialRemind) {
        this.whiteRiskRetrialRemind = whiteRiskRetrialRemind;
    }

    public String getWhiteRiskRetrialRemindDay() {
        return whiteRiskRetrialRemindDay;
    }

    public void setWhiteRiskRetrialRemindDay(String whiteRiskRetrialRemindDay) {
        this.whiteRiskRetrialRemindDay = whiteRiskRetrialRemindDay;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
