/*
 * Edits the account address. Of three text fields only the first is required, and the values are
 * sent to AccountManager.editProfile with every other profile argument null. onCreate injects the
 * error handler and manager, then inflates the data-bound layout with this activity as its
 * handler. The binding's networkProgress flag is raised for the request and blocks back navigation
 * until it drops. On success the activity sets RESULT_OK and shows a dialog that cannot be
 * cancelled, whose OK button finishes it; failures go to the injected UI error handler.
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
import com.app.android.magna.databinding.ActivityChangeAddressBinding;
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

public class ChangeAddressActivity extends CalligraphyRxAppCompatActivity {

    private static final String EDIT_ADDRESS1 = "edit_address1";
    private static final String EDIT_ADDRESS2 = "edit_address2";


    ActivityChangeAddressBinding binding;
    /**
     * Last values read from the three address fields; a save overwrites all three, and the first
     * one is also overwritten by each edit of line one.
     */
    private String addr1;
    private String addr2;
    private String addr3;

    @Inject @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject public AccountManager manager;

    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Injection has to happen before manager or mErrorHandler are used, so it runs first.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_address);
        binding.setHandler(this);

        // Only the first line gets a watcher, so it is the only field with a live required-field
        // error; lines two and three may stay empty.
        binding.addressLine1.addTextChangedListener(new MagnaTextWatcher(binding.addressLine1));

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Copies the action bar title into the custom toolbar TextView, then clears the action
            // bar's own title so it is not shown twice.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    public static Intent intentFor(Context context) {
        return new Intent(context, ChangeAddressActivity.class);
    }

    /**
     * When the first line is empty (by TextUtil.isEmpty), it shows the required error, requests
     * focus and sends nothing. Otherwise it clears the error, raises progress, and passes the
     * three lines as the first three editProfile arguments and null for the remaining five.
     */
    public void onClickSaveChanges(View view) {

         addr1 = binding.addressLine1.getText().toString();
         addr2 = binding.addressLine2.getText().toString();
         addr3 = binding.addressLine3.getText().toString();

         if(TextUtil.isEmpty(addr1)){
             binding.addressLine1TextInputLayout.setErrorEnabled(true);
             binding.addressLine1TextInputLayout.setError(getString(R.string.field_required));
             GenericValidations.requestFocus(binding.addressLine1TextInputLayout,this);
         }else {
             binding.addressLine1TextInputLayout.setError(null);
             binding.addressLine1TextInputLayout.setErrorEnabled(false);
             binding.setNetworkProgress(true);

             // Runs on the io scheduler and delivers on the main thread, bound to the activity
             // lifecycle; progress is cleared on completion and again in the error callback, since
             // doOnCompleted does not run on error.
             manager.editProfile(addr1, addr2, addr3, null, null, null, null,
                     null)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .compose(bindToLifecycle())
                     .doOnCompleted(() -> binding.setNetworkProgress(false))
                     .subscribe(response -> {
                         // The result is recorded before the dialog, so it is already set when OK
                         // calls finish.
                         setResult(RESULT_OK);
                         new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                                 .setMessage(R.string.change_address_success)
                                 .setCancelable(false)
                                 .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                                 .show();
                     }, e -> {
                         binding.setNetworkProgress(false);
                         mErrorHandler.call(e);
                     });

         }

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
         * Rechecks line one after every edit: empty shows the required error and requests focus,
         * anything else clears the error.
         */
        public void afterTextChanged(Editable s) {
            switch (view.getId()){

                case R.id.address_line1:
                    addr1= binding.addressLine1.getText().toString();
                    if(TextUtil.isEmpty(addr1)){
                        binding.addressLine1TextInputLayout.setErrorEnabled(true);
                        binding.addressLine1TextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.addressLine1TextInputLayout,ChangeAddressActivity.this);
                    }else {
                        binding.addressLine1TextInputLayout.setError(null);
                        binding.addressLine1TextInputLayout.setErrorEnabled(false);

                    }
                    break;

            }
        }


    }

    @Override
    public void onBackPressed() {
        // While a save is in flight the back press does nothing, and the up button is routed here,
        // so neither can leave mid-request.
        if (binding.getNetworkProgress()) return;
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

  }
