/*
 * Describes one product with a goodsId, name, icon, a current and an original BigDecimal price,
 * and a descUrl, all stored and returned unchanged by getters and setters.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class Merchandise extends BaseModel {

    private String goodsId;
    private String name;
    private String goodsIcon;
    private BigDecimal price;
    /**
     * price and originPrice are independent. Nothing here requires originPrice to be at least
     * price, and no discount is computed from them.
     */
    private BigDecimal originPrice;
    /**
     * Any string is accepted here, including null.
     */
    private String descUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }
}
