/*
 * Response model for the mall order list: a BaseModel subclass whose only own field is the list of
 * order items, with a getter and setter.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class GoodsOrderModel extends BaseModel {

    List<GoodsOrderItemModel> orderList;


    public List<GoodsOrderItemModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GoodsOrderItemModel> orderList) {
        this.orderList = orderList;
    }
}
