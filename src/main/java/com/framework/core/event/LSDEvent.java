/*
 * Base for events that publish themselves on the default EventBus; unregister and postSticky post
 * sticky, while register and post post normally.
 */
package com.framework.core.event;

import org.greenrobot.eventbus.EventBus;

public abstract class LSDEvent {
    public void register() {
        EventBus.getDefault().post(this);
    }

    public void unregister() {
        EventBus.getDefault().postSticky(this);
    }

    public void post() {
        EventBus.getDefault().post(this);
    }

    public void postSticky() {
        EventBus.getDefault().postSticky(this);
    }
}
