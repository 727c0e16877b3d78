package com.calmeto.cashierandroid.openapi;

/**
 * 易宝收银台对外接口定义
 */
public interface YPCashierCallback{
    
	/**
	 * 收银台返回结果
	 *
	 * @param resultCode 响应状态码
	 * @param resultMsg 结果信息
	 * @param resultData 结果数据
	 */
	public abstract void onResp(int resultCode, String resultMsg, String resultData);
}
