/*
 * Unchecked exception raised when no network is available. Its four constructors forward straight
 * to the matching RuntimeException constructors and add no state of their own.
 */
package com.app.android.magna.exception;

public class NetworkNotAvailableException extends RuntimeException {

    /**
     * @see RuntimeException#RuntimeException()
     */
    public NetworkNotAvailableException() {
        // Produces an exception whose message and cause are both null.
        super();
    }

    /**
     * @see RuntimeException#RuntimeException(String)
     */
    public NetworkNotAvailableException(String message) {
        super(message);
    }

    /**
     * @see RuntimeException#RuntimeException(String, Throwable)
     */
    public NetworkNotAvailableException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @see RuntimeException#RuntimeException(Throwable)
     */
    public NetworkNotAvailableException(Throwable cause) {
        super(cause);
    }
}
