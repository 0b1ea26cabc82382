package com.app.android.magna.exception;

/**
 * Thrown when a call that needs a signed-in account runs without one.
 */
public class AuthorizationException extends RuntimeException {

    /**
     * @see RuntimeException#RuntimeException(String)
     */
    public AuthorizationException(String message) {
        super(message);
    }
}
