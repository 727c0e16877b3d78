/*
 * Holds a mall bill summary: a total amount, the int fields tableNum and isMallNper, a description
 * text and the list of bill items.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商城账单
 */

public class MallBillModel extends BaseModel {

    /**
     * Unlike the amount getters in BoneWhiteStatusModel, getAllAmount has no zero fallback, so a
     * missing total comes back as null.
     */
    private BigDecimal allAmount;
    /**
     * Both ints read as 0 when the response leaves them unset.
     */
    private int tableNum;
    private int isMallNper;
    private String desc;
    private List<MallBillItemModel> billList;

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public int getTableNum() {
        return tableNum;
    }

    public void setTableNum(int tableNum) {
        this.tableNum = tableNum;
    }

    public int getIsMallNper() {
        return isMallNper;
    }

    public void setIsMallNper(int isMallNper) {
        this.isMallNper = isMallNper;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<MallBillItemModel> getBillList() {
        return billList;
    }

    public void setBillList(List<MallBillItemModel> billList) {
        this.billList = billList;
    }
}
