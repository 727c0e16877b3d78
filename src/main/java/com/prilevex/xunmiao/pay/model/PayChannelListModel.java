/*
 * Wraps the list of PayChannelModel entries; the getter returns the stored list itself, which is
 * null until setPayChannelList runs.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class PayChannelListModel extends BaseModel {

    private List<PayChannelModel> payChannelList;

    public List<PayChannelModel> getPayChannelList() {
        return payChannelList;
    }

    public void setPayChannelList(List<PayChannelModel> payChannelList) {
        this.payChannelList = payChannelList;
    }
}
