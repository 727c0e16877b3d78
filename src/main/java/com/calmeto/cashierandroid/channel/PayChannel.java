/*
 * Enumerates the channels a payment can be routed through.
 */
package com.calmeto.cashierandroid.channel;

public enum PayChannel {            // 支付通道
    BANK_PAY_WAP,                   // 银行卡WAP支付
    WECHAT_SDK,                     // 微信sdk
    ALIPAY_SDK,                     // 支付宝sdk
}
