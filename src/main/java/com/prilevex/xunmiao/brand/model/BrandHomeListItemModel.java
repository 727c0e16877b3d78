/*
 * Plain data holder for one brand row on top of BaseModel: seven private fields, each with a
 * getter and setter that store and return the value exactly as given, with no checks, parsing or
 * conversion, so null strings pass straight through.
 */
package com.prilevex.xunmiao.brand.model;

import com.framework.core.network.entity.BaseModel;

public class BrandHomeListItemModel extends BaseModel {

    /**
     * A primitive long, so it reads as 0 until set, while the String fields start as null.
     */
    private long rid;
    private String name;
    private String icon;
    private String type;
    private String rebateAmount;
    private String rebateUnit;
    private String shopUrl;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getRebateUnit() {
        return rebateUnit;
    }

    public void setRebateUnit(String rebateUnit) {
        this.rebateUnit = rebateUnit;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
