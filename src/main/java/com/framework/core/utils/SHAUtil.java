/*
 * Hashes text with SHA-256 through okio's ByteString, returning lowercase hex.
 */
package com.framework.core.utils;

import okio.ByteString;

public class SHAUtil {

    /**
     * SHA-256 of the UTF-8 bytes of s as 64 lowercase hex digits.
     */
    public static String hash(String s) {
        return ByteString.encodeUtf8(s).sha256().hex();
    }
}
