/*
 * Wraps the list of extension history rows; the getter returns the list as set, or null when none
 * was stored.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class DeferredRecordModel extends BaseModel{

    private List<DeferredRecordItemModel> renewalList;

    public List<DeferredRecordItemModel> getRenewalList() {
        return renewalList;
    }

    public void setRenewalList(List<DeferredRecordItemModel> renewalList) {
        this.renewalList = renewalList;
    }
}
