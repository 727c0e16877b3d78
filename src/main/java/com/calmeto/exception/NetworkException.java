/*
 * Checked BaseApiException subtype carrying only a message, catchable on its own.
 */
package com.calmeto.exception;

public class NetworkException extends BaseApiException {

    public NetworkException(String message) {
        super(message);
    }
}
