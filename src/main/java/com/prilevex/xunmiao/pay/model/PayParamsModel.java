/*
 * Holds the fields returned for a payment request: the createPayCall methods of the order payments
 * build a Call typed to this class. All fields are strings with plain getters and setters, and
 * there is no logic.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

public class PayParamsModel extends BaseModel {

    private String orderId;
    private String userNo;
    private String userType;
    /**
     * Token, merchant number, time stamp and sign are kept exactly as received; nothing here
     * computes, checks or orders them.
     */
    private String token;
    private String merchantNo;
    /**
     * A string, not a number, so no time zone or unit conversion happens here.
     */
    private String timeStamp;
    /**
     * Plain text; no set of allowed values is enforced here.
     */
    private String directPayType;
    /**
     * Nothing here verifies the sign against the other fields; it is only stored.
     */
    private String sign;
    /**
     * The submit, check and finish fields come in name and description pairs; each half is set
     * separately, so one can be null while the other is set.
     */
    private String submitName;
    private String submitDesc;
    private String checkName;
    private String checkDesc;
    private String finishName;
    private String finishDesc;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDirectPayType() {
        return directPayType;
    }

    public void setDirectPayType(String directPayType) {
        this.directPayType = directPayType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public String getSubmitDesc() {
        return submitDesc;
    }

    public void setSubmitDesc(String submitDesc) {
        this.submitDesc = submitDesc;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public String getFinishName() {
        return finishName;
    }

    public void setFinishName(String finishName) {
        this.finishName = finishName;
    }

    public String getFinishDesc() {
        return finishDesc;
    }

    public void setFinishDesc(String finishDesc) {
        this.finishDesc = finishDesc;
    }
}
