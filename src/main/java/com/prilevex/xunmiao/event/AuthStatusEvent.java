/*
 * Event that pairs a status id string with an AuthStatusEnum result for an authorization item.
 * Both fields stay null until set.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

public class AuthStatusEvent extends LSDEvent {

    private String statusId;

    private AuthStatusEnum authStatus;

    public String getStatusId() {
        return statusId;
    }

    public AuthStatusEnum getAuthStatus() {
        return authStatus;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setAuthStatus(AuthStatusEnum authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * 区分认证项状态
     * 
     */
    public enum AuthStatusEnum {
        SUCCESS, // 绑定成功，可查看报告
        WAITING, // 审核中、初始、更新中
        FAIL; // 绑定失败，需要重绑
    }
}
