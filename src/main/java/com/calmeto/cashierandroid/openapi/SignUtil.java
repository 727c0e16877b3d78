/*
 * Signs a data string with a key through SignHelper using SHA-256 and returns SignHelper's result.
 */
package com.calmeto.cashierandroid.openapi;

import com.calmeto.sdk.security.sign.util.HashAlgorithm;
import com.calmeto.sdk.security.sign.util.SignHelper;

/**
 * 签名工具类
 */
public class SignUtil {
	
	public static String sign(String data, String encryKey) {
		return SignHelper.sign(data, encryKey, HashAlgorithm.SHA256);
	}
}
