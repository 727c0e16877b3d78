/*
 * Holds one page of limit entries. pageNo says which page the list belongs to, and limitList stays
 * null until a setter or the deserializer fills it.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class LimitListModel extends BaseModel {

    private long pageNo;
    private List<LimitListItemModel> limitList;

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public List<LimitListItemModel> getLimitList() {
        return limitList;
    }

    public void setLimitList(List<LimitListItemModel> limitList) {
        this.limitList = limitList;
    }
}
