/*
 * Event that carries two strings, and its unregister posts a sticky copy of them through the
 * default EventBus.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 贷后代偿
 * 
 */

public class CompensateEvent extends LSDEvent {

    protected String compensateFirst;
    protected String compensateSecond;

    public String getCompensateSecond() {
        return compensateSecond;
    }

    public void setCompensateSecond(String compensateSecond) {
        this.compensateSecond = compensateSecond;
    }

    public String getCompensateFirst() {
        return compensateFirst;
    }

    public void setCompensateFirst(String compensateFirst) {
        this.compensateFirst = compensateFirst;
    }

    @Override
    public void unregister() {
        // Copies both fields into a fresh event, so later changes to this instance don't alter
        // what subscribers receive.
        CompensateEvent compensateEvent = new CompensateEvent();
        compensateEvent.setCompensateFirst(compensateFirst);
        compensateEvent.setCompensateSecond(compensateSecond);

        EventBus.getDefault().postSticky(compensateEvent);
    }

}
