/*
 * Holds the choices and combinations for a product's SKUs. propertyList groups named property
 * values, and skuList gives entries keyed by a propertyValueIds string, each with an amount,
 * monthly pay, stock and picture. SkuListBean overrides equals and hashCode on propertyValueIds
 * alone, so lists and sets treat two entries with the same ids string as one SKU.
 */
package com.prilevex.xunmiao.mall.model;

import android.text.TextUtils;

import com.framework.core.network.entity.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class GoodsSkuPriceModel extends BaseModel {

    private List<PropertyListBean> propertyList;
    private List<SkuListBean> skuList;

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class PropertyListBean extends BaseModel {
        private String name;
        private List<ValueListBean> valueList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public void setValueList(List<ValueListBean> valueList) {
            this.valueList = valueList;
        }

        public static class ValueListBean extends BaseModel {
            /**
             * pid is an int and reads 0 when absent.
             */
            private int pid;
            private String value;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class SkuListBean extends BaseModel {
        private int skuId;
        private String propertyValueIds;
        private String propertyValueNames;
        /**
         * actualAmount is a BigDecimal while monthPay is a String, so the two need different
         * handling when shown or compared.
         */
        private BigDecimal actualAmount;
        private String monthPay;
        private int stock;
        private String picUrl;

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getPropertyValueIds() {
            return propertyValueIds;
        }

        public void setPropertyValueIds(String propertyValueIds) {
            this.propertyValueIds = propertyValueIds;
        }

        public String getPropertyValueNames() {
            return propertyValueNames;
        }

        public void setPropertyValueNames(String propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        public BigDecimal getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(BigDecimal actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getMonthPay() {
            return monthPay;
        }

        public void setMonthPay(String monthPay) {
            this.monthPay = monthPay;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        @Override
        public boolean equals(Object o) {
            // Only propertyValueIds counts; skuId, price and stock are ignored. TextUtils.equals
            // treats two nulls as equal, so two beans without ids match. Example: a probe bean
            // with only propertyValueIds set to some string s makes skuList.indexOf(probe) return
            // the first entry whose ids equal s, or -1 if there is none.
            return o instanceof SkuListBean && TextUtils.equals(propertyValueIds, ((SkuListBean) o).propertyValueIds);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field as equals, with 0 for null, so equal beans always share
            // a hash code. Change both methods together.
            return propertyValueIds == null ? 0 : propertyValueIds.hashCode();
        }
    }
}
