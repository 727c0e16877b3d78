/*
 * Describes one extension interval by its highest and lowest amount due and its service fee ratio.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 *  展期区间
 */
public class RenewalInterval extends BaseModel{

    /**
     * The three getters return BigDecimal.ZERO for a null field, so an interval with no data reads
     * as the range 0 to 0 at rate 0.
     */
    private BigDecimal highestPayAmount; //区域最高应还
    private BigDecimal regionPoundageRate; // 区域服务费比例

    private BigDecimal lowsetPayAmount; //区域最低应还

    public BigDecimal getHighestPayAmount() {
        return highestPayAmount == null ? BigDecimal.ZERO : highestPayAmount;
    }

    public void setHighestPayAmount(BigDecimal highestPayAmount) {
        this.highestPayAmount = highestPayAmount;
    }

    public BigDecimal getRegionPoundageRate() {
        return regionPoundageRate == null ? BigDecimal.ZERO : regionPoundageRate;
    }

    public void setRegionPoundageRate(BigDecimal regionPoundageRate) {
        this.regionPoundageRate = regionPoundageRate;
    }

    /**
     * The lowest amount due is read through getLowsetPayAmount, spelled as the field is, and it
     * returns 0 when unset.
     */
    public BigDecimal getLowsetPayAmount() {
        return lowsetPayAmount == null ? BigDecimal.ZERO : lowsetPayAmount;
    }

    public void setLowsetPayAmount(BigDecimal lowsetPayAmount) {
        this.lowsetPayAmount = lowsetPayAmount;
    }
}
