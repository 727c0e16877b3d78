/*
 * Holds a bank card's signing state together with its bank id, icon, card number and mobile, as
 * plain getter and setter pairs with no checks.
 */
package com.prilevex.xunmiao.pay.model;

import com.framework.core.network.entity.BaseModel;

public class BankCardSignStateModel extends BaseModel {

    private long bankId;
    private String bankIcon;
    /**
     * Card number and mobile are strings, so leading zeros survive; nothing here masks or
     * validates them.
     */
    private String cardNumber;
    private String mobile;
    /**
     * An int code whose meanings are not fixed here; an unset value reads 0.
     */
    private int signingState;

    public long getBankId() {
        return bankId;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSigningState() {
        return signingState;
    }

    public void setSigningState(int signingState) {
        this.signingState = signingState;
    }
}
