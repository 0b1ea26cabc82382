/*
 * Sets a new account password. Two fields are checked as they are edited and again on save, then
 * both texts go to AccountManager.changePassword. validatePassword gates the request: it tests the
 * fields in a fixed order and stops at the first failure, so at most one new error is raised per
 * attempt. The binding's networkProgress flag is true while the request runs and turns back
 * navigation into a no-op. After success the user confirms a dialog that disconnects the manager,
 * clears the default shared preferences and opens LoginActivity before finishing.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityChangePasswordBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericValidations;
import com.app.android.util.TextUtil;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends CalligraphyRxAppCompatActivity {

    public ActivityChangePasswordBinding binding;

    @Inject @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject public AccountManager manager;


    private static final String LOGIN_PREF = "stay_login";

    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Injection runs before the layout is built so manager and mErrorHandler are ready for any
        // click.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setHandler(this);

        // Each field gets its own watcher instance; the watcher switches on the view id to decide
        // which check runs.
        binding.password.addTextChangedListener(new MagnaTextWatcher(binding.password));
        binding.confirmPassword.addTextChangedListener(new MagnaTextWatcher(binding.confirmPassword));

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    public void onClickSaveChanges(View view) {

       // Nothing is sent unless validation passes; on failure the error text and focus are already
       // applied.
       boolean isValidPwd = validatePassword();

       if(!isValidPwd) return;

        validatePassword();
        binding.setNetworkProgress(true);
        // These are the raw field texts, while validatePassword checked trimmed copies, so leading
        // or trailing spaces reach changePassword unchanged.
        String newpassword = binding.password.getText().toString();
        String confirmpassword = binding.confirmPassword.getText().toString();

        // Runs on the io scheduler, delivers on the main thread and is bound to the lifecycle;
        // progress is cleared on completion and in the error callback, because doOnCompleted is
        // skipped on error.
        manager.changePassword(newpassword,confirmpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(response -> {
                    new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.change_password_success)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // Confirming ends the session: the manager is disconnected and
                                // every key in the default shared preferences is removed (written
                                // asynchronously by apply) before the login screen starts.
                                manager.disconnect();
                                PreferenceManager.getDefaultSharedPreferences(this)
                                        .edit()
                                        .clear()
                                        .apply();

                                startActivity(LoginActivity.intentFor(this));
                                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on
                                // this activity's fragment back stack; finish then closes the
                                // activity itself.
                                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                finish();
                            })
                            .show();
                }, e -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(e);
                });

    }

    private class MagnaTextWatcher implements TextWatcher {

        private View view;

        private MagnaTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {

            }
        }

        /**
         * For the password field, the trimmed text is checked with
         * GenericValidations.isValidPassword. For the confirm field, the two trimmed texts are
         * only compared for equality. Editing the password does not recheck the confirm field, so
         * a mismatch error there stays until that field changes or save is pressed.
         */
        public void afterTextChanged(Editable s) {
            switch (view.getId()){

                case R.id.password:
                    if (GenericValidations.isValidPassword(binding.password.getText().toString().trim())) {

                        binding.passwordTextInputLayout.setError(null);
                        binding.passwordTextInputLayout.setErrorEnabled(false);
                    } else {

                        binding.passwordTextInputLayout.setErrorEnabled(true);
                        binding.passwordTextInputLayout.setError(getString(R.string.invalid_password));
                        GenericValidations.requestFocus(binding.passwordTextInputLayout, ChangePasswordActivity.this);
                    }
                    break;


                case R.id.confirm_password:

                    String password = binding.password.getText().toString().trim();
                    String confirmPassword = binding.confirmPassword.getText().toString().trim();
                    if (!password.equals(confirmPassword)) {
                        binding.confirmPasswordTextInputLayout.setErrorEnabled(true);
                        binding.confirmPasswordTextInputLayout.setError(getString(R.string.passwords_mismatch));
                        GenericValidations.requestFocus(binding.confirmPasswordTextInputLayout, ChangePasswordActivity.this);
                    }else {
                        // Reset error message
                        binding.confirmPasswordTextInputLayout.setError(null);
                        binding.confirmPasswordTextInputLayout.setErrorEnabled(false);
                    }
                    break;

            }
        }


    }

    /**
     * Checks in order: password empty, confirm empty, password invalid, confirm invalid, mismatch;
     * the first hit sets that field's error, requests focus and returns false. Example: a filled
     * password with an empty confirm fails at the second check, so only the confirm field is
     * flagged even if the password would fail isValidPassword.
     */
    private boolean validatePassword(){

        String password = binding.password.getText().toString().trim();
        String confirmPassword = binding.confirmPassword.getText().toString().trim();

        if (TextUtil.isEmpty(password)) {
            binding.passwordTextInputLayout.setErrorEnabled(true);
            binding.passwordTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(binding.passwordTextInputLayout, ChangePasswordActivity.this);
            return false;
        }else if (TextUtil.isEmpty(confirmPassword)) {
            binding.confirmPasswordTextInputLayout.setErrorEnabled(true);
            binding.confirmPasswordTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(binding.confirmPasswordTextInputLayout, ChangePasswordActivity.this);
            return false;
        }else if (!GenericValidations.isValidPassword(password)) {

            binding.passwordTextInputLayout.setErrorEnabled(true);
            binding.passwordTextInputLayout.setError(getString(R.string.invalid_password));
            GenericValidations.requestFocus(binding.passwordTextInputLayout, ChangePasswordActivity.this);
            return false;
        }else if (!GenericValidations.isValidPassword(confirmPassword)) {

            binding.confirmPasswordTextInputLayout.setErrorEnabled(true);
            binding.confirmPasswordTextInputLayout.setError(getString(R.string.invalid_password));
            GenericValidations.requestFocus(binding.confirmPasswordTextInputLayout, ChangePasswordActivity.this);
            return false;

        }else if (!password.equals(confirmPassword)) {
            // Reaching this branch means the password passed both of its checks, so any stale
            // password error is dropped and only the mismatch remains.
            binding.confirmPasswordTextInputLayout.setErrorEnabled(true);
            binding.confirmPasswordTextInputLayout.setError(getString(R.string.passwords_mismatch));
            // Reset error message for password
            binding.passwordTextInputLayout.setError(null);
            binding.passwordTextInputLayout.setErrorEnabled(false);
            GenericValidations.requestFocus(binding.confirmPasswordTextInputLayout, ChangePasswordActivity.this);
            return false;
        } else {
            // Reset error message
            binding.passwordTextInputLayout.setError(null);
            binding.confirmPasswordTextInputLayout.setError(null);
            binding.confirmPasswordTextInputLayout.setErrorEnabled(false);
            binding.passwordTextInputLayout.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // During a request the back press is swallowed; the up button comes through here as well.
        if (binding.getNetworkProgress()) return;
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is sent through onBackPressed so it gets the same in-flight guard and exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
