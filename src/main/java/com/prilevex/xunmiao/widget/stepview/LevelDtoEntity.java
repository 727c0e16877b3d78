/*
 * A bean with two int fields, read and written only through its getters and setters; both are 0
 * until set.
 */
package com.prilevex.xunmiao.widget.stepview;

import com.framework.core.network.entity.BaseModel;

/**
 * One level of HorizontalStepView: the count shown under its circle and its discount in tenths
 * (85 is 8.5折).
 */
public class LevelDtoEntity extends BaseModel {
    private int count;
    /**
     * Stored as given; nothing here checks the range.
     */
    private int discount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
