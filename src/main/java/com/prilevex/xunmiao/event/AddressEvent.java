/*
 * Event that carries a single AddressEnum telling receivers which kind of address action occurred.
 */
package com.prilevex.xunmiao.event;

import com.framework.core.event.LSDEvent;

/**
 * 地址相关event
 * 
 */
public class AddressEvent extends LSDEvent {

	/**
	 * Null until setAddressType is called.
	 */
	private AddressEnum addressType;

	public AddressEnum getAddressType() {
		return addressType;
	}

	public void setAddressType(AddressEnum addressType) {
		this.addressType = addressType;
	}

	/**
	 * 
	 * 区分地址类型
	 * 
	 */
	public enum AddressEnum {
		EDIT, // 编辑
		ADD, // 添加
		DELETE, // 删除
		CHANGE // 选择
	}
}
