/*
 * Holds one page of the brand home list as parsed from a response: the shop entries plus the page
 * number the server returned with them.
 */
package com.prilevex.xunmiao.brand.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * <p>Description: 品牌首页</p>
 */

public class BrandHomeListModel extends BaseModel {
    private List<BrandHomeListItemModel> shopList;
    private Number pageNo;

    public List<BrandHomeListItemModel> getShopList() {
        return shopList;
    }

    public void setShopList(List<BrandHomeListItemModel> shopList) {
        this.shopList = shopList;
    }

    public Number getPageNo() {
        return pageNo;
    }

    public void setPageNo(Number pageNo) {
        this.pageNo = pageNo;
    }
}
