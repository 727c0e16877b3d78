/*
 * Describes one goods line with an id, icon, title, propertyValueNames, a count and two BigDecimal
 * amounts, all exposed through getters and setters that store values unchanged.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class GoodsModel extends BaseModel {

    private String goodsId;
    private String goodsIcon;
    private String title;
    /**
     * This is one string as given; it is not split into separate names here.
     */
    private String propertyValueNames;
    /**
     * This is an int that defaults to 0, and zero or negative counts are accepted.
     */
    private int count;
    /**
     * priceAmount and actualAmount are set separately. Nothing here multiplies the price by count
     * or otherwise derives actualAmount, so the caller must supply both.
     */
    private BigDecimal priceAmount;
    private BigDecimal actualAmount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPropertyValueNames() {
        return propertyValueNames;
    }

    public void setPropertyValueNames(String propertyValueNames) {
        this.propertyValueNames = propertyValueNames;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigDecimal getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(BigDecimal priceAmount) {
        this.priceAmount = priceAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
}
