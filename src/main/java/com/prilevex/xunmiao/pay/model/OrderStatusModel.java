/*
 * Holds one status string, kept as text rather than an int and returned as given.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

public class OrderStatusModel extends BaseModel {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
