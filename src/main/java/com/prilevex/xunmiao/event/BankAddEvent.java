/*
 * Event that carries an action type and a bank key. Both register and unregister post a fresh
 * sticky copy through the default EventBus.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡相关event
 * 
 */
public class BankAddEvent extends LSDEvent {

    /**
     * Typed as the raw Enum, so a constant from any enum type is accepted.
     */
    protected Enum actionType;
    protected String bankKey;

    public Enum getActionType() {
        return actionType;
    }

    public void setActionType(Enum actionType) {
        this.actionType = actionType;
    }

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    @Override
    public void unregister() {
        BankAddEvent boneEvent = new BankAddEvent();
        boneEvent.setActionType(actionType);
        boneEvent.setBankKey(bankKey);

        EventBus.getDefault().postSticky(boneEvent);
    }
     @Override
     public void register() {
         // Same copy as unregister, with only actionType, and also posted sticky.
         BankAddEvent boneEvent = new BankAddEvent();
         boneEvent.setActionType(actionType);
         boneEvent.setBankKey(bankKey);
         EventBus.getDefault().postSticky(boneEvent);
     }
}
