/*
 * Groups a shipment's shipper, state, icon and address strings with its list of LogisticsItemModel
 * entries; every getter returns the stored field and every setter replaces it, with no checks.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class LogisticsModel extends BaseModel {

    private String shipperName;
    /**
     * Kept apart from shipperName; nothing here keeps the two consistent.
     */
    private String shipperCode;
    private String stateDesc;
    private String goodsIcon;
    private String address;
    /**
     * Null until setTracesInfo runs; the getter hands out the same list, so a caller that edits it
     * edits this model's list.
     */
    private List<LogisticsItemModel> tracesInfo;

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<LogisticsItemModel> getTracesInfo() {
        return tracesInfo;
    }

    public void setTracesInfo(List<LogisticsItemModel> tracesInfo) {
        this.tracesInfo = tracesInfo;
    }
}
