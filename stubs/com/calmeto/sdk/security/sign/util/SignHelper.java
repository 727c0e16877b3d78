// Stand-in for the Yeepay security SDK's signer (not served): hex digest of the data with the key.
package com.calmeto.sdk.security.sign.util;

import java.security.MessageDigest;

public class SignHelper {

    public static String sign(String data, String key, HashAlgorithm algorithm) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm.jcaName).digest((data + key).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
