/*
 * Unchecked exception that carries a Play services error code along with its message. It is built
 * either from explicit values or from a failed ConnectionResult.
 */
package com.app.android.magna.exception;

import com.google.android.gms.common.ConnectionResult;

public class GooglePlayException
        extends RuntimeException {

    public final int errorCode;

    public GooglePlayException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public GooglePlayException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public GooglePlayException(ConnectionResult failedResult) {
        // Copies both the code and the message out of the failed result, and the cause stays null.
        this(failedResult.getErrorCode(), failedResult.getErrorMessage());
    }
}
