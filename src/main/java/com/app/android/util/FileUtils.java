/*
 * Forwards each call unchanged to the static method of the same name in
 * com.app.android.magna.ui.utils.FileUtils and returns its result. Any IOException from
 * createImageFile passes straight through to the caller.
 */
package com.app.android.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Image file helpers of the helper library; the app's ui.utils.FileUtils holds the same rules.
 */
public final class FileUtils {

    /**
     * The private constructor means the class cannot be instantiated, and its helpers are used
     * statically.
     */
    private FileUtils() {
    }

    public static File createImageFile(Context context, String prefix) throws IOException {
        return com.app.android.magna.ui.utils.FileUtils.createImageFile(context, prefix);
    }

    public static File getFileWithSuffix(File file, String suffix) {
        return com.app.android.magna.ui.utils.FileUtils.getFileWithSuffix(file, suffix);
    }

    public static String createFileForGalleryImage(Uri intentData, Context context, String prefix) {
        return com.app.android.magna.ui.utils.FileUtils.createFileForGalleryImage(intentData, context, prefix);
    }
}
