/*
 * Checked BaseApiException subtype carrying only a message, catchable on its own.
 */
package com.calmeto.exception;

public class AuthException extends BaseApiException {

    public AuthException(String message) {
        super(message);
    }
}
