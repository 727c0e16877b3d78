/*
 * Event that carries four integer authorization statuses. Both overrides post a fresh copy with
 * the same four values through the default EventBus.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证相关消息
 * 
 */
public class AuthEvent extends LSDEvent {

	/**
	 * Int fields default to 0 when a status is never set.
	 */
	private int securityStatus;

	private int foundStatus;

	private int operatorStatus;

	private int verifyStatus;

	public int getSecurityStatus() {
		return securityStatus;
	}

	public void setSecurityStatus(int securityStatus) {
		this.securityStatus = securityStatus;
	}

	public int getFoundStatus() {
		return foundStatus;
	}

	public void setFoundStatus(int foundStatus) {
		this.foundStatus = foundStatus;
	}

	public int getOperatorStatus() {
		return operatorStatus;
	}

	public void setOperatorStatus(int operatorStatus) {
		this.operatorStatus = operatorStatus;
	}

	public int getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(int verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

	@Override
	public void unregister() {
		// Posts the copy as sticky, so EventBus keeps it as the latest AuthEvent and delivers it
		// to subscribers that register later with sticky delivery.
		AuthEvent authEvent = new AuthEvent();
		authEvent.setSecurityStatus(securityStatus);
		authEvent.setFoundStatus(foundStatus);
		authEvent.setOperatorStatus(operatorStatus);
		authEvent.setVerifyStatus(verifyStatus);
		EventBus.getDefault().postSticky(authEvent);
	}
	
	@Override
	public void register() {
		// Posts the copy as a plain event, reaching only subscribers registered at that moment.
		AuthEvent authEvent = new AuthEvent();
		authEvent.setSecurityStatus(securityStatus);
		authEvent.setFoundStatus(foundStatus);
		authEvent.setOperatorStatus(operatorStatus);
		authEvent.setVerifyStatus(verifyStatus);
		EventBus.getDefault().post(authEvent);
	}
	
}
