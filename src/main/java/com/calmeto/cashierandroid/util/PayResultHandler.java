/*
 * Turns an incoming Intent into a BaseResp and delivers it to an IWXAPIEventHandler. handleIntent
 * picks one route: WeChat SDK messages marked by a token extra come first, then the pay_channel
 * values alipay, yjzf and wechat. Each route checks its own condition again, builds its response
 * from the extras, and logs failures instead of throwing. WeChat SDK messages are forwarded only
 * when a checksum recomputed from the message matches the one the intent carries.
 */
package com.calmeto.cashierandroid.util;

import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.calmeto.cashierandroid.result.AlipayStatusResp;
import com.calmeto.cashierandroid.result.PaymentResp;
import com.calmeto.cashierandroid.ssl.PayResult;
import com.framework.core.utils.encryption.MD5Util;

/**
 * 收银台微信客户端/支付宝手机客户端支付回调
 */
public final class PayResultHandler {
    private static final String tag = PayResultHandler.class.getSimpleName();

    /**
     * True only when the wx_token_key extra equals the expected token; a null intent or a missing
     * extra gives false.
     */
    private static boolean hasWxToken(Intent intent, String expectedToken) {
        if (intent != null) {
            String actualToken = intent.getStringExtra("wx_token_key");

            if (actualToken != null && actualToken.equals(expectedToken)) {
                return true;
            }
        }

        return false;
    }

    private static boolean matchesPayChannel(Intent intent, String expectedChannel) {
        if (intent != null) {
            String actualChannel = intent.getStringExtra("pay_channel");

            if (actualChannel != null && actualChannel.equals(expectedChannel)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isPayIntent(Intent intent) {
        // Covers only the alipay and wechat channels; yjzf intents and token-marked WeChat
        // messages are not counted.
        return matchesPayChannel(intent, "alipay") || matchesPayChannel(intent, "wechat");
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // The token test runs first, so an intent that carries the token is treated as a WeChat
        // message whatever its pay_channel is.
        if (hasWxToken(intent, "com.tencent.mm.openapi.token")) {
            handleWxMessage(intent, handler);
        } else if (matchesPayChannel(intent,"alipay")) {
            handleAlipay(intent, handler);
        } else if (matchesPayChannel(intent,"yjzf")) {
            handleYjzf(intent, handler);
        } else if (matchesPayChannel(intent, "wechat")) {
            handleWechat(intent, handler);
        }
    }

    private static boolean handleYjzf(Intent intent, IWXAPIEventHandler handler) {
        try {
            if (!matchesPayChannel(intent, "yjzf")) {
                Log.i(tag, "handleIntent fail, intent not from yjzf msg");
            } else {
                // Extras missing from the intent become null fields in PaymentResp; a pay_extra
                // that is not a PayResult throws ClassCastException, which is logged.
                PayResult payResult = (PayResult) intent.getSerializableExtra("pay_extra");
                String requestid = intent.getStringExtra("requestid");
                String recordid = intent.getStringExtra("recordid");

                handler.onResp(new PaymentResp(requestid, recordid, payResult));
            }
        } catch (Exception e) {
            Log.e(tag, "handleYJZF fail, ex = " + e.getMessage());
        }

        // handleIntent ignores the values the route methods return.
        return false;
    }

    private static boolean handleAlipay(Intent intent, IWXAPIEventHandler handler) {
        try {
            if (!matchesPayChannel(intent, "alipay")) {
                Log.i(tag, "handleIntent fail, intent not from alipay msg");
            } else {
                String statusCode = intent.getStringExtra("pay_status_code");
                handler.onResp(new AlipayStatusResp(statusCode));
            }
        } catch (Exception e) {
            Log.e(tag, "handleAlipay fail, ex = " + e.getMessage());
        }

        return false;
    }

    private static boolean handleWechat(Intent intent, IWXAPIEventHandler handler) {
        try {
            if (!matchesPayChannel(intent, "wechat")) {
                Log.i(tag, "handleIntent fail, intent not from wechat msg");
            } else {
                // The whole extras Bundle is passed to the PayResp constructor.
                handler.onResp(new PayResp(intent.getExtras()));
            }
        } catch (Exception e) {
            Log.e(tag, "handleWechat fail, ex = " + e.getMessage());
        }

        return false;
    }

    private static boolean handleWxMessage(Intent intent, IWXAPIEventHandler handler) {
        try {
            if (!hasWxToken(intent, "com.tencent.mm.openapi.token")) {
                Log.i(tag, "handleIntent fail, intent not from weixin msg");
            } else {
                String content = intent.getStringExtra("_mmessage_content");
                int flags = intent.getIntExtra("_mmessage_sdkVersion", 0);
                String packageName = intent.getStringExtra("_mmessage_appPackage");

                // Rejected before any checksum work, and no response is delivered.
                if (packageName == null || packageName.length() == 0) {
                    Log.e(tag, "invalid argument");
                    return false;
                }

                byte[] packageSum = intent.getByteArrayExtra("_mmessage_checksum");
                // Recomputed from the same three extras; a missing version extra counts as 0.
                byte[] packageCheckSum = computeChecksum(content, flags, packageName);

                if (!checksumMatches(packageSum, packageCheckSum)) {
                    Log.e(tag, "checksum fail");
                } else if (intent.getIntExtra("_wxapi_command_type", 0) != 5) {
                    return false;
                } else {
                    handler.onResp(new PayResp(intent.getExtras()));
                    // The only path that returns true.
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(tag, "handleWechat fail, ex = " + e.getMessage());
        }

        return false;
    }

    private static boolean checksumMatches(byte[] packageSum, byte[] packageCheckSum) {
        // Null or empty input on either side fails before any comparison.
        if (packageSum == null || packageSum.length == 0 || packageCheckSum == null || packageCheckSum.length == 0) {
            Log.e(tag, "checkSumConsistent fail, invalid arguments");
            return false;
        }

        // Compares byte by byte and stops at the first difference; arrays of different lengths
        // never match.
        if (packageSum.length == packageCheckSum.length) {
            for (int i = 0; i < packageSum.length; i++) {
                if (packageSum[i] != packageCheckSum[i]) {
                    return false;
                }
            }
        } else {
            Log.e(tag, "checkSumConsistent fail, length is different");
            return false;
        }

        return true;
    }

    private static byte[] computeChecksum(String content, int version, String packageName) {
        StringBuffer buffer = new StringBuffer();
        if (content != null) {
            buffer.append(content);
        }

        // Appends content, version and package name, then a fixed suffix; null content is skipped.
        // The suffix alone makes the string at least 9 characters long, so substring(1, 9) always
        // has its 8 characters, starting at the second one.
        String s = buffer.append(version).append(packageName).append("mMcShCsTr").toString();
        // The checksum is the byte encoding, in the default charset, of the string that
        // MD5Util.md5 returns.
        return MD5Util.md5(s.substring(1, 9)).getBytes();
    }
}
