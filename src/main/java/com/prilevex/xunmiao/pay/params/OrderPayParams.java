/*
 * Public fields that the order payments fill in: they set cardId, and the password flows also set
 * payPwd.
 */
package com.prilevex.xunmiao.pay.params;

import com.prilevex.xunmiao.pay.base.PaymentParams;

/**
 * 订单支付参数
 */
public class OrderPayParams extends PaymentParams {

    public String cardId;

    public String payPwd;

    public String goodName;

    public String actualAmount;
}
