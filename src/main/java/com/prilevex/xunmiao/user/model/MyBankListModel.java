/*
 * Holds the user's bank card list and two int status values, as plain getters and setters.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;
import com.prilevex.xunmiao.pay.model.BankItemModel;

import java.util.List;

public class MyBankListModel extends BaseModel {

    /**
     * Holds BankItemModel entries; the getter returns the stored list itself, which is null until
     * set.
     */
    private List<BankItemModel> bankCardList;
    /**
     * Both statuses are ints that read 0 when unset; their codes are not defined here.
     */
    private int bankcardStatus;
    private int faceStatus;

    public List<BankItemModel> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankItemModel> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public int getBankcardStatus() {
        return bankcardStatus;
    }

    public void setBankcardStatus(int bankcardStatus) {
        this.bankcardStatus = bankcardStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }
}
