/*
 * Unchecked exception for location failures, so callers need not declare it. Its constructors only
 * pass message and cause through to RuntimeException.
 */
package com.app.android.magna.exception;

public class LocationException extends RuntimeException {

    /**
     * @see RuntimeException#RuntimeException()
     */
    public LocationException() {
        // Leaves both message and cause null.
        super();
    }

    /**
     * @see RuntimeException#RuntimeException(String)
     */
    public LocationException(String message) {
        super(message);
    }

    /**
     * @see RuntimeException#RuntimeException(String, Throwable)
     */
    public LocationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @see RuntimeException#RuntimeException(Throwable)
     */
    public LocationException(Throwable cause) {
        super(cause);
    }
}
