/*
 * Holds one long orderId, which reads 0 until a value is set.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class GenerateOrderModel extends BaseModel {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
