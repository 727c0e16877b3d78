/*
 * JavaScript snippets that a WebView loads as javascript: URLs to call page callbacks; entries
 * with %1$s are filled with String.format first. The KITKAT_JS variants wrap the call in
 * alert(...). The fields are not final, so any assignment changes them for every caller.
 */
package com.prilevex.xunmiao.constant;

public class JavaToJS {
    /**
     * js同步登录成功回调
     */
    public static String loginSuccessJs = "javascript:loginSuccess(%1$s)";
    public static String loginSuccessNoArgJs = "javascript:loginSuccess()";

    /**
     * js同步分享数据成功回调
     */
    public static String alaShareDataJs = "javascript:alaShareData()";

    /**
     * js同步原生获取定位的回调
     */
    public static String receiveLocationJs = "javascript:otosaas.receiveLocation('%1$s', '%2$s')";

    public static class KITKAT_JS{
        public static String kitkatLoginSuccessJs = "javascript:alert(loginSuccess(%1$s))";
        public static String kitkatLoginSuccessNoArgJs = "javascript:alert(loginSuccess())";
        public static String kitkatShareDataJs = "javascript:alert(lsdShareData())";
    }
}
