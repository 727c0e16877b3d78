/*
 * Wraps a single list of BoneItemModel records; getCashList returns the stored reference, which is
 * null until setCashList is called.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

//骨朵列表数据
public class BoneListModel extends BaseModel{
    private List<BoneItemModel> cashList;//记录列表

    public List<BoneItemModel> getCashList() {
        return cashList;
    }

    public void setCashList(List<BoneItemModel> cashList) {
        this.cashList = cashList;
    }
}
