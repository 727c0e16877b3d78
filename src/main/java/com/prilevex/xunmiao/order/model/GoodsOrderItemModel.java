/*
 * Holds one row of an order list: an id and type, two statuses with a description, the goods, a
 * BigDecimal total and a creation time.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;
import com.prilevex.xunmiao.bone.model.GoodsModel;

import java.math.BigDecimal;

public class GoodsOrderItemModel extends BaseModel {

    /**
     * orderId is a String here but a long in GenerateOrderModel, so moving an id between them
     * needs a conversion.
     */
    private String orderId;
    /**
     * orderType and status are ints that read 0 when unset, and their values are not defined here.
     */
    private int orderType;
    private int status;
    private int afterSaleStatus;
    private String statusDesc;
    private GoodsModel goodsInfo;
    /**
     * totalAmount is BigDecimal, so use compareTo for value checks, as equals also compares scale.
     */
    private BigDecimal totalAmount;
    /**
     * gmtCreate reads 0 when never set.
     */
    private long gmtCreate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
