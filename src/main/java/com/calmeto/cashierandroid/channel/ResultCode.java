/*
 * Payment outcomes, each pairing a numeric code with a description: 0 success, 1 processing, -1
 * canceled, -2 failed.
 */
package com.calmeto.cashierandroid.channel;

public enum ResultCode {
    SUCCESS(0, "支付成功"), PROCESSING(1, "支付处理中"), CANCELED(-1, "支付取消"), FAILED(-2, "支付失败");

    private int code;
    private String desc;

    ResultCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
