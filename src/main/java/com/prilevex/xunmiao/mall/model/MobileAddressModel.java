/*
 * Wraps a single result holding a province and a company string.
 */
package com.prilevex.xunmiao.mall.model;

import com.framework.core.network.entity.BaseModel;

public class MobileAddressModel extends BaseModel {

    /**
     * result is null until set, so reading province or company needs a null check on it first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean extends BaseModel {
        private String province;
        private String company;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
