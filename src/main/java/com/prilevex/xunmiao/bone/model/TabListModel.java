/*
 * Carries a list of tab entries together with a findUrl string, and both are returned as stored.
 * It also declares a static nested RenewalInterval with the same three amounts and zero-on-null
 * getters as the top-level RenewalInterval class.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * tab 列表
 */
public class TabListModel extends BaseModel {

    /**
     * Null when the response has no tabs, because the getter adds no empty-list default.
     */
    private List<TabModel>  tabList;
    /**
     * Kept as plain text with no parsing or check applied.
     */
    private String findUrl;

    public List<TabModel> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabModel> tabList) {
        this.tabList = tabList;
    }

    public String getFindUrl() {
        return findUrl;
    }

    public void setFindUrl(String findUrl) {
        this.findUrl = findUrl;
    }

    /**
     * This nested class is static, so it can be created without a TabListModel instance. It is
     * referred to as TabListModel.RenewalInterval, which is a separate type from
     * com.prilevex.xunmiao.bone.model.RenewalInterval.
     */
    public static class RenewalInterval extends BaseModel {

        private BigDecimal highestPayAmount; //区域最高应还
        private BigDecimal regionPoundageRate; // 区域服务费比例

        private BigDecimal lowsetPayAmount; //区域最低应还

        public BigDecimal getHighestPayAmount() {
            return highestPayAmount == null ? BigDecimal.ZERO : highestPayAmount;
        }

        public void setHighestPayAmount(BigDecimal highestPayAmount) {
            this.highestPayAmount = highestPayAmount;
        }

        public BigDecimal getRegionPoundageRate() {
            return regionPoundageRate == null ? BigDecimal.ZERO : regionPoundageRate;
        }

        public void setRegionPoundageRate(BigDecimal regionPoundageRate) {
            this.regionPoundageRate = regionPoundageRate;
        }

        public BigDecimal getLowsetPayAmount() {
            return lowsetPayAmount == null ? BigDecimal.ZERO : lowsetPayAmount;
        }

        public void setLowsetPayAmount(BigDecimal lowsetPayAmount) {
            this.lowsetPayAmount = lowsetPayAmount;
        }
    }
}
