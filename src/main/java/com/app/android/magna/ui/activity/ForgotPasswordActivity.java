/*
 * Lets the user request a password reset by email. intentFor can prefill the email under the key
 * "emailid". onCreate injects dependencies, sets up the toolbar, prefills the field, then attaches
 * a watcher that revalidates on every edit. onClickResetPassword validates the address, shows
 * progress and calls forgotPassword. On success a dialog leads to the login screen; on error
 * progress is cleared and the error goes to the injected handler. Back leads to login only when an
 * email was passed in.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityForgotPasswordBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericValidations;
import com.app.android.util.TextUtil;
import com.app.android.util.UiUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgotPasswordActivity extends CalligraphyRxAppCompatActivity {
  @Inject
  @Named("ui-error-handler")
  Action1<Throwable> mErrorHandler;
  @Inject
  public AccountManager manager;
  public ActivityForgotPasswordBinding binding;
  private static final String KEY_EMAIL_ID = "emailid";
  /**
   * Non-empty only when the caller passed an email; it decides where Back leads.
   */
  private String mailId;

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    UiUtils.hideKeyboard(this);
    // Back opens the login screen only when an email was passed in; either way this screen
    // finishes.
    if (mailId != null && mailId.length() > 0) {
      startActivity(LoginActivity.intentFor(ForgotPasswordActivity.this));
      finish();
    }
    else {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before manager or mErrorHandler are used.
    Components.account(this).inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    binding.setHandler(this);
    setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      CharSequence title = actionBar.getTitle();
      binding.actionBar.toolbarTitle.setText(title);
      actionBar.setTitle(null);
    }
    mailId = getIntent().getStringExtra(KEY_EMAIL_ID);
    if (mailId != null && mailId.length() > 0) {
      binding.email.setText(mailId);
      // Puts the cursor at the end of the prefilled address.
      binding.email.setSelection(mailId.length());
    }
    // Attached after the prefill, so the passed-in address is not validated until the user edits
    // it.
    binding.email.addTextChangedListener(new MagnaTextWatcher(binding.email));
  }

  public static Intent intentFor(Context context) {
    return new Intent(context, ForgotPasswordActivity.class);
  }

  public static Intent intentFor(Context context, String emailId) {
    Intent intent = new Intent(context, ForgotPasswordActivity.class);
    intent.putExtra(KEY_EMAIL_ID, emailId);
    return intent;
  }

  private boolean validateEmail() {
    // Trimming makes a spaces-only entry count as empty, giving field_required rather than
    // invalid_email.
    String emailId = binding.email.getText().toString().trim();
    // Checks emptiness before format. Each failure sets the error, focuses the field and returns
    // false; success clears the error.
    if (TextUtil.isEmpty(emailId)) {
      binding.emailTextInputLayout.setEnabled(true);
      binding.emailTextInputLayout.setError(getString(R.string.field_required));
      GenericValidations.requestFocus(binding.emailTextInputLayout, this);
      return false;
    }
    if (!GenericValidations.isValidEmail(emailId)) {
      binding.emailTextInputLayout.setEnabled(true);
      binding.emailTextInputLayout.setError(getString(R.string.invalid_email));
      GenericValidations.requestFocus(binding.emailTextInputLayout, this);
      return false;
    }
    binding.emailTextInputLayout.setError(null);
    binding.emailTextInputLayout.setEnabled(true);
    return true;
  }

  public void onClickResetPassword(View view) {
    if (!validateEmail()) {
      return;
    }
    validateEmail();
    binding.setNetworkProgress(true);
    // Reads and trims again so the request sends the same text that passed validation.
    String emailId = binding.email.getText().toString().trim();
    manager.forgotPassword(emailId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .doOnCompleted(() -> {
          binding.setNetworkProgress(false);
        })
        .subscribe(
            forgotPasswordResponse -> {
              // The dialog cannot be cancelled, so OK is the only way out: it opens login and
              // finishes this screen.
              new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                  .setMessage(R.string.email_link_success)
                  .setCancelable(false)
                  .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    startActivity(LoginActivity.intentFor(ForgotPasswordActivity.this));
                    finish();
                  })
                  .show();
            },
            e -> {
              binding.setNetworkProgress(false);
              mErrorHandler.call(e);
            }
        );
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up goes through onBackPressed, so it follows the same login redirect.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private class MagnaTextWatcher implements TextWatcher {

    private View view;

    private MagnaTextWatcher(View view) {
      this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // The watcher acts only when attached to the email field. It validates in both callbacks, so
      // each edit runs the check twice and the error updates as the user types.
      if (view.getId() == R.id.email) {
        validateEmail();
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      if (view.getId() == R.id.email) {
        validateEmail();
      }
    }
  }
}
