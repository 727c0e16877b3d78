/*
 * Response model for the refund-confirmation request: carries the refund amount, the list of
 * selectable refund reasons and the goods being refunded. Getters return fields as stored, so an
 * unset amount, list or goods object comes back null.
 */
package com.prilevex.xunmiao.order.model;

import com.prilevex.xunmiao.bone.model.GoodsModel;
import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class RefundApplyModel extends BaseModel {

    private BigDecimal amount;

    private List<ReasonModel> reasonList;

    private GoodsModel goodsInfo;


    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<ReasonModel> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonModel> reasonList) {
        this.reasonList = reasonList;
    }

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
