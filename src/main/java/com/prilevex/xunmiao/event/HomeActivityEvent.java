/*
 * Carries a home-screen page key and title, and republishes them as a sticky event when
 * unregistered.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeActivityEvent extends LSDEvent {

    protected String pageTitle;

    protected String pageKey;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    /**
     * Posting a sticky copy makes EventBus keep it as the latest HomeActivityEvent, so subscribers
     * registered later still receive this key and title.
     */
    @Override
    public void unregister(){
        HomeActivityEvent homeActivityEvent = new HomeActivityEvent();
        homeActivityEvent.setPageKey(pageKey);
        homeActivityEvent.setPageTitle(pageTitle);
        EventBus.getDefault().postSticky(homeActivityEvent);
    }
}
