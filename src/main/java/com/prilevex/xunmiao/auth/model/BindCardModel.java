/*
 * Describes a bank entry with its code, name, icon, integer isValid, inValidDesc and a local
 * select flag. Equality and hashing use bankCode only, so lists and sets treat two entries with
 * the same code as one, whatever their other fields hold.
 */
package com.prilevex.xunmiao.auth.model;

import android.text.TextUtils;

import com.framework.core.network.entity.BaseModel;

public class BindCardModel extends BaseModel {

    private String bankCode;
    private String bankName;
    private String bankIcon;
    private int isValid;
    private String inValidDesc;
    private boolean select;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getInValidDesc() {
        return inValidDesc;
    }

    public void setInValidDesc(String inValidDesc) {
        this.inValidDesc = inValidDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null codes as equal; select and the other fields are
        // ignored, so indexOf finds a card even when its selection differs.
        return o instanceof BindCardModel && TextUtils.equals(bankCode, ((BindCardModel) o).bankCode);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal codes give equal hashes, and a null code hashes to 0.
        return bankCode == null ? 0 : bankCode.hashCode();
    }
}
