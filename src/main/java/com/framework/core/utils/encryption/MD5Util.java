/*
 * Hashes text with MD5 through okio's ByteString, returning lowercase hex.
 */
package com.framework.core.utils.encryption;

import okio.ByteString;

public class MD5Util {

    /**
     * MD5 of the UTF-8 bytes of s as 32 lowercase hex digits.
     */
    public static String md5(String s) {
        return ByteString.encodeUtf8(s).md5().hex();
    }
}
