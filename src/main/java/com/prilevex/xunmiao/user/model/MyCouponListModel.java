/*
 * Wraps the coupon list returned by getMineCouponList together with a separate count field.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class MyCouponListModel extends BaseModel {

    private List<MyCouponModel> couponList;
    /**
     * Number is stored on its own and is not taken from couponList's size, so the two can
     * disagree.
     */
    private int Number;

    public List<MyCouponModel> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<MyCouponModel> couponList) {
        this.couponList = couponList;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
