/*
 * Carries a message-type flag through the event base class, and CHANGE is the only type defined.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

public class MessageEvent extends LSDEvent {

    private MessageEnum messageType;

    public MessageEnum getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageEnum messageType) {
        this.messageType = messageType;
    }

    public enum MessageEnum{
        CHANGE
    }
}
