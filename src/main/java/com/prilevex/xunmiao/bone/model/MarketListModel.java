/*
 * Wraps the list of nearby supermarkets; the getter returns the list as set, or null when none was
 * stored.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 *  附近超市列表
 */
public class MarketListModel extends BaseModel {

    private List<MarketModel> supermarketList;

    public List<MarketModel> getSupermarketList() {
        return supermarketList;
    }

    public void setSupermarketList(List<MarketModel> supermarketList) {
        this.supermarketList = supermarketList;
    }
}
