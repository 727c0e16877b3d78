/*
 * Adds one string, inValidDesc, to PayDetailModel.BankInfoBean; MyBankListModel lists cards of
 * this type.
 */
package com.prilevex.xunmiao.pay.model;

import com.prilevex.xunmiao.mall.model.PayDetailModel;

public class BankItemModel extends PayDetailModel.BankInfoBean {

    private String inValidDesc;

    public String getInValidDesc() {
        return inValidDesc;
    }

    public void setInValidDesc(String inValidDesc) {
        this.inValidDesc = inValidDesc;
    }
}
