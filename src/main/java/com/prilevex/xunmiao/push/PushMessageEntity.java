/*
 * A stored push message: extends IdEntity and holds the message's ids, title, content, jump type,
 * landing page, raw data, time and unread flag as plain getter and setter pairs with no logic.
 */
package com.prilevex.xunmiao.push;

import com.framework.core.db.IdEntity;

public class PushMessageEntity extends IdEntity {

    /**
     * A string, stored as given; nothing here checks it for uniqueness.
     */
    private String pid;
    private String myUserId;
    private String title;
    private String content;
    /**
     * Jump type and landing page are free text; no set of allowed values is enforced here.
     */
    private String pushJumpType;
    private String pushLandingPage;
    /**
     * Kept as one string; nothing here parses it.
     */
    private String data;
    private String time;
    /**
     * A primitive boolean, so a new entity reads false until setUnread(true) is called.
     */
    private boolean unread;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushJumpType() {
        return pushJumpType;
    }

    public void setPushJumpType(String pushJumpType) {
        this.pushJumpType = pushJumpType;
    }

    public String getPushLandingPage() {
        return pushLandingPage;
    }

    public void setPushLandingPage(String pushLandingPage) {
        this.pushLandingPage = pushLandingPage;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
