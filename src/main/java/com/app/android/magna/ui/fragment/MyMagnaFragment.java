/*
 * Shows the signed-in user's profile screen: name, points balance and profile picture, plus a
 * fixed menu list and edit, settings and logout actions. During view creation, profile data first
 * comes from the locally stored account through getProfileFromDb. On every resume and on
 * pull-to-refresh, viewProfile then loads it from the network. Both loaders write into the same
 * string fields, which onClickEdit later packs into the edit screen's arguments, and the network
 * result is also written back to the account content provider. Logout goes through the nested
 * dialog, which calls logout() on its target fragment. The host activity must implement both
 * FragmentCommunicator and MyMagnaToHomeActivity.
 */
package com.app.android.magna.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentMyMagnaBinding;
import com.app.android.magna.databinding.LogoutDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.activity.SettingsActivity;
import com.app.android.magna.ui.adapter.MyMagnaListAdapter;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.LogoutInterface;
import com.app.android.magna.ui.utils.MyMagnaToHomeActivity;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements LogoutInterface so that MagnaLogoutDialog can reach logout() through its target
 * fragment instead of through the activity.
 */
public class MyMagnaFragment extends BaseFragment implements LogoutInterface{

    public FragmentMyMagnaBinding binding;
    @Named("ui-error-handler")
    @Inject
    Action1<Throwable> mErrorHandler;

    private static final String TAG_TEDIT_PROFILE_FRAGMENT = "fragment_edit_profile";

    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String PHONE_NUMBERS = "phone_numbers";
    private static final String EMAIL = "email";
    private static final String ADDRESS = "address";
    private static final String USER_IMAGE = "user_image";
    private static final String ALT_PHONE_NUMBER = "alt_phone_number";
    private static final String LOGIN_PREF = "stay_login";
    private boolean isFirstTimeLoading;
    @Inject
    public AccountManager manager;

    private MyMagnaListAdapter adapter;

    /**
     * Profile values shared by getProfileFromDb, viewProfile and onClickEdit; whichever
     * subscription delivers last decides what is shown and what the edit screen receives.
     */
    String userFullName, firstName, lastName, contactNumber, email, address, userImage;
    String altContactNumber, points, redeemPoints;

    /**
     * First file found in the app's external pictures folder, set only by getProfileFromDb;
     * viewProfile skips the remote image load while it is non-null.
     */
    private File file;

    private MyMagnaToHomeActivity myMagnaToHomeActivity;

    protected FragmentCommunicator fragmentCommunicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both casts are checked here so that a host without these interfaces fails at creation
        // rather than later, on the first callback.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            fragmentCommunicator = (FragmentCommunicator) getActivity();
        }

        if (!(getActivity() instanceof MyMagnaToHomeActivity)){
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }else {
            myMagnaToHomeActivity = (MyMagnaToHomeActivity) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, so the host always knows this is the
        // current screen.
        fragmentCommunicator.setSelectedFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before getProfileFromDb below, which uses manager and mErrorHandler.
        Components.account(getActivity()).inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_magna, container, false);
        binding.setHandler(this);

        List<CharSequence> myMagnaList = Arrays.asList(getResources().getTextArray(R.array.my_magna_contents));

        adapter = new MyMagnaListAdapter(myMagnaList, getActivity(), getActivity());

        binding.myMagnaList.setAdapter(adapter);
        binding.myMagnaList.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.activityMainSwipeRefreshLayout.setColorSchemeResources(R.color.magna_background, R.color.secondary_text_color, R.color.button_right);
        // Pull-to-refresh reloads from the network; the spinner is stopped in viewProfile's
        // completion or error path.
        binding.activityMainSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewProfile();
            }
        });

        // Keeps the scroll content clear of the activity's bottom bar
        final View bottomBar = getActivity().findViewById(R.id.bottomBar);
        // The bar's height is only known after layout, so the padding is applied from a layout
        // listener rather than immediately.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, () -> {
            int bottomBarHeight = bottomBar.getMeasuredHeight();
            View nestedScrollViewInner = binding.nestedScrollview;
            ViewCompat.setPaddingRelative(nestedScrollViewInner, ViewCompat.getPaddingStart(nestedScrollViewInner), nestedScrollViewInner.getPaddingTop(), ViewCompat.getPaddingEnd(nestedScrollViewInner), bottomBarHeight);
        }));

        isFirstTimeLoading = true;

        // Shows the stored account at once; the network copy follows in onResume.
        getProfileFromDb();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from the network every time the screen resumes, including right after
        // creation.
        viewProfile();
    }

    public void getProfileFromDb(){
        // bindToLifecycle ends the subscription with the fragment's lifecycle; errors, including
        // exceptions thrown inside the onNext lambda, reach mErrorHandler.
        manager.getAccount().subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    // On a null account the fields keep their previous values; on first load they
                    // are null, and the concatenation below shows the text "null null".
                    if (account != null) {

                        firstName = account.firstName();
                        lastName = account.lastName();
                        email = account.email();
                        contactNumber = account.contactNumber();
                        altContactNumber = account.altContactNumber();
                        address = account.address();
                        userImage = account.userImage();
                        // Points are parsed as a double and truncated: "1234.75" gives 1234, shown
                        // as "1,234", while redeemPoints becomes "1234"; a non-numeric value
                        // throws and goes to the error handler.
                        double mPoints = Double.valueOf(account.magnaPoints());
                        int points1 = (int) mPoints;
                        // The pattern groups digits by three, so 1234567 formats as "1,234,567";
                        // the separator comes from the default locale.
                        DecimalFormat myFormatter = new DecimalFormat("#,###,###");
                        points = myFormatter.format(points1);
                        Log.d("points", points);
                        redeemPoints = String.valueOf(points1);

                        // The host activity receives the unformatted integer count, not the
                        // grouped text.
                        myMagnaToHomeActivity.redeemPointsCount(redeemPoints);

                    }

                    userFullName = firstName+" "+lastName;
                    binding.userName.setText(userFullName);

                    binding.setPoints(points);

                    // Sets the single-point flag from the current count.
                    binding.setIsOnePoint("1.0".equals(redeemPoints) || "1".equals(redeemPoints));

                    // getExternalFilesDir can return null when external storage is unavailable,
                    // hence the checks that follow.
                    File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                    if (storageDir != null && storageDir.exists() && storageDir.isDirectory()) {

                        file = getFile(storageDir);

                    // A local picture is used only if its name starts with the current contact
                    // number; otherwise the server image named by userImage is loaded instead.
                    if (file != null && contactNumber != null && file.getName().startsWith(contactNumber)){

                    // Disk and memory caching are both off, so a picture replaced at the same path
                    // is read again; the image is sized to 80 by 80. Both listener paths clear the
                    // loading flag and return false, which lets Glide apply the error drawable or
                    // the loaded image itself.
                    Glide.with(getActivity()).load(file.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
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
                    }).error(R.drawable.ic_profile_icon).crossFade().into(binding.profilePic);

                    }else if (!TextUtil.isEmpty(userImage)) {

                        // The download address is built by appending userImage unencoded as the
                        // fileName query value.
                        String imageUrl = "http://app1.rewards.example:8081/Middleware/DownloadServlet?fileName=" + userImage;

                        Glide.with(getActivity()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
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
                        }).error(R.drawable.ic_profile_icon).crossFade().into(binding.profilePic);
                    }

                    }

                }, mErrorHandler);
        }

    /**
     * Returns the first entry, or null for an empty folder; listFiles gives no ordering, so with
     * several files the choice is arbitrary.
     */
    private File getFile(File storageDir) {

        File[] files = storageDir.listFiles();

        if (files.length > 0){
            return files[0];
        }

        return null;
    }

    private void viewProfile() {

        // doOnCompleted stops the refresh spinner only on success; the error lambda at the end
        // stops it on failure.
        manager.viewProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .doOnCompleted(() -> binding.activityMainSwipeRefreshLayout.setRefreshing(false))
                .subscribe(viewProfileResponse -> {

                    // When data is null the fields keep the values from the stored account, and
                    // those are what gets written back to the provider below.
                    AccountApi.ViewProfileResponse.Data data = viewProfileResponse.data;

                    if (data != null) {

                        firstName = data.firstName;
                        lastName = data.lastName;
                        email = data.email;
                        contactNumber = data.contactNumber;
                        altContactNumber = data.alternatePhoneNumber;
                        address = data.address;
                        userImage = data.userImage;
                        // Same truncating conversion as in getProfileFromDb; e.g. "1.9" becomes 1,
                        // so redeemPoints is "1".
                        double mPoints = Double.valueOf(data.redeemPoints);
                        int points1 = (int) mPoints;
                        DecimalFormat myFormatter = new DecimalFormat("#,###,###");
                        points = myFormatter.format(points1);
                        Log.d("points", points);
                        redeemPoints = String.valueOf(points1);

                        myMagnaToHomeActivity.redeemPointsCount(redeemPoints);

                    }

                    // file is set only by getProfileFromDb, so if the network response arrives
                    // first, the remote image loads even when a local picture exists.
                    if (file == null) {

                        if (!TextUtil.isEmpty(userImage)) {

                            String imageUrl = "http://app1.rewards.example:8081/Middleware/DownloadServlet?fileName=" + userImage;

                            Glide.with(getActivity()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(80, 80).listener(new RequestListener<String, GlideDrawable>() {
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
                            }).error(R.drawable.ic_profile_icon).crossFade().into(binding.profilePic);
                        }

                    }

                    userFullName = firstName + " " + lastName;
                    binding.userName.setText(userFullName);

                    binding.setPoints(points);

                    // Writes four network values back to the account provider with no selection,
                    // so the update covers whatever rows the provider's URI addresses; the keys
                    // are the provider's column names.
                    ContentValues values = new ContentValues();
                    ContentResolver contentResolver = getActivity().getContentResolver();
                    Uri uri = MagnaContentProvider.AccountProvider.CONTENT_URI;
                    values.put("magna_points", redeemPoints);
                    values.put("address", address);
                    values.put("contact_numbers", contactNumber);
                    values.put("user_image", userImage);
                    contentResolver.update(uri, values, null, null);

                    // True only when the truncated count is one; e.g. 1.9 points becomes "1" and
                    // counts as one.
                    binding.setIsOnePoint("1.0".equals(redeemPoints) || "1".equals(redeemPoints));

                    }, throwable -> {
                    // doOnCompleted does not run on error, so the spinner must be stopped here as
                    // well.
                    binding.activityMainSwipeRefreshLayout.setRefreshing(false);
                    mErrorHandler.call(throwable);
                });
    }

    /**
     * Sends the current field values under the key constants above; replace plus addToBackStack
     * lets Back return to this screen.
     */
    public void onClickEdit(View view) {

        FragmentManager fragmentManager = getFragmentManager();
        EditProfileFragment editProfile = new EditProfileFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FIRST_NAME, firstName);
        bundle.putString(LAST_NAME, lastName);
        bundle.putString(PHONE_NUMBERS, contactNumber);
        bundle.putString(EMAIL, email);
        bundle.putString(ADDRESS, address);
        bundle.putString(USER_IMAGE, userImage);
        bundle.putString(ALT_PHONE_NUMBER, altContactNumber);

        editProfile.setArguments(bundle);

        // The first two animations apply when entering, the last two when the back stack is
        // popped.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.left_to_right, R.anim.right_to_left)
                .replace(R.id.fragment_container, editProfile, TAG_TEDIT_PROFILE_FRAGMENT)
                .addToBackStack(editProfile.getClass().getName())
                .commit();
    }

    public void onClickSettings(View view) {
        startActivity(SettingsActivity.intentFor(getActivity()));
    }

    /**
     * Called by MagnaLogoutDialog. A progress indicator shows until the result arrives. Only a
     * true result clears preferences, opens the login screen, empties the back stack and finishes
     * the activity; on false the user stays here with only the indicator hidden.
     */
    @Override
    public void logout() {

        binding.setNetworkProgress(true);
      manager.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> {
                    binding.setNetworkProgress(false);
                    if (aBoolean) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                        // clear() removes every key in the default preferences, not just
                        // login-related ones; apply() writes them asynchronously.
                        editor.clear();
                        editor.apply();

                        startActivity(LoginActivity.intentFor(getActivity()));

                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry.
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        getActivity().finish();
                    }
                }, throwable -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(throwable);
                });
    }

    public void onClickLogout(View view) {
        MagnaLogoutDialog magnaLogoutDialog = new MagnaLogoutDialog();
        // The dialog finds its logout callback through the target fragment, so this must be set
        // before show.
        magnaLogoutDialog.setTargetFragment(this, 0);
        magnaLogoutDialog.show(getFragmentManager(), MagnaLogoutDialog.TAG);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Confirmation dialog for logout: yes calls the target's logout() and closes the dialog, no
     * only closes it.
     */
    public static class MagnaLogoutDialog extends DialogFragment{
        public static final String TAG = "logout_dialog_fragment";

        @Inject
        public AccountManager manager;

        private LogoutInterface logoutInterface;

        LogoutDialogBinding binding;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!(getActivity() instanceof LogoutInterface)) {
                throw new ClassCastException("Hosting activity must implement LogoutInterface");
            } else {
                // Requires the target fragment set by onClickLogout; the cast fails if that
                // fragment does not implement LogoutInterface.
                logoutInterface = (LogoutInterface) getTargetFragment();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A null parent is passed because the view goes into an AlertDialog that has no parent
            // yet.
            binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.logout_dialog, null, false);
            Components.account(getActivity()).inject(this);
            binding.setHandler(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(binding.getRoot());

            return builder.create();
        }

        public void onClickYes(View view) {
            // Logout starts before dismissal; its result is handled by the target fragment, not by
            // the dialog.
            logoutInterface.logout();
            dismiss();
        }

        public void onClickNo(View view) {
            dismiss();
        }
    }
}
