/*
 * Public string fields for a finance repayment, with no methods; amounts and coordinates are text,
 * so nothing here parses or checks them.
 */
package com.prilevex.xunmiao.pay.params;

import com.prilevex.xunmiao.pay.base.PaymentParams;

/**
 * 还款支付参数
 */
public class FinancePayParams extends PaymentParams {

    public String cardId;// 银行卡id，-1微信，-2纯密码，-3易宝

    public String payPwd;

    public String repaymentAmount;// 还款金额

    public String rebateAmount;// 余额抵扣

    public String actualAmount;// 实付金额

    public String couponId;

    public String latitude;

    public String longitude;
}
