/*
 * Holds a code and a label as two strings, stored and returned unchanged, with no check that
 * either is set or that codes are unique.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

public class ReasonModel extends BaseModel {

    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
