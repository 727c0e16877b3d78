/*
 * Response model holding the bound cards as a list of BindCardModel entries; the list stays null
 * unless set.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class BindCardListModel extends BaseModel {

    private List<BindCardModel> bankList;

    public List<BindCardModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<BindCardModel> bankList) {
        this.bankList = bankList;
    }
}
