/*
 * Holds one refund record's fields as getter and setter pairs with no logic: an id, the order
 * number, a status, three text fields, an amount, a creation time and the related goods.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;
import com.prilevex.xunmiao.bone.model.GoodsModel;

import java.math.BigDecimal;

public class RefundDetailModel extends BaseModel {

    /**
     * A primitive long, so an unset id reads 0.
     */
    private long rid;
    private String orderNo;
    /**
     * An int code whose meanings are not fixed in this class; it defaults to 0.
     */
    private int status;
    private String label;
    private String checkReason;
    private String reason;
    private String description;
    /**
     * BigDecimal keeps the amount exact; it is null until set, and equals also compares scale, so
     * 1.0 and 1.00 differ while compareTo calls them equal.
     */
    private BigDecimal amount;
    private String gmtCreate;
    /**
     * Held by reference: the getter returns the same GoodsModel object that was set.
     */
    private GoodsModel goodsInfo;

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
