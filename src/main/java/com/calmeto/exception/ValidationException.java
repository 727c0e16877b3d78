/*
 * Checked BaseApiException subtype carrying only a message, catchable on its own.
 */
package com.calmeto.exception;

public class ValidationException extends BaseApiException {

    public ValidationException(String message) {
        super(message);
    }
}
