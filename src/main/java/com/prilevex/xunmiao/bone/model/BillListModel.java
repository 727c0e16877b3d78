/*
 * Wraps a bill list response: the bills and an unpaid total, which reads zero when the server
 * leaves it out, while the bills list itself can be null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class BillListModel extends BaseModel {

    private List<BillItemModel> bills;

    private BigDecimal unpaidTotal;

    public List<BillItemModel> getBills() {
        return bills;
    }

    public void setBills(List<BillItemModel> bills) {
        this.bills = bills;
    }

    public BigDecimal getUnpaidTotal() {
        return unpaidTotal == null ? BigDecimal.ZERO : unpaidTotal;
    }

    public void setUnpaidTotal(BigDecimal unpaidTotal) {
        this.unpaidTotal = unpaidTotal;
    }
}
