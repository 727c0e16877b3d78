/*
 * Response model returning the id of a card after binding, stored as a long.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class BindResultModel extends BaseModel {

    /**
     * 绑定的银行卡id
     */
    private long bankId;

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }
}
