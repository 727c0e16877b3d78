/*
 * Holds only a list of strings; the setter stores the reference it is given, and the list is null
 * until set.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class YiTuLivenessModel extends BaseModel {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
