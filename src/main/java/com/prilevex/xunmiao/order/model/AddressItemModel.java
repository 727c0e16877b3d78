/*
 * Holds one delivery address, split into consignee, phone, province, city, region and detail
 * fields, with an id and a default marker. ConfirmOrderInfoModel.AddressBean extends it, so fields
 * added here also appear there.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

public class AddressItemModel extends BaseModel {

    /**
     * id is a String, and nothing here checks that it is set or unique.
     */
    private String id;
    private String consignee;
    private String consigneeMobile;
    private String province;
    private String city;
    private String region;
    private String detailAddress;
    /**
     * isDefault is an int rather than a boolean, so callers compare it with a number. The value
     * that marks a default is not defined here.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
