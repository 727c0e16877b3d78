/*
 * Holds one instalment line: its period number, amount and description text, each with a plain
 * getter and setter.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

/**
 * 分期明细
 */

public class StageModel extends BaseModel {


    private String stageNum; //期号
    private BigDecimal stageAmount; // 金额
    private String stageDetail; // 信息

    public String getStageNum() {
        return stageNum;
    }

    public void setStageNum(String stageNum) {
        this.stageNum = stageNum;
    }

    public BigDecimal getStageAmount() {
        // An unset amount reads as zero, so callers can sum or format it without a null check.
        return stageAmount == null ? BigDecimal.ZERO : stageAmount;
    }

    public void setStageAmount(BigDecimal stageAmount) {
        this.stageAmount = stageAmount;
    }

    public String getStageDetail() {
        return stageDetail;
    }

    public void setStageDetail(String stageDetail) {
        this.stageDetail = stageDetail;
    }
}
