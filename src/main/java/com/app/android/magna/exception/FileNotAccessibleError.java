/*
 * Unchecked error signalling that a file could not be accessed. Each of the four constructors
 * mirrors one IllegalStateException constructor and also records the affected file in mFile.
 */
package com.app.android.magna.exception;

import java.io.File;

public class FileNotAccessibleError extends IllegalStateException {

    private final File mFile;

    /**
     * @see IllegalStateException#IllegalStateException()
     */
    public FileNotAccessibleError(File f) {
        // The implicit no-argument super constructor leaves both message and cause null.
        mFile = f;
    }

    /**
     * @see IllegalStateException#IllegalStateException(String)
     */
    public FileNotAccessibleError(File f, String message) {
        super(message);
        mFile = f;
    }

    /**
     * @see IllegalStateException#IllegalStateException(String, Throwable)
     */
    public FileNotAccessibleError(File f, String message, Throwable cause) {
        super(message, cause);
        mFile = f;
    }

    /**
     * @see IllegalStateException#IllegalStateException(Throwable)
     */
    public FileNotAccessibleError(File f, Throwable cause) {
        super(cause);
        mFile = f;
    }
}
