/*
 * Signs a user in with email and password and opens HomeActivity, and it skips the form entirely
 * when a saved stay-logged-in flag is true. When started through intentForUnAuthorized with true,
 * onCreate disconnects the AccountManager and clears the default shared preferences. onResume then
 * clears them again, pops the fragment back stack and deletes files in the app's external pictures
 * directory. Both fields are checked as the user types, through MagnaTextWatcher, and again on the
 * login tap. A 401 response shows a message on the email field, while other failures go to the
 * shared UI error handler. The remaining buttons open activation, password reset, sign-up, web
 * pages and a tool-tip dialog.
 */
package com.app.android.magna.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityLoginBinding;
import com.app.android.magna.databinding.ToolTipDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericUiCustomization;
import com.app.android.magna.ui.utils.GenericValidations;
import com.app.android.util.TextUtil;
import com.app.android.util.UiUtils;
import com.google.gson.JsonObject;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginActivity extends CalligraphyRxAppCompatActivity {

    private ActivityLoginBinding binding;

    @Inject
    AccountManager accountManager;

    /**
     * Intent extra key; when the extra is absent, getBooleanExtra returns false and the screen
     * behaves as a normal login.
     */
    private static final String UNAUTHORIZED = "unauthorized";

    private static final String LOGIN_PREF = "stay_login";
    /**
     * Key in the default shared preferences, written from the checkbox after each successful login
     * and read in onCreate.
     */
    private static final String STAY_LOGIN = "stay_login_value";

    /**
     * Read once from the intent in onCreate and checked again on every onResume.
     */
    private boolean isUnauthorized;
    /**
     * Splits a Throwable into its HttpException and parsed JSON body; used only for 401 failures.
     */
    @Inject @Named("http-error-converter")
    Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter;

    @Inject @Named("ui-error-handler") Action1<Throwable> mErrorHandler;

    int count = 0;

    public static Intent intentFor(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // clear all activities from the back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Uses the same back-stack-clearing flags as intentFor, plus an extra that makes onCreate log
     * out first.
     */
    public static Intent intentForUnAuthorized(Context context, boolean isUnauthorized) {
        Intent intent =  new Intent(context, LoginActivity.class);
        intent.putExtra(UNAUTHORIZED, isUnauthorized);
        // clear all activities from the back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the accountManager.disconnect call below.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        binding.setHandler(this);

        UiUtils.hideKeyboard(this);
        GenericUiCustomization.setStatusBarColor(this);

        binding.email.addTextChangedListener(new MagnaTextWatcher(binding.email));
        binding.password.addTextChangedListener(new MagnaTextWatcher(binding.password));

        isUnauthorized = getIntent().getBooleanExtra(UNAUTHORIZED, false);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Preferences are cleared before STAY_LOGIN is read, so after an unauthorized entry
        // getBoolean falls back to false and the form stays shown.
        if (isUnauthorized) {
            accountManager.disconnect();
            sharedPreferences.edit().clear().apply();
        }

        boolean isStayLogin = sharedPreferences.getBoolean(STAY_LOGIN, false);

        // Example: a user who ticked the checkbox and logged in earlier opens the app; STAY_LOGIN
        // is true, so HomeActivity starts and this screen finishes without showing the form.
        if (isStayLogin) {
            Intent intent = HomeActivity.intentFor(LoginActivity.this);
            startActivity(intent);
            finish();
        }
    }

    public void onClickToolTip(View view) {
        // a tool tip dialog
        MagnaToolTipDialog magnaToolTipDialog = new MagnaToolTipDialog();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The TAG names the dialog inside the FragmentManager.
        magnaToolTipDialog.show(fragmentManager, MagnaToolTipDialog.TAG);
    }

    public void onClickActivate(View view) {
        Intent intent = ActivateMagnaCardActivity.intentFor(this);
        startActivity(intent);
    }

    private void unAuthorize() {
        // Clears all default preferences, including STAY_LOGIN.
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply();

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in the fragment back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Starts as an empty array, so when getExternalFilesDir returns null the delete loop below
        // is skipped.
        File[] files = new File[0];
        if (null != pictures) {
            files = pictures.listFiles();
        }

        if (files.length > 0) {
            for (File file : files) {
                // Only regular files are deleted; subdirectories and their contents are left in
                // place.
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        count = 0;
        super.onStart();
    }

    @Override
    protected void onResume() {
        UiUtils.hideKeyboard(this);
        count = 0;
        super.onResume();

        // This runs on every resume for as long as the extra was true, not only the first one.
        if (isUnauthorized) {
            unAuthorize();
        }
    }

    // Check email format
    private boolean validateEmail() {
        String email = binding.email.getText().toString().trim();
        // Fails when the trimmed text is empty or badly formed. On success the error is set to
        // null, so a stale message disappears as the user types.
        if (!GenericValidations.isValidEmail(email) || TextUtil.isEmpty(email)) {
            binding.emailTextInputLayout.setError(getString(R.string.invalid_email));
            return false;
        } else {
            binding.emailTextInputLayout.setError(null);
            return true;
        }
    }

    // Check password validity
    private boolean validatePassword() {
        String passStr = binding.password.getText().toString().trim();
        // The error is cleared again on a valid value, which lets the watcher call this on every
        // keystroke.
        if (!GenericValidations.isValidPassword(passStr)) {
            binding.passwordTextInputLayout.setError(getString(R.string.invalid_password));
            return false;
        } else {
            binding.passwordTextInputLayout.setError(null);
            return true;
        }
    }

    public void onClickForgotPassword(View view) {
        Intent intent = ForgotPasswordActivity.intentFor(this);
        startActivity(intent);
    }

    public void onClickLogin(View view) {
        // Email is checked first; if it fails, the password is not checked on this tap.
        if (!validateEmail()) {
            return;
        }

        if (!validatePassword()) {
            return;
        }

        // doOnCompleted hides the progress after success; the error lambda hides it itself, since
        // completion never happens on error.
        binding.setNetworkProgress(true);

        // Sends the trimmed email that was validated and the raw password text.
        accountManager.login(binding.email.getText().toString().trim(), binding.password.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(account -> {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Saves the checkbox state so a later onCreate can skip straight to
                    // HomeActivity.
                    editor.putBoolean(STAY_LOGIN, binding.checkStayLogin.isChecked());
                    editor.apply();

                    Intent intent = HomeActivity.intentFor(this);
                    startActivity(intent);
                    finish();

                }, (throwable) -> {
                    binding.setNetworkProgress(false);
                    // Only HTTP 401 is handled here; every other failure goes to mErrorHandler.
                    if (throwable instanceof HttpException
                            && ((HttpException) throwable).code() == 401) {

                        Pair<HttpException, JsonObject> errorBody = mErrorConverter.call(throwable);

                        // Example: a body of {"message":"Bad login"} shows "Bad login", while a
                        // body without "message" shows error_invalid_credentials.
                        if (errorBody.first != null) {
                            JsonObject body = errorBody.second;
                            String message = (body != null && body.has("message"))
                                    ? body.get("message").getAsString()
                                    : null;

                            message = message == null ? getString(R.string.error_invalid_credentials) : message;
                            binding.emailTextInputLayout.setError(message);
                        }
                    } else {
                        mErrorHandler.call(throwable);
                    }
                });
    }

    public void onClickSignUp(View view) {
        Intent intent = RegisterActivity.intentFor(this);
        startActivity(intent);
    }

    public void
    onClickPrivacyPolicy(View view) {
        // Opens a fixed privacy policy page in WebViewActivity.
        Intent intent = WebViewActivity.intentFor(this, "https://rewards-portal.example/docs/PrivacyPolicy.html");
        startActivity(intent);
    }

    public void onClickTCJamaica(View view) {
        // Each terms-and-conditions button opens its own fixed page in WebViewActivity.
        Intent intent = WebViewActivity.intentFor(this, "https://rewards-portal.example/docs/TermsAndConditions_Jamaica.html");
        startActivity(intent);
    }

    public void onClickTCTrinidad(View view) {
        Intent intent = WebViewActivity.intentFor(this, "https://rewards-portal.example/docs/TermsAndConditions_Trinidad.html");
        startActivity(intent);
    }

    private class MagnaTextWatcher implements TextWatcher {

        private View view;

        private MagnaTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watched view's id picks the validator, so each keystroke re-checks just that
            // field and updates its error.
            switch (view.getId()) {
                case R.id.email:
                    validateEmail();
                    break;
                case R.id.password:
                    validatePassword();
                    break;

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * A simple dialog fragment to display instructions for activation code
     */
    public static class MagnaToolTipDialog extends DialogFragment {
        public static final String TAG = "tool_tip_dialog";

        ToolTipDialogBinding binding;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // getActivity() is used to get a layout inflater, so the fragment must be attached
            // when the dialog is built.
            LayoutInflater inflater = getActivity().getLayoutInflater();

            binding = DataBindingUtil.inflate(inflater, R.layout.tool_tip_dialog, null, false);
            // Binds this fragment as the layout's handler, and onClickGotIt dismisses the dialog.
            binding.setHandler(MagnaToolTipDialog.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            return builder.setView(binding.getRoot()).create();
        }

        public void onClickGotIt(View view) {
            dismiss();
        }

    }
}
