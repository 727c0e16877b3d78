/*
 * Public string fields for a renewal payment; it declares its own cardId and payPwd instead of
 * extending FinancePayParams.
 */
package com.prilevex.xunmiao.pay.params;

import com.prilevex.xunmiao.pay.base.PaymentParams;

/**
 * 续期支付参数
 */
public class RenewalParams extends PaymentParams {

    public String cardId;

    public String payPwd;

    public String borrowId;

    public String borrowType;

    public String capital;// 本次还本金

    public String renewalAmount;// 续期金额
}
