/*
 * Holds a type string and the int nameEdit; nameEdit is a primitive, so it reads 0 when never set.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class FaceTypeModel extends BaseModel {

    private String type;
    private int nameEdit;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNameEdit() {
        return nameEdit;
    }

    public void setNameEdit(int nameEdit) {
        this.nameEdit = nameEdit;
    }
}
