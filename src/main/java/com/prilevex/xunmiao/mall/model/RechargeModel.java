/*
 * Holds the getMobileRechargeList response: a prompt string and a list of recharge options, each
 * holding an actual value and an amount value as strings.
 */
package com.prilevex.xunmiao.mall.model;

import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class RechargeModel extends BaseModel {
    private String rechargePrompt;
    private List<RechargeListModel> rechargeList;

    public String getRechargePrompt() {
        return rechargePrompt;
    }

    public void setRechargePrompt(String rechargePrompt) {
        this.rechargePrompt = rechargePrompt;
    }

    public List<RechargeListModel> getRechargeList() {
        // Returns the stored list itself, or null if it was never set.
        return rechargeList;
    }

    public void setRechargeList(List<RechargeListModel> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public static class RechargeListModel extends BaseModel{
        private String actual;
        private String amount;

        public String getActual() {
            // Formats actual through AppUtils.formatPrice on every read, while getAmount below
            // returns amount unformatted.
            return AppUtils.formatPrice(actual);
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
