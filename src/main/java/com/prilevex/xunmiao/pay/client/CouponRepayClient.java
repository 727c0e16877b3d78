/*
 * Applies one coupon to an amount due and returns the rest from getAmount, never going below zero.
 * The amount must be set before getAmount runs, since setAmount is the only place a null amount is
 * replaced by zero.
 */
package com.prilevex.xunmiao.pay.client;

import com.prilevex.xunmiao.pay.client.base.IRepayClient;
import com.prilevex.xunmiao.pay.client.base.RepayClient;
import com.prilevex.xunmiao.user.model.MyCouponModel;

import java.math.BigDecimal;

/**
 * 卡券支付辅助类
 *
 */
public class CouponRepayClient extends RepayClient<MyCouponModel> {

    private BigDecimal amount;       // 需支付总金额
    private MyCouponModel coupon;    // 可用卡券
    private boolean useCoupon;       // 是否使用卡券


    @Override
    public CouponRepayClient setDeduction(MyCouponModel coupon) {
        this.coupon = coupon;
        return this;
    }

    @Override
    public IRepayClient withEnabled(boolean enabled) {
        return setUseCoupon(enabled);
    }

    @Override
    public IRepayClient withAmount(BigDecimal amount) {
        return setAmount(amount);
    }

    public CouponRepayClient setAmount(BigDecimal amount) {
        this.amount = null == amount ? BigDecimal.ZERO : amount;
        return this;
    }

    public CouponRepayClient setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
        return this;
    }

    @Override
    public BigDecimal getAmount() {

        BigDecimal remainingAmount = amount;

        if (!useCoupon) {
//            未使用卡券抵扣，无需计算总支付金额
            remainingAmount = amount;
        } else {
            BigDecimal couponAmount = BigDecimal.ZERO;
            // With no coupon set the deduction is zero, so the full amount remains.
            if (null != coupon) {
                couponAmount = coupon.getAmount();
            }

            // For example, 100 with a 30 coupon leaves 70, and a coupon of 100 or more leaves 0.
            // Unlike the balance client, the part of the coupon actually used is not recorded.
            if (amount.compareTo(couponAmount) > 0) {
                remainingAmount = amount.subtract(couponAmount);
            } else {
                remainingAmount = BigDecimal.ZERO;
            }
        }

        return remainingAmount;
    }
}
