/*
 * Carries the user's mine screen data, read from the getMineInfo response: card and coupon counts,
 * credit and borrowing labels, bind and face-sign status, days to repayment, bill totals and
 * invitation settings. Plain getters and setters expose the fields, except that the two BigDecimal
 * bill getters never return null.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class MineModel extends BaseModel {

    /**
     * Kept as a String, so it reaches the view exactly as the server formatted it, with no numeric
     * parsing here.
     */
    private String rebateAmount;
    private int bankcardCount;      //绑定银行卡张数
    private int couponCount;        //可用优惠券
    private String borrowRate;      //累计借款标签
    private int bindStatus;     //绑定状态
    private String credit;      //信用
    private int repayDay;       //距还款日
    /**
     * Both bill amounts stay null when the response leaves them out. Their getters substitute
     * BigDecimal.ZERO so callers can compare or format them without a null check.
     */
    private BigDecimal billAmount;  //账单金额
    private BigDecimal surplusBillAmount;    //应还账单
    private int facesStatus;        //面签状态
    private int inviteSwitch;   //邀请功能
    private String invitation;  //邀请码

    public int getInviteSwitch() {
        return inviteSwitch;
    }

    public void setInviteSwitch(int inviteSwitch) {
        this.inviteSwitch = inviteSwitch;
    }

    public int getFacesStatus() {
        return facesStatus;
    }

    public void setFacesStatus(int facesStatus) {
        this.facesStatus = facesStatus;
    }

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getBankcardCount() {
        return bankcardCount;
    }

    public void setBankcardCount(int bankcardCount) {
        this.bankcardCount = bankcardCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getBorrowRate() {
        return borrowRate;
    }

    public void setBorrowRate(String borrowRate) {
        this.borrowRate = borrowRate;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public int getRepayDay() {
        return repayDay;
    }

    public void setRepayDay(int repayDay) {
        this.repayDay = repayDay;
    }

    public BigDecimal getBillAmount() {
        // A missing bill comes back as zero, so through this getter a caller cannot tell an absent
        // value from a real zero amount.
        return billAmount == null ? BigDecimal.ZERO : billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getSurplusBillAmount() {
        return surplusBillAmount == null ? BigDecimal.ZERO : surplusBillAmount;
    }

    public void setSurplusBillAmount(BigDecimal surplusBillAmount) {
        this.surplusBillAmount = surplusBillAmount;
    }
}
