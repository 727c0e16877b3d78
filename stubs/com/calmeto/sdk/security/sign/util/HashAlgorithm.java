// Stand-in for the Yeepay security SDK's hash algorithm names (not served).
package com.calmeto.sdk.security.sign.util;

public enum HashAlgorithm {
    SHA256("SHA-256");

    final String jcaName;

    HashAlgorithm(String jcaName) {
        this.jcaName = jcaName;
    }
}
