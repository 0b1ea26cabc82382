/*
 * Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult: the outcome
 * of a failed GoogleApiClient connection (the stand-in client never fails).
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    private final int mErrorCode;
    private final String mErrorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
