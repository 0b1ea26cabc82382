/*
 * Builds image paths in the app's external pictures directory and turns a picked gallery image
 * into a scaled JPEG copy there. Names join a prefix, optionally a yyyyMMdd_HHmmss timestamp, and
 * an extension. createFileForGalleryImage decodes the URI through decodeUri and writes the result.
 * getFileWithSuffix and getFileWithoutSuffix both use splitExtension to add or strip a suffix
 * before the last dot.
 */
package com.app.android.magna.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;

import androidx.core.util.Pair;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class FileUtils {

    public static final String EXTENSION_JPG = ".jpg";
    public static final String EXTENSION_DEFAULT = EXTENSION_JPG;
    public static final String SUFFIX_RESIZED = "_resized";
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    public static File createImageFile(Context context, String prefix) throws IOException {
        return createImageFile(context, prefix, EXTENSION_DEFAULT);
    }

    public static File createPosImageFile(Context context, String prefix) throws IOException {
        return createPosImageFile(context, prefix, EXTENSION_DEFAULT);
    }

    /**
     * Builds only a path, with no timestamp, so one prefix always names the same file and a new
     * photo replaces the old one.
     */
    public static File createPosImageFile(Context context, String prefix, String extension) throws IOException {
        final File galleryDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(galleryDir, prefix + extension);
    }

    /**
     * Builds a path of the form prefix + yyyyMMdd_HHmmss + extension without creating the file;
     * two calls with one prefix in the same second give the same name.
     */
    public static File createImageFile(Context context, String prefix, String extension) throws IOException {
        final File galleryDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(galleryDir, prefix + fileTimestamp() + extension);
    }

    /**
     * Returns the path even when opening, decoding or writing fails, so the file may be empty or
     * absent; a failed open leaves out null, and the compress is then skipped.
     */
    public static String createFileForGalleryImage(Uri intentData, Context context, String prefix) {
        final File galleryDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final File file = new File(galleryDir, prefix + fileTimestamp() + SUFFIX_RESIZED + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Decodes with sides no smaller than 900 pixels where the source allows, then writes
            // the copy at JPEG quality 85.
            final Bitmap bm = decodeUri(context, intentData, 900);
            if (bm != null && out != null) {
                bm.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            closeQuietly(out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Subsamples by the largest power of two that keeps both sides at or above newSize, reading
     * the URI twice: once for bounds, once for pixels.
     */
    public static Bitmap decodeUri(Context context, Uri intentData, int newSize) throws FileNotFoundException {
        // Decode image size only
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the stream
        // is spent afterwards, so a second one is opened below.
        o.inJustDecodeBounds = true;
        InputStream boundsIn = context.getContentResolver().openInputStream(intentData);
        try {
            BitmapFactory.decodeStream(boundsIn, null, o);
        } finally {
            closeQuietly(boundsIn);
        }
        int widthTmp = o.outWidth;
        int heightTmp = o.outHeight;
        int scale = 1;
        // E.g. 4000 by 3000 with newSize 900: halving gives 2000 by 1500, both at least 900, so
        // scale becomes 2. The next halving gives 1000 by 750, and 750 ends the loop, so the image
        // decodes at 2000 by 1500. A source under twice newSize on either side stays at scale 1.
        while (true) {
            widthTmp /= 2;
            heightTmp /= 2;
            if (widthTmp < newSize) {
                break;
            }
            if (heightTmp < newSize) {
                break;
            }
            scale *= 2;
        }
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        InputStream in = context.getContentResolver().openInputStream(intentData);
        try {
            return BitmapFactory.decodeStream(in, null, o2);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Local time as yyyyMMdd_HHmmss, so names sort by time but are unique only to the second.
     */
    private static CharSequence fileTimestamp() {
        return DateFormat.format(TIMESTAMP_FORMAT, new Date());
    }

    /**
     * Null is ignored, and a failing close is logged rather than thrown.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts the suffix before the last dot and keeps the directory: photo.jpg with _resized
     * becomes photo_resized.jpg. A name without a dot just gets the suffix appended.
     */
    public static File getFileWithSuffix(File file, String suffix) {
        Pair<String, String> fileExt = splitExtension(file.getName());
        String resizedFileName = fileExt.first;
        String resizedFileExt = fileExt.second;
        if (resizedFileExt == null) {
            resizedFileName += suffix;
        } else {
            resizedFileName += suffix + "." + resizedFileExt;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            file = new File(parent, resizedFileName);
        } else {
            file = new File(resizedFileName);
        }
        return file;
    }

    public static File getFileWithoutSuffix(File file, String suffix) {
        Pair<String, String> fileExt = splitExtension(file.getName());
        String fileName = fileExt.first;
        String fileExtension = fileExt.second;
        // replace removes every occurrence in the base name, not only the last:
        // a_resized_resized.jpg loses both.
        fileName = fileName.replace(suffix, "");
        if (fileExtension != null) {
            fileName += ("." + fileExtension);
        }
        File parent = file.getParentFile();
        if (parent != null) {
            file = new File(parent, fileName);
        } else {
            file = new File(fileName);
        }
        return file;
    }

    /**
     * Splits at the last dot: a.b.jpg gives a.b and jpg. With no dot the extension is null, which
     * both suffix helpers check.
     */
    public static Pair<String, String> splitExtension(String fileName) {
        int i = fileName.lastIndexOf('.');
        if (i > -1) {
            return new Pair<>(fileName.substring(0, i), fileName.substring(i + 1,
                    fileName.length()));
        }

        return new Pair<>(fileName, null);
    }
}
