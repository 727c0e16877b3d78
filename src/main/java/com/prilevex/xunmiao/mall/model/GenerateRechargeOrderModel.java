/*
 * Holds one String rid, which is null until set, with plain accessors.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class GenerateRechargeOrderModel extends BaseModel {

    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
