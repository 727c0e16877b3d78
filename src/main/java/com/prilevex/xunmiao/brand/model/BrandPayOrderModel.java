/*
 * Holds a goods name and two amounts with plain getters and setters; the amounts are BigDecimal,
 * so they keep exact decimal values, and nothing here checks them or compares one with the other.
 */
package com.prilevex.xunmiao.brand.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BrandPayOrderModel extends BaseModel {

    private String goodsName;
    private BigDecimal saleAmount;
    private BigDecimal rebateAmount;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
