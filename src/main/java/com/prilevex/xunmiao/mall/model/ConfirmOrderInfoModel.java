/*
 * Holds the data for an order confirmation: one delivery address, one goods entry, a quantity and
 * two amounts kept as strings, each with a plain getter and setter.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;
import com.prilevex.xunmiao.bone.model.GoodsModel;
import com.prilevex.xunmiao.order.model.AddressItemModel;

public class ConfirmOrderInfoModel extends BaseModel {

    private AddressBean address;
    private GoodsModel goodsInfo;
    /**
     * num is a primitive int, so it reads 0 when never set.
     */
    private int num;
    private String totalGoodsAmount;
    private String totalAmount;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(String totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Adds nothing to AddressItemModel. It only gives the address a type nested in this model.
     */
    public static class AddressBean extends AddressItemModel {
    }
}
