/*
 * Shows the user's profile and lets them change its photo, phone numbers, address and password.
 * onCreateView fills the rows from argument strings and loads a profile image. It prefers a file
 * in the app's external pictures folder whose name starts with the phone numbers, and otherwise
 * falls back to a server image. A photo change goes from a choice dialog through permission checks
 * to a camera or gallery activity; onActivityResult resizes the image and uploadPhoto sends it.
 * Returning from the address or phone screens reloads the profile and writes it to the account
 * content provider.
 */
package com.app.android.magna.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.BuildConfig;
import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentEditProfileBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.ChangeAddressActivity;
import com.app.android.magna.ui.activity.ChangePasswordActivity;
import com.app.android.magna.ui.activity.ChangePhoneNumbersActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.FileUtils;
import com.app.android.util.TextUtil;
import com.app.android.util.UiUtils;
import com.app.android.util.ui.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditProfileFragment extends BaseFragment{

    public FragmentEditProfileBinding binding;

    ActionBar actionBar;

    @Inject
    AccountManager accountManager;

    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    /**
     * Request codes for the phone-number and address screens; a RESULT_OK reply to either one
     * reloads the profile.
     */
    private static final int RESULT_ADDRESS = 111;
    private static final int RESULT_PHONE_NUMBER = 222;
    // Request codes for the camera capture activity, the camera permission and the gallery pick
    private static final int CAPTURE_IMAGE = 1;
    private static final int CAPTURE_IMAGE_PERMISSION = 2;
    /**
     * Serves both as the storage-permission request code and as the gallery pick code, because
     * checkForPermissionToReadExternalStorage passes its code on unchanged.
     */
    private static final int READ_IMAGE_FROM_GALLERY = 11;
    private static final String IMAGE_TYPE = "image/*";
    private static final String CAPTURE_PROFILE_IMAGE_PREFIX = "Magna";

    /**
     * Argument key for the server-side image file name, used only when no matching local photo is
     * found.
     */
    private static final String USER_IMAGE = "user_image";

    /**
     * Keys of the argument Bundle that onCreateView reads to fill the name, email, phone and
     * address rows.
     */
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String EMAIL = "email";
    private static final String ADDRESS = "address";
    private static final String PHONE_NUMBERS = "phone_numbers";
    private static final String ALT_PHONE_NUMBER = "alt_phone_number";

    private static final String TAG = "resizing";
    /**
     * Raised before a captured photo is resized and lowered when that resize ends.
     */
    private int mResizeOperations;

    /**
     * Absolute path of the photo being handled. It is set when the camera activity starts, or when
     * the gallery result arrives, and read later by onActivityResult and uploadPhoto.
     */
    private String mProfileImageFile;
    private static final String EDIT_ADDRESS1 = "edit_address1";
    private static final String EDIT_ADDRESS2 = "edit_address2";
    private static final String EDIT_PHONE_NUMBER = "edit_phone";
    private static final String EDIT_MOBILE_NUMBER = "edit_mobile";
    String address1,address2;
    String phoneNumber,mobileNumber;
    /**
     * Phone numbers string from the arguments. It is also the name given to captured and gallery
     * images, and the prefix a local file's name must start with to be shown.
     */
    String phoneNumbers;

    private static final String TAG_MY_MAGNA_FRAGMENT = "my_magna_fragment";
    private AlertDialog dialog;
    private boolean isPickImageFromGalleryMandatory;
    private boolean isPersonalInfoEdited;
    /**
     * The hosting activity, told in onStart which fragment is selected.
     */
    protected FragmentCommunicator fragmentCommunicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked in onCreate so that a host unable to take onStart's setSelectedFragment call
        // fails at once instead of later.
        if (getActivity() instanceof FragmentCommunicator) {
            fragmentCommunicator = (FragmentCommunicator)getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs first so that accountManager and mErrorHandler are set before any handler
        // bound to this view can call them.
        Components.account(getActivity()).inject(this);

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_edit_profile, container, false);
        binding.setHandler(this);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);
        // The fragment's own toolbar becomes the activity's action bar, with the up arrow shown
        // and both titles blanked.
        actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText("");
            actionBar.setTitle(null);
        }

        // Needed for onOptionsItemSelected to receive the up (home) item.
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        if(bundle != null){
            String firstname = bundle.getString(FIRST_NAME);
            String lastname = bundle.getString(LAST_NAME);
            String fullName = null;

            // A full name is shown only when both parts are non-empty; if either is missing, the
            // name row keeps its layout text.
            if(!TextUtil.isEmpty(firstname) && !TextUtil.isEmpty(lastname)){
                fullName = firstname + " " + lastname;
            }

            String email = bundle.getString(EMAIL);
            String address = bundle.getString(ADDRESS);
            phoneNumbers = bundle.getString(PHONE_NUMBERS);
            String alt_phone = bundle.getString(ALT_PHONE_NUMBER);

            if(!TextUtil.isEmpty(fullName)){
                binding.userName.setText(fullName);
            }

            if(!TextUtil.isEmpty(email)){
                binding.email.setText(email);
            }

            if(!TextUtil.isEmpty(phoneNumbers)){
                binding.phoneNumbers.setText(phoneNumbers);
            }

            // An alternate number replaces the text set above with both numbers joined; for
            // example, 123 and 456 become "123, 456".
            if(!TextUtil.isEmpty(alt_phone)){
                String allPhoneNumbers = phoneNumbers + ", " + alt_phone;
                binding.phoneNumbers.setText(allPhoneNumbers);
            }

            if(!TextUtil.isEmpty(address)){
                binding.address.setText(address);
            }


            // Local photos live in the app-specific external pictures folder. getExternalFilesDir
            // can return null when shared storage is unavailable, hence the checks below.
            File capturedImagesDir = getActivity().getExternalFilesDir
                    (Environment.DIRECTORY_PICTURES);

            if(capturedImagesDir!=null && capturedImagesDir.exists() && capturedImagesDir.isDirectory()){


                // Only the first entry is examined, and File.listFiles gives no ordering
                // guarantee.
                File profile_pic  = getFile(capturedImagesDir) ;

                // A local file counts as the user's photo only when its name starts with the phone
                // numbers string, the same name used when captured and gallery images are created.
                if (profile_pic!=null && profile_pic.getName().startsWith(phoneNumbers)){

                    // Disk and memory caching are both off, so a replaced file at the same path is
                    // read fresh. The image is decoded at 80 by 80 pixels.
                    Glide.with(getActivity()).load(profile_pic.getAbsolutePath())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .override(80, 80)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                    // Returning false leaves Glide to show the error drawable;
                                    // either way the loading flag is cleared.
                                    binding.setImageLoading(false);
                                    return false;

                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    // Returning false lets Glide set the loaded image into the
                                    // view itself.
                                    binding.setImageLoading(false);
                                    return false;
                                }
                            })
                            .error(R.drawable.ic_profile_icon)
                            .crossFade()
                            .into(binding.profilePic);

                }
                else if(!TextUtil.isEmpty(bundle.getString(USER_IMAGE))){

                    // Falls back to downloading by the file name from the arguments when no
                    // matching local file exists; the load uses the same cache, size and listener
                    // settings as above.
                    String imageUrl = "http://app-server.example:8081/Middleware/DownloadServlet?fileName=" + bundle.getString(USER_IMAGE);

                    Glide.with(getActivity()).load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .override(80, 80)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                    binding.setImageLoading(false);
                                    return false;

                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    binding.setImageLoading(false);
                                    return false;
                                }
                            })
                            .error(R.drawable.ic_profile_icon)
                            .crossFade()
                            .into(binding.profilePic);

             }
            }
        }

        // The root becomes focusable in touch mode and takes focus once the view is built.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();

        // The bottom bar belongs to the activity, not this layout, so it is looked up through the
        // activity.
        View bottomBar = getActivity().findViewById(R.id.bottomBar);
        // The bar's height is known only after layout, so the padding is set from a global layout
        // callback. The scroll view's bottom padding becomes the bar's height; for example, a 56px
        // bar gives 56px of padding, letting the last rows scroll clear of the bar. The other
        // three sides keep their padding.
        bottomBar.getViewTreeObserver()
                .addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, new Action0() {
                    @Override
                    public void call() {
                        int bottomBarHeight = bottomBar.getMeasuredHeight();
                        View scrollView = binding.profileScrollview;
                        ViewCompat.setPaddingRelative(scrollView,
                                ViewCompat.getPaddingStart(scrollView),
                                scrollView.getPaddingTop(),
                                ViewCompat.getPaddingEnd(scrollView),
                                bottomBarHeight);
                    }
                }));

        return this.binding.getRoot();
    }

    /**
     * Returns the first entry listed in the folder, or null when the folder is empty; callers must
     * handle null.
     */
    private File getFile(File capturedImageDir) {

        File [] image = capturedImageDir.listFiles();

        if(image.length > 0){
            return image[0];
        }
        else {
            return null;
        }
    }

    private void selectImage() {
       // Shows the photo source choices. The first action goes through the camera permission path
       // and the second through the storage permission path.
       dialog =  UiUtils.showChoiceSelection(getActivity(),
                R.array.pick_photo_items,
                ContextCompat.getColor(getActivity(), R.color.button_right),
                () -> {
                    checkForPermissionToCaptureImage(CAPTURE_IMAGE_PERMISSION);
                },
                () -> {
                    checkForPermissionToReadExternalStorage(READ_IMAGE_FROM_GALLERY);
                });
    }

    /**
     * Opens any image picker. Its result arrives in onActivityResult under the same request code,
     * which callers pass as READ_IMAGE_FROM_GALLERY.
     */
    private void selectImageFromGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(IMAGE_TYPE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow triggers the same MyMagnaFragment switch as back; the superclass still
        // receives every item.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If the camera permission is missing, it asks for it, first explaining why when the system
     * says a rationale should be shown; the answer comes back in onRequestPermissionsResult. With
     * permission already held, the capture starts at once, but only for the
     * CAPTURE_IMAGE_PERMISSION code.
     */
    public void checkForPermissionToCaptureImage(int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                new android.app.AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_need_capture_image_permission)
                        .setMessage(R.string.warn_need_capture_image_permission)
                        .setPositiveButton(android.R.string.ok, (dialog,which) -> {
                            requestImageCapturePermission(requestCode);
                        }).show();
            }
            else {
                requestImageCapturePermission(requestCode);
            }
        } else {
            if(requestCode==CAPTURE_IMAGE_PERMISSION) {
                // startImageCapture returns the path the photo will be written to, which is kept
                // for onActivityResult's CAPTURE_IMAGE branch.
                mProfileImageFile = ImageUtils.startImageCapture(this, CAPTURE_IMAGE,phoneNumbers);
            }
        }

    }

    /**
     * Same pattern as the camera check, but for read access. When access is already granted, it
     * opens the picker with the same request code.
     */
    private void checkForPermissionToReadExternalStorage(int requestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

                new android.app.AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_need_select_image_permission)
                        .setMessage(R.string.warn_need_read_image_permission)
                        .setPositiveButton(android.R.string.ok, (dialog,which) -> {
                            requestReadImageFromExternalPermission(requestCode);
                        }).show();
            } else {
                requestReadImageFromExternalPermission(requestCode);

            }
        } else {
            selectImageFromGallery(requestCode);
        }
    }

    /**
     * Camera comes first in the array, and it is the only result onRequestPermissionsResult
     * inspects for this code.
     */
    private void requestImageCapturePermission(int requestCode) {

        requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);

    }

    private void requestReadImageFromExternalPermission(int requestCode) {
        requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        boolean allGranted=false;
        switch (requestCode) {
            case CAPTURE_IMAGE_PERMISSION:

                // Only grantResults[0], the camera result, decides whether capture starts; the two
                // storage results are not checked here.
                if (grantResults.length>0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mProfileImageFile = ImageUtils.startImageCapture(this, CAPTURE_IMAGE,phoneNumbers);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.read_image_denied_toast), Toast.LENGTH_SHORT).show();
                }
                break;

            case READ_IMAGE_FROM_GALLERY:

                boolean hasReadStoragePermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                allGranted = hasReadStoragePermission;

                // An empty result array, as when the request is interrupted, shows neither the
                // picker nor the toast.
                if (grantResults.length > 0) {
                    if (allGranted) {
                        selectImageFromGallery(requestCode);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.read_image_denied_toast), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                // Codes this fragment did not request are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, such as a cancelled camera or picker, is ignored.
        if(resultCode == Activity.RESULT_OK){

            switch (requestCode) {

                case CAPTURE_IMAGE:

                    // With no recorded path, the branch falls through to break without resizing or
                    // uploading.
                    if (mProfileImageFile != null){
                        mResizeOperations++;
                        File photo_file = new File(mProfileImageFile);
                        // Resizes the file to fit within 1024 by 1024 at quality 70, using the
                        // build's upload setting. uploadPhoto runs only after the resize succeeds;
                        // a failure shows the file permission toast instead.
                        ImageUtils.resizeForUpload(photo_file, 1024, 1024, 70, BuildConfig.IMAGE_UPLOAD_CONFIG)
                                .doOnTerminate(() -> {
                                    mResizeOperations--;
                                }).subscribe(file_res -> {
                            uploadPhoto();
                        }, e-> {
                            Toast.makeText(getActivity(),
                                getActivity().getString(R.string.file_permission_denied_toast), Toast.LENGTH_LONG).show();
                        });
                        return;
                    }
                    break;

                case RESULT_ADDRESS:

                    // After either edit screen reports success, the profile is fetched again so
                    // the rows and the stored account data match the server.
                    updateUserInfo();

                    break;

                case RESULT_PHONE_NUMBER:

                    updateUserInfo();

                    break;

                case READ_IMAGE_FROM_GALLERY:

                    // Copies the picked content into a file named from the phone numbers and keeps
                    // its path.
                    mProfileImageFile = FileUtils.createFileForGalleryImage(data.getData(), getActivity(), phoneNumbers);
                    // Keeps all but the last 12 characters of that path and appends .jpg; the
                    // resize and upload below then use this .jpg path.
                    mProfileImageFile = mProfileImageFile.substring(0, mProfileImageFile.length() - 12) + ".jpg";
                    File photo_file = new File(mProfileImageFile);
                    // Same resize-then-upload chain as the camera branch.
                    ImageUtils.resizeForUpload(photo_file, 1024, 1024, 70, BuildConfig.IMAGE_UPLOAD_CONFIG)
                            .doOnTerminate(() -> {
                                mResizeOperations--;
                            }).subscribe(file_gal -> {
                        uploadPhoto();
                    }, e -> {
                        Toast.makeText(getActivity(),
                                getActivity().getString(R.string.file_permission_denied_toast), Toast.LENGTH_LONG).show();
                    });
                    return;

            }

        }

    }

    /**
     * Fetches the profile on an IO thread and handles it on the main thread. The chain is bound to
     * the fragment lifecycle, so the work is dropped when the fragment ends. The progress flag is
     * cleared on termination, completion, success and error alike.
     */
    private void updateUserInfo() {
        binding.setNetworkProgress(true);
        accountManager.viewProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(()-> binding.setNetworkProgress(false))
                .doOnCompleted(()->binding.setNetworkProgress(false))
                .subscribe(viewProfileResponse -> {
                    // The confirmation dialog is shown before the returned data is applied to the
                    // view.
                    new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.user_info_updated)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, null)
                            .show();

                    // Collects the new address and phone numbers for the account content provider.
                    ContentValues value = new ContentValues();
                    ContentResolver resolver = getActivity().getContentResolver();
                    Uri uri = MagnaContentProvider.AccountProvider.CONTENT_URI;


                    if(viewProfileResponse.data != null){
                        binding.address.setText(viewProfileResponse.data.address);
                        value.put("address",viewProfileResponse.data.address);
                    }

                    // The displayed text adds the alternate number only when it is non-empty,
                    // while the stored values always include both fields.
                    if(viewProfileResponse.data != null){

                        if (!TextUtils.isEmpty(viewProfileResponse.data.alternatePhoneNumber)) {
                            binding.phoneNumbers.setText(viewProfileResponse.data.contactNumber
                                    + ", " + viewProfileResponse.data.alternatePhoneNumber);
                        } else {
                            binding.phoneNumbers.setText(viewProfileResponse.data.contactNumber);
                        }

                        value.put("contact_numbers", viewProfileResponse.data.contactNumber);
                        value.put("alt_contact_number", viewProfileResponse.data.alternatePhoneNumber);
                    }

                    // Updates through the account content URI with no selection or selection
                    // arguments, so which rows change is decided by the provider.
                    resolver.update(uri,value,null,null);

                    binding.setNetworkProgress(false);

                }, e -> {
                    // On failure both flags are cleared and the error goes to the shared UI error
                    // handler.
                    binding.setImageLoading(false);
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(e);
                });

    }

    /**
     * Uploads only the photo: all seven editProfile arguments before the image file are null.
     * ImageUtils.getResizedFile supplies the resized copy of mProfileImageFile. On success the
     * view shows the new image and the pictures folder keeps only the resized file. On failure the
     * original and the resized file are both deleted.
     */
    private void uploadPhoto(){
        if (mProfileImageFile != null) {
            File resized_file_jpg = ImageUtils.getResizedFile(new File(mProfileImageFile));
            binding.setImageLoading(true);
            accountManager.editProfile(null, null, null, null, null, null, null, resized_file_jpg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnTerminate(() -> binding.setImageLoading(false))
                    .doOnCompleted(() -> binding.setImageLoading(false))
                    .subscribe(response -> {
                        if (resized_file_jpg != null) {
                            // Loads from disk with caching off, so the new file is read rather
                            // than a cached bitmap.
                            Glide.with(getActivity()).load(new File(resized_file_jpg.getAbsolutePath()))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(binding.profilePic);

                            //Delete the original image once the resized one has been uploaded
                            File photo_file = new File(mProfileImageFile);
                            photo_file.delete();
                        }

                        //Remove any old captured images from folder
                        File capturedImagesDir = getActivity().getExternalFilesDir
                                (Environment.DIRECTORY_PICTURES);
                        // An empty default keeps the length check valid when the folder is null.
                        File[] capturedFiles = {};
                        if (capturedImagesDir != null){
                            capturedFiles = capturedImagesDir.listFiles();
                        }
                        if (capturedFiles.length > 0){
                            for(File f : capturedFiles){
                                // Every other plain file in the folder is removed, leaving the
                                // resized photo as the only plain file for the next onCreateView
                                // lookup.
                                if (f.isFile() && resized_file_jpg != null && !f.getName().equals(resized_file_jpg.getName())){
                                    f.delete();
                                }
                            }
                        }

                        binding.setImageLoading(false);

                        new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                                .setMessage(R.string.change_profile_pic_success)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok, null)
                                .show();

                    }, e -> {

                        // The original capture or gallery copy is removed on failure as well.
                        File photo_file = new File(mProfileImageFile);
                        photo_file.delete();

                        //Delete the resized image after a failed upload
                        File capturedImagesDir = getActivity().getExternalFilesDir
                                (Environment.DIRECTORY_PICTURES);
                        File[] capturedFiles = {};
                        if (capturedImagesDir != null){
                            capturedFiles = capturedImagesDir.listFiles();
                        }
                        if (capturedFiles.length > 0){
                            for(File f : capturedFiles){
                                // Here only the resized file is deleted, the inverse of the
                                // success filter.
                                if (f.isFile() && resized_file_jpg!=null && f.getName().equals(resized_file_jpg.getName())) {
                                    f.delete();
                                }
                            }
                        }
                        binding.setImageLoading(false);
                        binding.setNetworkProgress(false);
                        mErrorHandler.call(e);
                    });
        }
    }

    public void onClickPassword(View view){

        // Password changes need no result, so a plain start is used; the phone and address screens
        // use startActivityForResult so that a reload follows them.
        Intent iPass = ChangePasswordActivity.intentFor(getActivity());
        startActivity(iPass);

        // Applies the enter and exit animations to the activity transition just started.
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void onClickPhoneNumber(View view){

        Intent iNum = new Intent(getActivity(),ChangePhoneNumbersActivity.class);
        startActivityForResult(iNum,RESULT_PHONE_NUMBER);

        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void onClickAddress(View view){

        Intent iAdd = new Intent(getActivity(),ChangeAddressActivity.class);
        startActivityForResult(iAdd,RESULT_ADDRESS);

        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void onClickChangeProfilePhoto(View view) {
        selectImage();
    }

    @Override
    public boolean onBackPressed() {
        // Back always replaces this screen with a new MyMagnaFragment and returns false.
        switchFragment(new MyMagnaFragment());
        return false;
    }

    public void switchFragment(Fragment fragment) {
        // Does nothing when the fragment is detached or hosted by anything other than
        // HomeActivity.
        if (getContext() == null)
            return;

        if (getContext() instanceof HomeActivity) {
            FragmentManager fragmentManager = ((HomeActivity) getContext()).getSupportFragmentManager();
            // Popping with a null name and INCLUSIVE clears the whole back stack before the
            // replace, so back from the new fragment does not return here.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.left_to_right, R.anim.right_to_left)
                    .replace(R.id.fragment_container, fragment, TAG_MY_MAGNA_FRAGMENT).commit();
        }
    }

    /**
     * Returns a fragment with no arguments Bundle; the context parameter is not read.
     */
    public static EditProfileFragment newInstance(Context context) {
        return new EditProfileFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the host that this fragment is selected each time it starts.
        fragmentCommunicator.setSelectedFragment(this);
    }

}
