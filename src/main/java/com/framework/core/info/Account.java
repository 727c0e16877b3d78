/*
 * Plain holder for one account's identifier and two stored values; every field may be null and the
 * setters accept anything.
 */
package com.framework.core.info;

/**
 * 登录账号：phone 为账号（未登录时为设备 uuid），value1 为密码 md5，value2 为登录 token
 */
public class Account {
    private String phone;
    private String value1;
    private String value2;

    public Account() {
    }

    /**
     * Only the identifier is set; both values stay null.
     */
    public Account(String phone) {
        this.phone = phone;
    }

    public Account(String phone, String value1, String value2) {
        this.phone = phone;
        this.value1 = value1;
        this.value2 = value2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
