/*
 * Carries a single shop URL string through a plain getter and setter, without any validation.
 */
package com.prilevex.xunmiao.brand.model;

import com.framework.core.network.entity.BaseModel;

public class BrandUrlModel extends BaseModel {

    private String shopUrl;

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
