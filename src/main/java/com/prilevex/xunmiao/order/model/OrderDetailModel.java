/*
 * Response model for an instalment order's detail, wrapping a single consumOrder item beside
 * whatever BaseModel carries.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

/**
 * 分期订单详情
 */

public class OrderDetailModel extends BaseModel {

    private OrderDetailItemModel consumOrder;

    public OrderDetailItemModel getConsumOrder() {
        return consumOrder;
    }

    public void setConsumOrder(OrderDetailItemModel consumOrder) {
        this.consumOrder = consumOrder;
    }
}
