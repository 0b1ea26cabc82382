/*
 * Supports photo capture and resizing: it starts the camera with an output file and makes a
 * downscaled, upright JPEG copy next to the source. It can also load an image file into a view's
 * background through Glide. resize names the copy with a suffix and reuses it while it is newer
 * than the source. Otherwise it decodes with a power-of-two sample, rotates by EXIF, writes and
 * emits the file on the computation scheduler. getResizedFile applies the same naming and
 * freshness rule, so a copy from resizeForUpload can be found without resizing again.
 */
package com.app.android.magna.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.BitmapCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.android.magna.R;
import com.app.android.magna.exception.FileNotAccessibleError;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ImageUtils {

    public static final String SUFFIX_RESIZED = "_resized";
    private static final String TAG = "[ImgUtil]";
    public static final int ROTATION_90 = 90;
    public static final int ROTATION_180 = 180;
    public static final int ROTATION_270 = 270;

    /**
     * Creates the output file through the shared file helper and launches the camera from the
     * fragment, so the result reaches that fragment. It returns the path the caller must keep to
     * read the photo; after showing an error dialog when the file cannot be created, it returns
     * null.
     */
    public static String startImageCapture(final Fragment fragment, final int requestCode, final String prefix) {
        final FragmentActivity activity = fragment.getActivity();
        try {
            final File file = com.app.android.util.FileUtils.createImageFile(activity, prefix);
            final Intent intent = getCameraIntent(activity, file);
            fragment.startActivityForResult(intent, requestCode);
            return file.getAbsolutePath();
        } catch (IOException e) {
            showFileCreationError(prefix, activity, e);
        }
        return null;
    }

    /**
     * Same flow from an activity, except that request code 41 selects createPosImageFile, whose
     * name has no timestamp, so repeated captures with that code reuse one file.
     */
    public static String startImageCapture(final Activity activity, final int requestCode, final String prefix) {
        try {
            File imageFile;
            if (requestCode == 41) {
                imageFile = FileUtils.createPosImageFile(activity, prefix);
            } else {
                imageFile = com.app.android.util.FileUtils.createImageFile(activity, prefix);
            }
            final Intent intent = getCameraIntent(activity, imageFile);
            activity.startActivityForResult(intent, requestCode);
            return imageFile.getAbsolutePath();
        } catch (IOException e) {
            showFileCreationError(prefix, activity, e);
        }
        return null;
    }

    /**
     * EXTRA_OUTPUT tells the camera app to write the full-size photo to this file URI.
     */
    private static Intent getCameraIntent(final Activity activity, final File imageFile) throws IOException {
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final Uri imageFileUri = Uri.fromFile(imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        return cameraIntent;
    }

    private static void showFileCreationError(String prefix, Activity activity, IOException e) {
        Log.e(TAG, "cannot create the image file for capture; prefix: " + prefix, e);
        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setMessage(R.string.error_cannot_create_image_file)
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Fixes the suffix to _resized so getResizedFile can find the result, and reorders the
     * arguments for resize.
     */
    public static Observable<File> resizeForUpload(File imageFile, int height, int width, int jpegQuality, Bitmap.Config bitmapConfig) {
        return resize(imageFile, SUFFIX_RESIZED, height, width, bitmapConfig, jpegQuality);
    }

    /**
     * Returns the existing copy when it is newer than the source, and an error when it exists but
     * is neither readable nor writable. Otherwise it returns an Observable that does the work only
     * when subscribed, on the computation scheduler. That Observable emits the written file and
     * completes, or emits the write error.
     */
    public static Observable<File> resize(final File imageFile, String suffix, final int destHeight, final int destWidth, final Bitmap.Config bitmapConfig, final int jpegQuality) {
        final File resizedFile = com.app.android.util.FileUtils.getFileWithSuffix(imageFile, suffix);
        if (resizedFile.exists() && resizedFile.lastModified() > imageFile.lastModified()) {
            return Observable.just(resizedFile);
        } else if (resizedFile.exists() && !(resizedFile.canWrite() || resizedFile.canRead())) {
            return Observable.error(new FileNotAccessibleError(resizedFile));
        } else {
            return Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    subscriber.onStart();
                    final int rotation = getRotation(imageFile);
                    if (rotation != 0) {
                        Log.i(TAG, "image source is rotated by: " + rotation);
                    }
                    final int width, height;
                    // For 90 or 270 degrees the stored pixels lie sideways, so the box is swapped
                    // before scaling: a 1080 wide by 1920 high target becomes 1920 by 1080, and
                    // after rotation the image fits 1080 by 1920.
                    if (rotation == ROTATION_90 || rotation == ROTATION_270) {
                        width = destHeight;
                        height = destWidth;
                    } else {
                        width = destWidth;
                        height = destHeight;
                    }
                    final Bitmap resizedBitmap = scale(imageFile, width, height, bitmapConfig);
                    // Rotating the pixels makes the saved JPEG upright by itself, since compress
                    // writes no EXIF orientation.
                    final Bitmap rotatedBitmap = TransformationUtils.rotateImage(resizedBitmap, rotation);
                    try {
                        try (FileOutputStream out = new FileOutputStream(resizedFile)) {
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG,
                                    jpegQuality, out);
                        }
                        Log.i(TAG, String.format("resized file: %s to %s (bytes: %d)",
                                imageFile, resizedFile, BitmapCompat.getAllocationByteCount(rotatedBitmap)));
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(resizedFile);
                        }
                    } catch (IOException e) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(e);
                        }
                    } finally {
                        // Frees the bitmap's memory whether or not the write succeeded.
                        rotatedBitmap.recycle();
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.computation());
        }
    }

    /**
     * Parses Orientation EXIF tag and returns the suggested rotation.
     */
    public static int getRotation(File imageFile) {
        // Any other orientation, flipped ones included, maps to 0, as does a file whose EXIF
        // cannot be read.
        final int rotation;
        try {
            final ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = ROTATION_90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = ROTATION_180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = ROTATION_270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read the file for orientation");
            return 0;
        }
        return rotation;
    }

    /**
     * Center-crops the file to the view's measured size; if width or height is still 0, the
     * request starts from a one-time global layout listener instead of at once.
     */
    public static void loadBackgroundImage(final Context context, final View view, String imagePath) {
        final int width = view.getMeasuredWidth();
        final int height = view.getMeasuredHeight();
        final BitmapRequestBuilder request = Glide.with(context)
                .load(new File(imagePath))
                .asBitmap()
                .centerCrop();
        final Target target = new BitmapTarget(width, height, view, context);
        if (width == 0 || height == 0) {
            final ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(view, new Action0() {
                @Override
                public void call() {
                    request.into(target);
                }
            }));
        } else {
            request.into(target);
        }
    }

    /**
     * Glide target of fixed size that sets the loaded bitmap as the view's background, so any
     * view, not just an image view, can show it.
     */
    private static class BitmapTarget extends SimpleTarget<Bitmap> {
        private final View mView;
        private final Context mContext;

        public BitmapTarget(int width, int height, View view, final Context context) {
            super(width, height);
            mView = view;
            mContext = context;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            final BitmapDrawable background = new BitmapDrawable(mContext.getResources(), resource);
            mView.setBackground(background);
        }
    }

    /**
     * A bounds-only decode reads the source size, then the real decode subsamples by
     * calculateInSampleSize and uses the density pair for the rest. inDensity is the source width
     * and inTargetDensity is destWidth times the sample, so the result width lands on destWidth
     * with the aspect ratio kept. E.g. 3000 by 4000 into 1000 by 1000 samples by 4 to 750 by 1000,
     * then scales by 4000/3000 to 1000 by 1333.
     */
    private static Bitmap scale(final File imageFile, final int destWidth,
                                final int destHeight, final Bitmap.Config bitmapConfig) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        final String imageFileName = imageFile.getAbsolutePath();
        BitmapFactory.decodeFile(imageFileName, options);
        final int width = options.outWidth;
        final int height = options.outHeight;
        options.inScaled = true;
        options.inSampleSize = calculateInSampleSize(destWidth, destHeight, width, height);
        options.inDensity = width;
        options.inTargetDensity = destWidth * options.inSampleSize;
        options.inPreferredConfig = bitmapConfig;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFileName, options);
    }

    /**
     * Doubles from 1 until both integer-divided sides fit the box; a source already inside keeps
     * 1. E.g. 3000 by 4000 into 1000 by 1000: 4000/2=2000 is too tall, while 4000/4=1000 and
     * 3000/4=750 fit, so 4.
     */
    private static int calculateInSampleSize(final int destWidth,
                                             final int destHeight, final int width, final int height) {
        int sampleSize = 1;
        if (height > destHeight || width > destWidth) {
            while ((height / sampleSize) > destHeight
                    || (width / sampleSize) > destWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Applies the same freshness test as resize; null means no current copy exists and resizing is
     * needed.
     */
    @Nullable
    public static File getResizedFile(File file) {
        File resizedFile = com.app.android.util.FileUtils.getFileWithSuffix(file, SUFFIX_RESIZED);
        if (resizedFile.exists() && resizedFile.lastModified() > file.lastModified()) {
            return resizedFile;
        }
        return null;
    }
}
