/*
 * Event that pairs an item id string with an AuthItemEnum naming which authorization item it
 * refers to. Both fields stay null until set.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

public class AuthItemStatusEvent extends LSDEvent {

    private String itemId;

    private AuthItemEnum itemType;

    public String getItemId() {
        return itemId;
    }

    public AuthItemEnum getItemType() {
        return itemType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(AuthItemEnum itemType) {
        this.itemType = itemType;
    }

    /**
     * 区分认证项类型
     * 
     */
    public enum AuthItemEnum {
        SECURITY, // 安防
        FOUND, // 公积金
        OPERATOR; // 运营商

    }
}
