/*
 * Wraps the list of cash-withdrawal overdue items; the getter returns the list as set, or null
 * when none was stored.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 提现逾期列表
 */
public class CashOverdueListModel extends BaseModel{

    private List<CashOverdueListItemModel> overdueList;

    public List<CashOverdueListItemModel> getOverdueList() {
        return overdueList;
    }

    public void setOverdueList(List<CashOverdueListItemModel> overdueList) {
        this.overdueList = overdueList;
    }
}
