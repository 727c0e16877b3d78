/*
 * Adds borrowIds and borrowType strings to the FinancePayParams fields; there is no logic.
 */
package com.prilevex.xunmiao.pay.params;

/**
 * 借款还款参数
 */
public class BonePayParams extends FinancePayParams {

    public String borrowIds;

    public String borrowType;
}
