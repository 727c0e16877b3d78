/*
 * Adds the shared query parameters to a URL being built, choosing the separator by whether a query
 * already exists.
 */
package com.framework.core.config;

import android.net.Uri;

/**
 * 网页地址的公共参数
 */
public class LSUrl {

    /**
     * 追加版本号参数，key 不为 null 时再追加 key=value（encode 为 true 时编码 value）
     */
    public static void appendCommonParams(StringBuilder url, String version, String key, boolean encode, String value) {
        // For "a/b" with version 3.1 this gives "a/b?version=3.1", and a key k with value v then
        // adds "&k=v".
        url.append(url.indexOf("?") < 0 ? '?' : '&').append("version=").append(version);
        if (key != null) {
            url.append('&').append(key).append('=').append(encode ? Uri.encode(value) : value);
        }
    }
}
