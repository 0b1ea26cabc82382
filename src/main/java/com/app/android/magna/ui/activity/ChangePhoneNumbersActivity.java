/*
 * Edits the account phone and mobile numbers, and both are required. The values go to
 * AccountManager.editProfile as the fourth and fifth arguments, with every other argument null.
 * Each field has a watcher that shows or clears a required-field error as it is edited, and
 * onClickSaveChanges reuses those watchers to flag empty fields before any request. The binding's
 * networkProgress flag blocks back navigation while a save runs. On success the activity sets
 * RESULT_OK and shows a dialog that cannot be cancelled, whose OK button finishes it; errors go to
 * the injected UI error handler.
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
import com.app.android.magna.databinding.ActivityChangePhoneNumbersBinding;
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

public class ChangePhoneNumbersActivity extends CalligraphyRxAppCompatActivity {

    private static final String EDIT_PHONE_NUMBER = "edit_phone";
    private static final String EDIT_MOBILE_NUMBER = "edit_mobile";


    private ActivityChangePhoneNumbersBinding binding;
    /**
     * Last texts read from the two fields, written both by the watchers and by onClickSaveChanges.
     */
    String phNo;
    String mobNo;

    @Inject @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject  AccountManager manager;


    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);

        // Injection precedes layout setup so manager and mErrorHandler exist before any click.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone_numbers);
        binding.setHandler(this);


        binding.phoneNumber.addTextChangedListener(new MagnaTextWatcher(binding.phoneNumber));
        binding.mobileNumber.addTextChangedListener(new MagnaTextWatcher(binding.mobileNumber));

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, ChangePhoneNumbersActivity.class);
    }

    public void onClickSaveChanges(View view) {
        // Progress goes up before validation and is lowered again on the empty-field path, so a
        // rejected save leaves it false.
        binding.setNetworkProgress(true);

        phNo = binding.phoneNumber.getText().toString();
        mobNo = binding.mobileNumber.getText().toString();
        // If either field is empty, fresh watchers run on both fields so each shows or clears its
        // own error. Passing null is harmless because afterTextChanged never reads its argument.
        // Example: phone "" and mobile "0712" flags phone and clears mobile.
        if (TextUtil.isEmpty(phNo) || TextUtil.isEmpty(mobNo)) {
            new MagnaTextWatcher(binding.phoneNumber).afterTextChanged(null);
            new MagnaTextWatcher(binding.mobileNumber).afterTextChanged(null);
            binding.setNetworkProgress(false);
            return;
        }


        // Runs on the io scheduler, delivers on the main thread and is bound to the lifecycle;
        // progress is cleared on completion and in the error callback, since doOnCompleted is
        // skipped on error.
        manager.editProfile(null,null, null, phNo,
                mobNo, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe(response -> {
                    // The result is set before the dialog, so it is in place when OK triggers
                    // finish.
                    setResult(RESULT_OK);
                    new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.change_phonenumbers_success)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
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
         * Reads the text from the binding instead of the Editable, which is what lets
         * onClickSaveChanges call it with null; each case also refreshes the matching stored
         * number.
         */
        public void afterTextChanged(Editable s) {
            switch (view.getId()){

                case R.id.mobile_number:
                    mobNo= binding.mobileNumber.getText().toString();
                    if(TextUtil.isEmpty(mobNo)){
                        binding.mobileNumberTextInputLayout.setErrorEnabled(true);
                        binding.mobileNumberTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.mobileNumberTextInputLayout,ChangePhoneNumbersActivity.this);
                    }else {
                        binding.mobileNumberTextInputLayout.setError(null);
                        binding.mobileNumberTextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.phone_number:
                    phNo= binding.phoneNumber.getText().toString();
                    if(TextUtil.isEmpty(phNo)){
                        binding.phoneNumberTextInputLayout.setErrorEnabled(true);
                        binding.phoneNumberTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.phoneNumberTextInputLayout,ChangePhoneNumbersActivity.this);
                    }else {
                        binding.phoneNumberTextInputLayout.setError(null);
                        binding.phoneNumberTextInputLayout.setErrorEnabled(false);

                    }
                    break;

            }
        }


    }

    @Override
    public void onBackPressed() {
        // While a save is in flight the back press is ignored; the up button is routed here too.
        if (binding.getNetworkProgress()) return;
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so it obeys the same in-flight guard and exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    }
