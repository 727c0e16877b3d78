/*
 * Pairs a tab's name with an alias, two strings kept exactly as set and returned by their getters;
 * either may be null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

public class TabModel extends BaseModel {

    private String name;
    private String alias;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
