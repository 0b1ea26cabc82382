/*
 * Checked exception for data that cannot be ported, so a method that throws it must declare it and
 * callers must catch or rethrow it. Its constructors only delegate to Exception.
 */
package com.app.android.magna.exception.data;

public class UnportableDataException extends Exception {

    /**
     * @see Exception#Exception()
     */
    public UnportableDataException() {
        super();
    }

    /**
     * @see Exception#Exception(String)
     */
    public UnportableDataException(String message) {
        super(message);
    }

    /**
     * @see Exception#Exception(String, Throwable)
     */
    public UnportableDataException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @see Exception#Exception(Throwable)
     */
    public UnportableDataException(Throwable cause) {
        super(cause);
    }
}
