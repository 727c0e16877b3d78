/*
 * Groups the parts of a mall order bill detail: the goods info, the borrowing info and the list of
 * repayment plan items. Each getter returns its object or list exactly as set, so any part can be
 * null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 * 商城订单账单详情
 */

public class MallBillDetailModel extends BaseModel {
    private GoodsModel goodsInfo; // 商品信息
    private BoneDetailWhiteModel borrowInfo; // 借款信息
    /**
     * Holds the repayment plan entries. The getter adds no default, so check for null before
     * iterating.
     */
    private List<BillItemModel> billList;   // 还款计划列表

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public BoneDetailWhiteModel getBorrowInfo() {
        return borrowInfo;
    }

    public void setBorrowInfo(BoneDetailWhiteModel borrowInfo) {
        this.borrowInfo = borrowInfo;
    }

    public List<BillItemModel> getBillList() {
        return billList;
    }

    public void setBillList(List<BillItemModel> billList) {
        this.billList = billList;
    }
}
