/*
 * Holds a payment outcome as an int status with two description strings and an amount string.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class PayOrderModel extends BaseModel {

    /**
     * status reads 0 when never set, and the meaning of each value is not defined in this class.
     */
    private int status;
    private String statusDesc;
    private String finishDesc;
    private String amount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getFinishDesc() {
        return finishDesc;
    }

    public void setFinishDesc(String finishDesc) {
        this.finishDesc = finishDesc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
