/*
 * Contract for a repayment option, with chainable setters for the deduction parameters, a string
 * value, an enabled flag and an amount.
 */
package com.prilevex.xunmiao.pay.client.base;

import java.math.BigDecimal;

/**
 *
 * Description: 还款通用类
 */
public interface IRepayClient<T> {
    IRepayClient setDeduction(T payParams);// 还款接口参数

    IRepayClient withValue(String currentValue);

    IRepayClient withEnabled(boolean isEnabled);// 是否可启用

    BigDecimal getAmount();// 还款金额

    IRepayClient withAmount(BigDecimal amount);// 还款金额

    String getValue();
}
