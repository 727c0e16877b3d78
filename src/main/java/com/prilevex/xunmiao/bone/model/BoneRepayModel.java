/*
 * Holds the data for a repayment screen: a rebate amount, a nested coupon record, a bank card list
 * and a minimum payment amount. rebateAmount and minPayAmount read as BigDecimal.ZERO when null,
 * while the coupon and the bank list come back as stored. The nested UseCouponModel carries a
 * coupon's rid, name and amount, and its amount getter also falls back to zero.
 */
package com.prilevex.xunmiao.bone.model;

import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

//还款
public class BoneRepayModel extends BaseModel{
    private BigDecimal rebateAmount;//减免额度
    /**
     * Null when no coupon data was set; callers must check this reference before reading its
     * fields.
     */
    private UseCouponModel userCouponInfo;
    private List<BankItemModel> bankList;
    private BigDecimal minPayAmount;//最低还款额度

    public BigDecimal getRebateAmount() {
        return rebateAmount != null ? rebateAmount : BigDecimal.ZERO;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public UseCouponModel getUserCouponInfo() {
        return userCouponInfo;
    }

    public void setUserCouponInfo(UseCouponModel userCouponInfo) {
        this.userCouponInfo = userCouponInfo;
    }

    public List<BankItemModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankItemModel> bankList) {
        this.bankList = bankList;
    }

    public BigDecimal getMinPayAmount() {
        return minPayAmount == null ? BigDecimal.ZERO : minPayAmount;
    }

    public void setMinPayAmount(BigDecimal minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    //还款优惠券数据
    public static class  UseCouponModel extends BaseModel{
        //优惠券id
        private long rid;

        private String name;//优惠券名称
        private BigDecimal amount;//优惠券金额

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getRid() {
            return rid;
        }

        public void setRid(long rid) {
            this.rid = rid;
        }

        public BigDecimal getAmount() {
            // A null coupon amount reads as zero, so subtracting it from a payment leaves the
            // payment unchanged.
            return amount != null ? amount : BigDecimal.ZERO;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
    }
}
