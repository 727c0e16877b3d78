/*
 * Checked BaseApiException subtype carrying only a message, catchable on its own.
 */
package com.calmeto.exception;

public class ServerException extends BaseApiException {

    public ServerException(String message) {
        super(message);
    }
}
