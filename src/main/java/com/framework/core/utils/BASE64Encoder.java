/*
 * Thin wrapper over android.util.Base64 for strings.
 */
package com.framework.core.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class BASE64Encoder {

    /**
     * Base64 of the UTF-8 bytes of s, on one line; null stays null.
     */
    public static String encode(String s) {
        if (s == null) {
            return null;
        }
        // NO_WRAP drops the line breaks the default flags insert every 76 characters.
        return Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
