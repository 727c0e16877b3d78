/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.calmeto.exception;

public class ApiRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -9085416005820812953L;

    public ApiRuntimeException(String message) {
        super(message);
    }
}
