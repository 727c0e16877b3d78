/*
 * Event that carries a type and a string key for the flows listed in BoneEnum. register posts a
 * sticky copy through the default EventBus.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 跟提额(bone)流程及查询进度相关event
 * 
 */
public class BoneEvent extends LSDEvent {

    public enum BoneEnum {
        BONE, // 提额结果
        REPAY, // 借款还款
        RENEWAL, // 展期
        SET_PWD, // 设置/修改密码
        PAY // 支付完成
    }

    /**
     * Typed as the raw Enum, so constants outside BoneEnum are accepted too.
     */
    protected Enum boneType;
    protected String boneKey;

    public Enum getBoneType() {
        return boneType;
    }

    public void setBoneType(Enum boneType) {
        this.boneType = boneType;
    }

    public String getBoneKey() {
        return boneKey;
    }

    public void setBoneKey(String boneKey) {
        this.boneKey = boneKey;
    }

    @Override
    public void register() {
        // Copies both fields into a new event; because it is posted sticky, EventBus keeps it for
        // subscribers that register later.
        BoneEvent boneEvent = new BoneEvent();
        boneEvent.setBoneKey(boneKey);
        boneEvent.setBoneType(boneType);
        
        EventBus.getDefault().postSticky(boneEvent);
    }

}
