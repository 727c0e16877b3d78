/*
 * Carries the parameters of one cashier payment. The constructor reads the device model, OS
 * version, device identifier, MAC address and IP address once through CashierUtils. Location is
 * supplied later through setters, and the merchant, user, card, signature, timestamp, token,
 * direct-pay and WeChat fields are public and assigned by the caller. Device values have getters
 * only, so they keep the values read at construction.
 */
package com.calmeto.cashierandroid.openapi;

import android.content.Context;

import com.calmeto.cashierandroid.util.CashierUtils;

import java.io.Serializable;

/**
 * 支付接口参数对象类
 */
public class PaymentObject implements Serializable {
	
	/**SDK版本**/
	private String sdkVersion = "1.0.2";

	/*终端类别*/
	private String platform = "Android";

	/*手机型号*/
	private String phoneType;

	/*手机系统版本号*/
	private String systemVersion;

	/*终端硬件标识*/
	private String deviceId;

	/*IP*/
	private String ip;

	/*MAC地址*/
	private String macAddress;

	/*经度*/
	private String longitude;

	/*纬度*/
	private String latitude;

	/*商户编号*/
	public String merchantNo;

	/*终端用户标识*/
	public String userNo;

	/*终端用户类型*/
	public String userType;

	/*卡类型*/
	public String cardType;

	/*业务数据签名*/
	public String sign;

	/*时间戳*/
	public String timeStamp;

	/*令牌*/
	public String token;

	/*直付的支付工具type*/
	public String directPayType;

	/*微信AppId*/
	public String wxAppId;
	
	/**
	 * The context is used only for the device identifier; the other device values are read without
	 * it.
	 */
	public PaymentObject(Context context){
		super();

		this.phoneType=CashierUtils.getDeviceModel();
		this.systemVersion=CashierUtils.getOsVersion();

		/*获取设备标识*/
		this.deviceId=CashierUtils.getImei(context);
		/*获取移动设备mac地址*/
		this.macAddress=CashierUtils.getMacAddress();

		/*获取手机IP地址*/
		this.ip=CashierUtils.getIpAddress();
	}
	
	/**
	 * Returns the field's literal, which is the same text YPCashierPay.getSdkVersion returns, but
	 * the two are separate literals.
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getPlatform() {
		return platform;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getIp() {
		return ip;
	}

	public String getMacAddress() {
		return macAddress;
	}
	
	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getPhoneType(){
		return phoneType;
	}
}
