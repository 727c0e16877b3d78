/*
 * Enumerates the payment methods, with UNKNOWN for any method that cannot be recognized.
 */
package com.calmeto.cashierandroid.channel;

public enum PayMethod {                    // 支付方法
    YJZF,
    WECHAT,                         // 微信sdk
    ALIPAY,                         // 支付宝sdk
    UNKNOWN                         // 不可识别的支付方法
}
