/*
 * Checked base exception with a message; AuthException, NetworkException, ServerException and
 * ValidationException extend it.
 */
package com.calmeto.exception;

public class BaseApiException extends Exception {

    public BaseApiException(String message) {
        super(message);
    }
}
