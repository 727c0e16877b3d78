package com.calmeto.cashierandroid.openapi;

import android.app.Activity;

import com.calmeto.cashierandroid.channel.CashierLauncher;

/**
 * 易宝收银台Android SDK入口类
 */
public class YPCashierPay {
	
	/**
	 * 创建易宝收银台支付页面
	 * 
	 * @param activity 当前上下文Activity对象
	 * @param paymentObject 业务参数对象
	 * @param callback 回调
	 */
	public static void createPayment(Activity activity, PaymentObject paymentObject, YPCashierCallback callback) {
		// The launcher singleton owns the payment flow; results reach the caller only through
		// callback.onResp.
		CashierLauncher.getInstance().startPayment(activity, paymentObject, callback);
	}

	/**
	 * 获取SDK版本号
	 * @return	返回SDK版本号
	 */
	public static String getSdkVersion(){
		// Kept in step with PaymentObject's sdkVersion field by hand; change both together.
		return "1.0.2";
	}
}
