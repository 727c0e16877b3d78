/*
 * Adds billIds, as one string, to the FinancePayParams fields.
 */
package com.prilevex.xunmiao.pay.params;

/**
 * 分期账单还款参数
 */
public class StagePayParams extends FinancePayParams {

    public String billIds;
}
