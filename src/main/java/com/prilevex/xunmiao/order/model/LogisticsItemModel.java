/*
 * One entry of the tracesInfo list held by LogisticsModel: a station string and a time string,
 * stored and returned as given, with no parsing or ordering.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

public class LogisticsItemModel extends BaseModel {

    private String acceptStation;
    private String acceptTime;

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }
}
