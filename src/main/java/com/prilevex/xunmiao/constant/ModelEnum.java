/*
 * Pairs short status codes with an int value and a description, and DescToModel maps a description
 * back to a code. Several constants share a code or a description; for example, BORROW_N and IS_N
 * both use "N". Lookups by text therefore return the first match in declaration order.
 */
package com.prilevex.xunmiao.constant;

public enum ModelEnum {
    A("A", 0, "new"),
    Y("Y", 1, "true"),
    P("P", 2, "waiting"),
    N("F", -1, "fail"),

    /**
     * 服务协议和用戶协议
     **/
    T("T", 1, "true"),
    /**
     * 手机类型,0:联通，1：电信，2：移动
     **/
    MOBILE("MOBILE", 2, "移动"),
    TELECOM("TELECOM", 1, "电信"),
    UNICOM("UNICOM", 0, "联通"),

    /**
     * 白骨朵 借钱u未完成认证 n不可借钱 c可借钱 i打款中 t待还款
     **/
    W("W", 2, "认证中"),

    BORROW_U("U", 0, "未完成认证"),
    BORROW_N("N", 1, "不可借钱"),
    BORROW_C("C", 2, "可借钱"),
    BORROW_I("I", 3, "打款中"),
    BORROW_T("T", 4, "待还款"),
    /**
     * 用戶画像，是否有车
     **/
    IS_Y("Y", 1, "true"),
    IS_N("N", 0, "flase"),
    /**
     * 状态码
     **/
    ORDER_C("C", 0, "close"),
    ORDER_S("S", 1, "success"),
    ORDER_P("P", 2, "waiting"),
    ORDER_F("C", 0, "fail"),
    /**
     * 本地H5的URL和商城h5url
     **/
    H5("H5_URL",1,"本地H5"),
    /**
     * 线上，线下
     **/
    NORMAL("NORMAL",1,"线上还款"),
    UN_LINE("un_line",2,"线下还款"),
    ;

    //构造函数，枚举类型只能为private
    private ModelEnum(String model, int value, String desc) {
        this.model = model;
        this.value = value;
        this.desc = desc;
    }

    private String model;
    private int value;
    private String desc;

    public String getModel() {
        return model;
    }

    /**
     * The setters change the single shared constant, so a new value is seen everywhere that
     * constant is used for the rest of the process.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the code of the first constant, in declaration order, whose desc equals the
     * argument. For example, "true" yields "Y" from Y, ahead of T and IS_Y. An unknown or null
     * desc falls back to "Y".
     */
    public static String DescToModel(final String desc) {
        for (ModelEnum modelEnum : ModelEnum.values()) {
            if (modelEnum.getDesc().equals(desc)) {
                return modelEnum.getModel();
            }
        }
        return Y.getModel();
    }
}
