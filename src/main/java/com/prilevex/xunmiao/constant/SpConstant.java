/*
 * Shared preference keys for the app guide flags, plus a service phone number string.
 */
package com.prilevex.xunmiao.constant;

public class SpConstant {

	public static final String appGuideSpKey = "__app_guide_sp_key";
	public static final String appGuideAlipayOffline = "__app_guide_alipay_offline";
    public static final String appGuideAlipayInput = "__app_guide_alipay_input";

     public static final String servicePhone = "4000000000";
}
