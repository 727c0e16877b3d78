/*
 * Login notification whose register and unregister each republish a copy of it as a sticky event
 * on the default EventBus, but only when the type is the nested LOGIN value.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginEvent extends LSDEvent {

    /**
     * Inside this class the name Event means this nested enum, not the package's analytics Event.
     */
    public enum Event{
        LOGIN,
        OTHER
    }

    /**
     * This field is typed as any Enum, so values from other enums can be stored; they fail the
     * identity check against LOGIN below.
     */
    protected Enum eventType;

    protected String account;

    public Enum getEventType() {
        return eventType;
    }

    public void setEventType(Enum eventType) {
        this.eventType = eventType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public void unregister(){
        if(getEventType() == Event.LOGIN){
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setEventType(eventType);
            loginEvent.setAccount(account);
            EventBus.getDefault().postSticky(loginEvent);
        }
    }

    @Override
    public void register(){
        if(getEventType() == Event.LOGIN){
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setEventType(eventType);
            loginEvent.setAccount(account);
            EventBus.getDefault().postSticky(loginEvent);
        }
    }
}
