/*
 * Starts camera capture into a new file, then turns that photo into an upright, scaled JPEG beside
 * the source, using the file FileUtils.getFileWithSuffix derives. Capture creates the file, grants
 * camera apps access through a FileProvider URI and returns its path, so the caller can pass it to
 * resize later. Resize reads the EXIF rotation, decodes at reduced size, rotates and compresses,
 * all inside an Observable. A resized file newer than its source counts as current, both for
 * resize and for getResizedFile.
 */
package com.app.android.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.graphics.BitmapCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.android.util.FileUtils;
import com.app.android.util.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ImageUtils {
    /**
     * Degree values that getRotation returns; 0 stands for no rotation.
     */
    public static final int ROTATION_90 = 90;
    public static final int ROTATION_180 = 180;
    public static final int ROTATION_270 = 270;
    /**
     * Shared by resizeForUpload and getResizedFile, so the lookup finds the file an upload resize
     * wrote.
     */
    private static final String SUFFIX_RESIZED = "_resized";

    /**
     * The caller must keep the returned path to find the photo once the result arrives; on a file
     * creation failure it logs, shows a dialog and returns null.
     */
    public static String startImageCapture(Fragment fragment, int requestCode, String prefix) {
        FragmentActivity activity = fragment.getActivity();

        try {
            File photo = FileUtils.createImageFile(activity, prefix);
            Intent intent = getCameraIntent(activity, photo);

            fragment.startActivityForResult(intent, requestCode);

            return photo.getAbsolutePath();

        } catch (IOException ex) {
            showFileCreationError(prefix, activity, ex);
        }

        return null;
    }

    /**
     * Same flow as the fragment variant, but the activity itself receives the result.
     */
    public static String startImageCapture(Activity activity, int requestCode, String prefix) {
        try {
            File photo = FileUtils.createImageFile(activity, prefix);
            Intent intent = getCameraIntent(activity, photo);

            activity.startActivityForResult(intent, requestCode);

            return photo.getAbsolutePath();

        } catch (IOException ex) {
            showFileCreationError(prefix, activity, ex);
        }

        return null;
    }

    /**
     * The authority is the package name plus ".fileprovider", which has to match a FileProvider
     * declared for the app, or getUriForFile fails.
     */
    private static Intent getCameraIntent(Activity activity, File photo) throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (photo != null) {
            // let every camera app that can handle the intent read and write the output file
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", photo);
            // MATCH_DEFAULT_ONLY limits the grants to activities that startActivity could actually
            // pick for this intent.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        return intent;
    }

    /**
     * The dialog has only an OK button with no listener, so it just dismisses.
     */
    private static void showFileCreationError(String prefix, Activity activity, IOException ex) {
        Timber.e(ex, "cannot create the image file for capture; prefix: " + prefix);
        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setMessage(R.string.error_cannot_create_image_file)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Argument order differs from resize: config and quality are swapped when passed on.
     */
    public static Observable<File> resizeForUpload(File source, int targetHeight, int targetWidth, int compressionQuality, Bitmap.Config preferredConfig) {
        return resize(source, SUFFIX_RESIZED, targetHeight, targetWidth, preferredConfig, compressionQuality);
    }

    public static Observable<File> resize(File source, String suffix, int targetHeight, int targetWidth, Bitmap.Config preferredConfig, int compressionQuality) {
        File resized = FileUtils.getFileWithSuffix(source, suffix);

        // An output newer than its source is emitted at once, without decoding, and on the
        // caller's thread; touching the source makes it stale and forces a new resize.
        if (resized.exists() && resized.lastModified() > source.lastModified()) {
            return Observable.just(resized);
        }

        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                subscriber.onStart();

                int rotation = getRotation(source);

                if (rotation != 0) {
                    Timber.i("image source is rotated by: " + rotation);
                }

                int height = targetHeight;
                int width = targetWidth;

                // For 90 or 270 the stored pixels lie sideways, so the box is swapped before
                // scaling. For example, a stored 4000x3000 image rotated 90 with target height
                // 1000 and width 750 scales to width 1000 and height 750, then rotates to
                // 750x1000.
                if (rotation == ROTATION_90 || rotation == ROTATION_270) {
                    int temp = height;
                    height = width;
                    width = temp;
                }

                Bitmap scaled = scale(source, width, height, preferredConfig);
                // With rotation 0, Glide returns the scaled bitmap itself, so the recycle below
                // frees it.
                Bitmap rotated = TransformationUtils.rotateImage(scaled, rotation);

                try {
                    try (FileOutputStream out = new FileOutputStream(resized)) {
                        rotated.compress(Bitmap.CompressFormat.JPEG, compressionQuality, out);
                    }
                    // The byte count is the bitmap's memory allocation, not the size of the
                    // written file; it is logged before the finally block recycles the bitmap.
                    Timber.i("resized file: %s to %s (bytes: %d)", source, resized, BitmapCompat.getAllocationByteCount(rotated));

                    // Emissions are skipped once the subscriber has unsubscribed.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(resized);
                    }

                } catch (IOException e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }

                } finally {
                    rotated.recycle();
                }

                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * Only the three plain rotation tags map to degrees; normal, missing or any flip or transpose
     * orientation yields 0, as does a file that cannot be read.
     */
    public static int getRotation(File image) {
        int orientation;

        try {
            ExifInterface exif = new ExifInterface(image.getAbsolutePath());
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        } catch (IOException e) {
            Timber.e("cannot read the file for orientation");
            return 0;
        }

        int rotation = 0;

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
        }

        return rotation;
    }

    /**
     * The string is used as a file path, not parsed as a URI, and Glide decodes it to an 80x80
     * target before showing it.
     */
    public static void loadBackgroundImage(Context context, ImageView view, String backgroundUri) {
        Glide.with(context)
                .load(new File(backgroundUri))
                .override(80, 80)
                .into(view);
    }

    /**
     * Two passes: the first reads only the dimensions, the second decodes with sampling plus
     * density scaling, so the full-size image is never held in memory.
     */
    private static Bitmap scale(File source, int width, int height, Bitmap.Config preferredConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        String path = source.getAbsolutePath();
        BitmapFactory.decodeFile(path, options);

        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        options.inScaled = true;
        // Sampling alone only halves, so the density pair set next does the remaining exact
        // scaling.
        options.inSampleSize = calculateInSampleSize(width, height, originalWidth, originalHeight);
        options.inDensity = originalWidth;
        // Decoding scales the sampled bitmap by inTargetDensity/inDensity, so its width ends at
        // the requested width and its height keeps the aspect ratio. For example, 3000x2000
        // requested at 1000x750 samples by 2 to 1500x1000, then scales by 2000/3000 to 1000x667.
        options.inTargetDensity = width * options.inSampleSize;
        options.inPreferredConfig = preferredConfig;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(int reqWidth, int reqHeight, int outWidth, int outHeight) {
        int inSampleSize = 1;

        if (outHeight > reqHeight || outWidth > reqWidth) {
            // Doubles only while both sides stay at or above the request after doubling. The result
            // is always a power of two, and at least one side never ends below its request.
            // 4000x3000 at 1000x750 gives 4; an image already inside the box gives 1.
            while ((outHeight / (inSampleSize * 2)) >= reqHeight && (outWidth / (inSampleSize * 2)) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Returns the upload-resized copy only when it exists and is newer than the source, otherwise
     * null; it never creates one.
     */
    public static File getResizedFile(File source) {
        File resized = FileUtils.getFileWithSuffix(source, SUFFIX_RESIZED);

        if (resized.exists() && resized.lastModified() > source.lastModified()) {
            return resized;
        }

        return null;
    }

    private static class BitmapTarget extends SimpleTarget<Bitmap> {
        private final View mView;
        private final Context mContext;

        public BitmapTarget(int width, int height, View view, Context context) {
            super(width, height);
            mView = view;
            mContext = context;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
            BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

            mView.setBackground(drawable);
        }
    }
}
