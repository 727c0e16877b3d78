/*
 * Flat holder for one order's detail fields, all plain getter and setter pairs with no logic: the
 * status as an int and two strings, the item's name and links, prices, consignee and address, and
 * several times.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

public class OrderDetailItemModel extends BaseModel {

    /**
     * Null until set; nothing checks that it is non-empty.
     */
    private String orderNo;
    /**
     * A primitive int, so it reads 0 when never set; nothing here ties it to orderStatusStr or
     * orderStatusPrompt.
     */
    private int orderStatus;
    private String orderStatusStr;
    private String orderStatusPrompt;
    private String name;
    /**
     * Both links are plain strings; nothing here checks that they are valid URLs.
     */
    private String url;
    private String descUrl;
    /**
     * Prices are strings, so this class does no arithmetic or rounding and the text is kept
     * exactly as received.
     */
    private String price;
    private String originPrice;
    /**
     * Consignee name, mobile and address are plain strings with no format check.
     */
    private String consignee;
    private String consigneeMobile;
    private String address;
    /**
     * All three time fields are strings; no time zone or format is applied here, so comparing them
     * means parsing them first.
     */
    private String purchaseTime;
    private String gmtDeliverStr;
    private String transactionTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getOrderStatusPrompt() {
        return orderStatusPrompt;
    }

    public void setOrderStatusPrompt(String orderStatusPrompt) {
        this.orderStatusPrompt = orderStatusPrompt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getGmtDeliverStr() {
        return gmtDeliverStr;
    }

    public void setGmtDeliverStr(String gmtDeliverStr) {
        this.gmtDeliverStr = gmtDeliverStr;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }
}
