/*
 * Holds bank card, bank name and icon strings and a minimum amount for a balance withdrawal, with
 * plain getters and setters.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;

public class BalanceWithdrawModel extends BaseModel {

    private String bankCard;
    private String bankName;
    private String bankIcon;
    /**
     * Null until set; compare it with compareTo, since BigDecimal.equals treats 10.0 and 10.00 as
     * different.
     */
    private BigDecimal minAmount;

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }
}
