/*
 * Wraps the list of offline transfer repayments; the getter returns the list as set, or null when
 * none was stored.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 *  线下转账列表
 */
public class RepaymentListModel extends BaseModel {

    private List<RepaymentItemModel> repayList;

    public List<RepaymentItemModel> getRepayList() {
        return repayList;
    }

    public void setRepayList(List<RepaymentItemModel> repayList) {
        this.repayList = repayList;
    }
}
