/*
 * Key strings for mall goods, rid and order values; each key's text equals its field name.
 */
package com.prilevex.xunmiao.constant;

/**
 * 商城相关的key
 */

public class Mallkeys {
    public static final  String goodsId = "goodsId";
    public static final  String rid = "rid";
    public static final  String orderId = "orderId";
}
