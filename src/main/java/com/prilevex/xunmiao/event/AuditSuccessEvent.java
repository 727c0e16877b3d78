/*
 * Plain carrier for two audit strings that receivers read through getters. The fields are
 * protected, so subclasses can set them directly.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

/**
 *  审核完成
 * 
 */

public class AuditSuccessEvent extends LSDEvent {
    
    protected String auditFirst;
    protected String auditSecond;
   
    public String getAuditSecond() {
        return auditSecond;
    }
    
    public void setAuditSecond(String auditSecond) {
        this.auditSecond = auditSecond;
    }
    
    public String getAuditFirst() {
        return auditFirst;
    }
    
    public void setAuditFirst(String auditFirst) {
        this.auditFirst = auditFirst;
    }
   
}
