/*
 * Shows a registration form, checks its fields as the user types and again on submit, registers
 * the account through AccountManager, then logs in with the same email and password and opens
 * HomeActivity. onCreate injects dependencies, inflates the binding, fills the title, country and
 * ID-type lists and wires the listeners. MagnaTextWatcher re-checks each handled field on every
 * edit and stores its current value in the matching activity field; onClickSignup rereads the
 * views and validates in a fixed order. Choosing a country sets phNoPrefix, which the country
 * listener and the phone watchers both use to keep the phone and mobile numbers starting with that
 * prefix. The date picker writes mDob and dateOfBirth, and dateOfBirth is the birth date sent to
 * register.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityRegisterBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericUiCustomization;
import com.app.android.magna.ui.utils.GenericValidations;
import com.app.android.util.TextUtil;
import com.app.android.util.UiUtils;
import com.google.gson.JsonObject;
import com.dorderia.Dorderia;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Activity that is also the date picker's callback target, so a chosen birth date arrives in
 * onDateSet.
 */
public class RegisterActivity extends CalligraphyRxAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Generated binding for the register layout; every view access in this class goes through it,
     * so it must be set in onCreate before any listener can fire.
     */
    public ActivityRegisterBinding binding;
    /**
     * Pattern for DateFormat.format: two-digit day, short month name, a comma, then a four-digit
     * year. It is used both for the visible field and for the value sent to register.
     */
    public static final String DOB_FORMAT = "dd MMM, yyyy";

    /**
     * The picker's current date. The dialog opens at this date, and mDob is restored to its
     * previous value when a future date is picked.
     */
    private Calendar mDob;
    /**
     * Formatted birth date, set only when the picker accepts a date that is not in the future;
     * until then it stays null and register receives null.
     */
    private CharSequence dateOfBirth;
    private static final String TAG_DATE_PICKER = "fragment_date_picker";

    @Inject
    AccountManager accountManager;

    /**
     * Form values. onClickSignup rereads them from the views, except phNo and mobNo, which keep
     * their last watcher-set value when their view is empty.
     */
    private String email;
    private String password;
    private String title;
    private String firsName;
    private String lastName;
    private String addr1;
    private String addr2;
    private String addr3;
    private String city;
    private String country;
    private String phNo;
    /**
     * Dialling prefix taken from R.array.country_code on a country pick. While it is null or
     * empty, the phone watchers do no prefix rewriting and the mobile check only tests for
     * emptiness.
     */
    private String phNoPrefix;
    private String mobNo;
    private String dob;
    private String idType;
    private String nationalId;
    /**
     * List position of the last clicked ID type; it stays 0 until a click. Position 4 makes
     * onClickSignup read the ID type from the free-text idOther field.
     */
    private int idTypeSelection;
    /**
     * False until the first country pick. Before it, the prefix is put in front of the whole
     * number; after it, the first three characters are treated as the old prefix and replaced.
     */
    private boolean isCountrySelected;

    /**
     * Shared handler that receives every register failure and every login failure other than a
     * 401.
     */
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    /**
     * Turns a throwable into its HttpException paired with the parsed JSON error body; callLogin
     * reads a message field from that body.
     */
    @Inject
    @Named("http-error-converter")
    Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter;

    /**
     * Builds the intent that starts this screen; no extras are needed.
     */
    public static Intent intentFor(Context context) {

        Intent intent = new Intent(context, RegisterActivity.class);

        return intent;
    }

    /**
     * Hides the keyboard as the screen leaves. The toolbar's up arrow is also routed here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UiUtils.hideKeyboard(this);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection must run before any use of accountManager or the error functions. It runs
        // ahead of the layout, so these fields are set before any listener exists.
        Components.account(this).inject(this);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_register);


        GenericUiCustomization.setStatusBarColor(this);

        binding.setHandler(this);

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();

        // Copies the action bar title into the custom toolbar text view and then clears it, so the
        // title appears once, in the custom view.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }

        // The three lists take their choices from string arrays. The positions tested below (ID
        // type 4, country 0) index into these arrays.
        ArrayAdapter<String> titleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.title_array));

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.country_array));

        ArrayAdapter<String> idTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.id_type_array));

        // Shows the full choice list on the first touch. Returning true for ACTION_DOWN consumes
        // that event, while other actions return false and reach the view's normal handling.
        binding.userTitleSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.userTitleSpinner.showDropDown();
                return true;
            }
            return false;
        });

        // Same first-touch behaviour for the country list.
        binding.countrySpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.countrySpinner.showDropDown();
                return true;
            }
            return false;
        });

        // Same first-touch behaviour for the ID-type list.
        binding.idTypeSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.idTypeSpinner.showDropDown();
                return true;
            }
            return false;
        });

        binding.userTitleSpinner.setAdapter(titleAdapter);
        binding.countrySpinner.setAdapter(countryAdapter);
        binding.idTypeSpinner.setAdapter(idTypeAdapter);

        binding.idTypeSpinner.setSelection(0);

        // Starting date for the picker: the year set here, month index 0 (January, since Calendar
        // months start at 0) and day 1. The time of day stays as it was when onCreate ran.
        mDob = Calendar.getInstance();
        mDob.set(Calendar.YEAR, 1965);
        mDob.set(Calendar.MONTH, 0);
        mDob.set(Calendar.DAY_OF_MONTH, 1);

        // Each field gets its own watcher, and MagnaTextWatcher picks its behaviour from the
        // view's id. Fields with no matching case there are left unchecked while typing.
        binding.email.addTextChangedListener(new MagnaTextWatcher(binding.email));
        binding.password.addTextChangedListener(new MagnaTextWatcher(binding.password));
        binding.confirmPassword.addTextChangedListener(new MagnaTextWatcher(binding.confirmPassword));
        binding.userTitleSpinner.addTextChangedListener(new MagnaTextWatcher(binding.userTitleSpinner));
        binding.firstName.addTextChangedListener(new MagnaTextWatcher(binding.firstName));
        binding.lastName.addTextChangedListener(new MagnaTextWatcher(binding.lastName));
        binding.addressLine1.addTextChangedListener(new MagnaTextWatcher(binding.addressLine1));
        binding.city.addTextChangedListener(new MagnaTextWatcher(binding.city));
        binding.countrySpinner.addTextChangedListener(new MagnaTextWatcher(binding.countrySpinner));
        binding.phoneNumber.addTextChangedListener(new MagnaTextWatcher(binding.phoneNumber));
        binding.mobileNumber.addTextChangedListener(new MagnaTextWatcher(binding.mobileNumber));
        binding.id.addTextChangedListener(new MagnaTextWatcher(binding.id));

        // The ID field's hint mirrors the selected ID type text, and it is refreshed on each ID
        // type click.
        binding.idTextInputLayout.setHint(binding.idTypeSpinner.getText().toString());


        // Picking a title clears any required-field error left by onClickSignup.
        binding.userTitleSpinner.setOnItemClickListener((parent, view, position, id) -> binding.userTitleSpinner.setError(null));

        binding.countrySpinner.setOnItemClickListener((parent, view, position, id) -> binding.countrySpinner.setError(null));

        // Position 4 in the ID type array shows the free-text idOther field through the binding
        // variable, and any other position hides it. The position is kept for onClickSignup.
        binding.idTypeSpinner.setOnItemClickListener((parent, view, position, id) -> {

            if(position == 4){
                binding.setIdOtherSelected(true);
                idTypeSelection = position;
            }else{
                idTypeSelection = position;
                binding.setIdOtherSelected(false);
            }
            binding.idTextInputLayout.setHint(binding.idTypeSpinner.getText().toString());
        });

        // Applies the chosen country's prefix to both phone fields. Position 0 takes
        // country_code[0] and every other position takes country_code[1]; focus then moves to the
        // mobile field.
        binding.countrySpinner.setOnItemClickListener((parent, view, position, id) -> {
            String[] countryCode = getResources().getStringArray(R.array.country_code);
            if (position == 0) {
                phNoPrefix = countryCode[0];
                // Three cases, shown with a prefix "222" replacing "111". If a country was already
                // picked, "1115551234" becomes "2225551234" by dropping the first three
                // characters. On the first pick, "5551234" becomes "2225551234" by prepending. If
                // a country was already picked and the text has three or fewer characters, the
                // result is just "222". The setText calls below also run the phone watchers.
                String mobNo = binding.mobileNumber.getText().toString().length() > 3 && isCountrySelected ? phNoPrefix + binding.mobileNumber.getText().toString().substring(3, binding.mobileNumber.getText().length()) : !isCountrySelected ? phNoPrefix + binding.mobileNumber.getText().toString() : phNoPrefix;
                String phNo = binding.phoneNumber.getText().toString().length() > 3 && isCountrySelected ? phNoPrefix + binding.phoneNumber.getText().toString().substring(3, binding.phoneNumber.getText().length()) : !isCountrySelected ? phNoPrefix + binding.phoneNumber.getText().toString() : phNoPrefix;
                binding.mobileNumber.setText(mobNo, TextView.BufferType.EDITABLE);
                binding.phoneNumber.setText(phNo, TextView.BufferType.EDITABLE);
                binding.phoneNumber.setHint(null);
                binding.mobileNumber.setHint(null);
                binding.mobileNumber.requestFocus();
                // Set only after both fields are rewritten, so the expressions above still see the
                // state from before this click.
                isCountrySelected = true;
            } else {
                phNoPrefix = countryCode[1];
                String mobNo = binding.mobileNumber.getText().toString().length() > 3 && isCountrySelected ? phNoPrefix + binding.mobileNumber.getText().toString().substring(3, binding.mobileNumber.getText().length()) : !isCountrySelected ? phNoPrefix + binding.mobileNumber.getText().toString() : phNoPrefix;
                String phNo = binding.phoneNumber.getText().toString().length() > 3 && isCountrySelected ? phNoPrefix + binding.phoneNumber.getText().toString().substring(3, binding.phoneNumber.getText().length()) : !isCountrySelected ? phNoPrefix + binding.phoneNumber.getText().toString() : phNoPrefix;
                binding.mobileNumber.setText(mobNo, TextView.BufferType.EDITABLE);
                binding.phoneNumber.setText(phNo, TextView.BufferType.EDITABLE);
                binding.phoneNumber.setHint(null);
                binding.mobileNumber.setHint(null);
                binding.mobileNumber.requestFocus();
                isCountrySelected = true;
            }

        });

        // Accepts an inserted chunk only if every character is a letter A–Z or a–z or a space;
        // otherwise the whole chunk is dropped. For example, pasting "Ann-Marie" inserts nothing.
        // An empty source, as on deletion, passes unchanged.
        binding.firstName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) {
                return source;
            } else {
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                } else {
                    return "";
                }
            }
        }});

        // Same letters-and-spaces filter for the last name.
        binding.lastName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) {
                return source;
            } else {
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                } else {
                    return "";
                }
            }
        }});


        // Same letters-and-spaces filter for the city.
        binding.city.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) {
                return source;
            } else {
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                } else {
                    return "";
                }
            }
        }});

        // Opens the date picker whenever the birth date field gains focus; onDobClick opens the
        // same dialog.
        binding.dateOfBirthSpinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    showDobDialog();
                }
            }
        });


    }

    public void onClickSignup(View view) {
        if (!validateEmail()) {
            return;
        }

        if (!validatePassword()) {
            return;
        }


        // The email is trimmed but the password is kept as typed, and callLogin later sends the
        // same pair.
        email = binding.email.getText().toString().trim();
        password = binding.password.getText().toString();
        title = binding.userTitleSpinner.getText().toString();
        firsName = binding.firstName.getText().toString();
        lastName = binding.lastName.getText().toString();
        addr1 = binding.addressLine1.getText().toString();
        addr2 = binding.addressLine2.getText().toString();
        addr3 = binding.addressLine3.getText().toString();
        city = binding.city.getText().toString();
        country = binding.countrySpinner.getText().toString();
        // An empty phone view leaves phNo at the value the watcher last stored instead of clearing
        // it.
        if (!TextUtils.isEmpty(binding.phoneNumber.getText().toString())) {
            phNo = binding.phoneNumber.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
            mobNo = binding.mobileNumber.getText().toString();
        }
        dob = binding.dateOfBirthSpinner.getText().toString();
        // With the free-text option (position 4), the ID type sent is what the user typed in
        // idOther; otherwise it is the list text.
        if (idTypeSelection != 4) {
            idType = binding.idTypeSpinner.getText().toString();
        } else {
            idType = binding.idOther.getText().toString();
        }
        nationalId = binding.id.getText().toString();

        if (TextUtil.isEmpty(title)) {
            binding.userTitleSpinner.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.userTitleSpinner, this);
            return;
        }else{
            binding.userTitleSpinner.setError(null);
        }

        if (TextUtil.isEmpty(firsName)) {
            binding.firstNameTextInputLayout.setErrorEnabled(true);
            binding.firstNameTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.firstNameTextInputLayout, this);
            return;
        }else{
            binding.firstNameTextInputLayout.setError(null);
            binding.firstNameTextInputLayout.setErrorEnabled(false);
        }

        if (TextUtil.isEmpty(lastName)) {
            binding.lastNameTextInputLayout.setErrorEnabled(true);
            binding.lastNameTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.lastNameTextInputLayout, this);
            return;
        }else{
            binding.lastNameTextInputLayout.setError(null);
            binding.lastNameTextInputLayout.setErrorEnabled(false);
        }

        if (TextUtil.isEmpty(addr1)) {
            binding.addressLine1TextInputLayout.setErrorEnabled(true);
            binding.addressLine1TextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.addressLine1TextInputLayout, this);
            return;
        }else{
            binding.addressLine1TextInputLayout.setError(null);
            binding.addressLine1TextInputLayout.setErrorEnabled(false);
        }

        if (TextUtil.isEmpty(city)) {
            binding.cityTextInputLayout.setErrorEnabled(true);
            binding.cityTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.cityTextInputLayout, this);
            return;
        }else{
            binding.cityTextInputLayout.setError(null);
            binding.cityTextInputLayout.setErrorEnabled(false);
        }

        if (TextUtil.isEmpty(country)) {
            binding.countrySpinner.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.countrySpinner, this);
            return;
        }else{
            binding.countrySpinner.setError(null);
        }

        // With a prefix set, a mobile number of three characters or fewer holds only the prefix
        // and counts as empty, so "222" fails while "2225" passes. With no prefix, only emptiness
        // is checked.
        if (TextUtil.isEmpty(mobNo) || (phNoPrefix != null && phNoPrefix.length() > 0 && mobNo.length() <= 3)) {
            binding.mobileNumberTextInputLayout.setErrorEnabled(true);
            binding.mobileNumberTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.mobileNumberTextInputLayout, this);
            return;
        }else{
            binding.mobileNumberTextInputLayout.setError(null);
            binding.mobileNumberTextInputLayout.setErrorEnabled(false);
        }

        // Checks the visible field text, but the value sent below is dateOfBirth, which onDateSet
        // sets together with that text.
        if (TextUtil.isEmpty(dob)) {
            binding.dobTextInputLayout.setErrorEnabled(true);
            binding.dobTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.dobTextInputLayout, this);
            return;
        }else{
            binding.dobTextInputLayout.setError(null);
            binding.dobTextInputLayout.setErrorEnabled(false);
        }

        if (TextUtil.isEmpty(nationalId)) {
            binding.idTextInputLayout.setErrorEnabled(true);
            binding.idTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(this.binding.idTextInputLayout, this);
            return;
        }else{
            binding.idTextInputLayout.setError(null);
            binding.idTextInputLayout.setErrorEnabled(false);
        }

        // Progress is hidden again on success, on failure and on completion. bindToLifecycle
        // unsubscribes the request at the matching lifecycle event of this activity.
        binding.setNetworkProgress(true);

        String dobStr = dateOfBirth != null ? dateOfBirth.toString() : null;

        // Register runs on the io scheduler, and its result is delivered on the main thread
        // because the callbacks touch views. On success the app logs in straight away with the
        // same credentials; any failure goes to the shared error handler.
        accountManager.register(email, password, title, firsName, lastName, dobStr, addr1, addr2, addr3, city, country, phNo, mobNo, idType, nationalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .doOnTerminate(() -> binding.setNetworkProgress(false))
                .subscribe((account) -> {
                    binding.setNetworkProgress(false);
                    callLogin();
                }, (e) -> {
                    binding.setNetworkProgress(false);
                    mErrorHandler.call(e);
                });
    }

    /**
     * Dorderia is told of the stop before the activity's own stop handling.
     */
    @Override
    protected void onStop() {
        Dorderia.onStop(this);
        super.onStop();
    }

    /**
     * Dorderia is told of the start before super.onStart.
     */
    @Override
    protected void onStart() {
        Dorderia.onStart(this);
        super.onStart();
    }

    /**
     * Per-field watcher whose case is chosen by the id of the view passed in. Email is checked in
     * onTextChanged and every other handled field in afterTextChanged, which also stores the
     * current value in the matching activity field and shows or clears that field's error.
     */
    private class MagnaTextWatcher implements TextWatcher {

        private View view;

        private MagnaTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only email reacts here, so its error updates on each keystroke before
            // afterTextChanged runs.
            switch (view.getId()) {

                case R.id.email:
                    validateEmail();
                    break;

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            switch (view.getId()) {

                case R.id.email:
                    break;

                case R.id.first_name:
                    // Upper-cases the text only when it is a single character, so typing "j" into
                    // an empty field gives "J". setText re-enters this method with "J", which
                    // already equals its upper case, so the re-entry sets no text again. The
                    // cursor is then moved to the end.
                    String text = s.toString();
                    if (!text.equals(text.toUpperCase())) {
                        if (text.length() == 1) {
                            text = text.toUpperCase();
                            binding.firstName.setText(text);
                        }
                    }
                    binding.firstName.setSelection(binding.firstName.getText().length());
                    firsName = binding.firstName.getText().toString();
                    if (TextUtil.isEmpty(firsName)) {
                        binding.firstNameTextInputLayout.setErrorEnabled(true);
                        binding.firstNameTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.firstNameTextInputLayout, RegisterActivity.this);
                    }else{
                        binding.firstNameTextInputLayout.setError(null);
                        binding.firstNameTextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.last_name:
                    // Same single-letter capitalisation as the first name.
                    String text1 = s.toString();
                    if (!text1.equals(text1.toUpperCase())) {
                        if (text1.length() == 1) {
                            text1 = text1.toUpperCase();
                            binding.lastName.setText(text1);
                        }
                    }
                    binding.lastName.setSelection(binding.lastName.getText().length());
                    lastName = binding.lastName.getText().toString();
                    if (TextUtil.isEmpty(lastName)) {
                        binding.lastNameTextInputLayout.setErrorEnabled(true);
                        binding.lastNameTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.lastNameTextInputLayout, RegisterActivity.this);
                    }else{
                        binding.lastNameTextInputLayout.setError(null);
                        binding.lastNameTextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.address_line1:
                    addr1 = binding.addressLine1.getText().toString();
                    if (TextUtil.isEmpty(addr1)) {
                        binding.addressLine1TextInputLayout.setErrorEnabled(true);
                        binding.addressLine1TextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.addressLine1TextInputLayout, RegisterActivity.this);
                    }else{
                        binding.addressLine1TextInputLayout.setError(null);
                        binding.addressLine1TextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.city:
                    city = binding.city.getText().toString();
                    if (TextUtil.isEmpty(city)) {
                        binding.cityTextInputLayout.setErrorEnabled(true);
                        binding.cityTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.cityTextInputLayout, RegisterActivity.this);
                    }else{
                        binding.cityTextInputLayout.setError(null);
                        binding.cityTextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.password:
                    // Validates the trimmed password on every change. The confirmation is compared
                    // only when the confirmation field itself changes, so validatePassword repeats
                    // both checks at signup.
                    String passwords = binding.password.getText().toString();
                    String password = passwords.trim();
                    if (!GenericValidations.isValidPassword(password)) {
                        binding.passwordTextInputLayout.setErrorEnabled(true);
                        binding.passwordTextInputLayout.setError(getString(R.string.invalid_password));
                        GenericValidations.requestFocus(binding.passwordTextInputLayout, RegisterActivity.this);
                    }else{
                        binding.passwordTextInputLayout.setError(null);
                        binding.passwordTextInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.confirm_password:
                    String passw = binding.password.getText().toString().trim();
                    String conPassw = binding.confirmPassword.getText().toString().trim();
                    if (!passw.equals(conPassw)) {
                        binding.confirmPasswordInputLayout.setErrorEnabled(true);
                        binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_mismatch));
                        GenericValidations.requestFocus(binding.confirmPasswordInputLayout, RegisterActivity.this);
                    }else{
                        binding.confirmPasswordInputLayout.setError(null);
                        binding.confirmPasswordInputLayout.setErrorEnabled(false);
                    }
                    break;

                case R.id.phone_number:
                    // Text starting with either of these two three-digit strings is left alone.
                    // Otherwise, with a prefix set, longer text becomes the prefix plus the text
                    // with its first prefix occurrence removed; with prefix "222", "9222555"
                    // becomes "2229555". Text of three characters or fewer is reset to the prefix
                    // alone. setText re-enters this watcher with the new text.
                    if ((s.toString().startsWith("876") || s.toString().startsWith("868")) && s.length() > 0) {
                    } else {
                        if (phNoPrefix != null && phNoPrefix.length() > 0) {
                            String nPrefix = s.length() > 3 ? (phNoPrefix + s.toString().replaceFirst(phNoPrefix, "")) : phNoPrefix;
                            binding.phoneNumber.setText(nPrefix);
                            binding.phoneNumber.setSelection(s.length());
                        }
                    }
                    // Whatever happened above, the cursor ends up after the last character and
                    // phNo holds the view's current text.
                    binding.phoneNumber.setSelection(binding.phoneNumber.length());
                    phNo = binding.phoneNumber.getText().toString();
                    break;

                case R.id.mobile_number:
                    // Same prefix handling as the phone number, followed by the required check.
                    if ((s.toString().startsWith("876") || s.toString().startsWith("868")) && s.length() > 0) {
                    } else {
                        if (phNoPrefix != null && phNoPrefix.length() > 0) {
                            String nPrefix = s.length() > 3 ? (phNoPrefix + s.toString().replaceFirst(phNoPrefix, "")) : phNoPrefix;
                            binding.mobileNumber.setText(nPrefix);
                            binding.mobileNumber.setSelection(s.length());
                        }
                    }
                    binding.mobileNumber.setSelection(binding.mobileNumber.length());
                    mobNo = binding.mobileNumber.getText().toString();
                    // The error shows when the number is empty or, with a prefix set, when three
                    // or fewer characters remain; otherwise it is cleared.
                    if (mobNo.length() > 3 || phNoPrefix == null || phNoPrefix.length() <= 0) {
                        if (TextUtil.isEmpty(mobNo)) {
                            binding.mobileNumberTextInputLayout.setErrorEnabled(true);
                            binding.mobileNumberTextInputLayout.setError(getString(R.string.field_required));
                            GenericValidations.requestFocus(binding.mobileNumberTextInputLayout, RegisterActivity.this);
                        } else {
                            binding.mobileNumberTextInputLayout.setError(null);
                            binding.mobileNumberTextInputLayout.setErrorEnabled(false);
                        }
                    }else{
                        binding.mobileNumberTextInputLayout.setErrorEnabled(true);
                        binding.mobileNumberTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.mobileNumberTextInputLayout, RegisterActivity.this);
                    }
                    break;

                case R.id.id:
                    // The ID number is stored and its required check runs on every edit.
                    nationalId = binding.id.getText().toString();
                    if (TextUtil.isEmpty(nationalId)) {
                        binding.idTextInputLayout.setErrorEnabled(true);
                        binding.idTextInputLayout.setError(getString(R.string.field_required));
                        GenericValidations.requestFocus(binding.idTextInputLayout, RegisterActivity.this);
                    }else{
                        binding.idTextInputLayout.setError(null);
                        binding.idTextInputLayout.setErrorEnabled(false);
                    }
                    break;

            }

        }

    }

    /**
     * Logs in with the email and password still in the form. On success it stores true under
     * STAY_LOGIN in the default shared preferences, starts HomeActivity in a cleared task with no
     * transition and finishes this screen, so back does not return here.
     */
    private void callLogin() {
        binding.setNetworkProgress(true);
        accountManager.login(binding.email.getText().toString().trim(), binding.password.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> binding.setNetworkProgress(false))
                .subscribe((account) -> {
                    SharedPreferences.Editor editPref = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editPref.putBoolean(STAY_LOGIN, true);
                    editPref.apply();
                    Intent HomeIntent = HomeActivity.intentFor(this);
                    HomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(HomeIntent);
                    overridePendingTransition(0, 0);
                    RegisterActivity.this.finish();
                }, (e) -> {
                    // Progress is hidden here because doOnCompleted runs only on normal
                    // completion, not on error.
                    binding.setNetworkProgress(false);
                    // A 401 shows the server's message field on the email input, or a generic
                    // invalid-credentials text when the body has none. If the converter returns no
                    // HttpException, nothing is shown. Other errors go to the shared handler.
                    if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                        Pair<HttpException, JsonObject> pair = mErrorConverter.call(e);
                        if (pair.first == null) {
                            return;
                        }

                        JsonObject errorObj = pair.second;
                        String serverMessage = null;
                        if (errorObj != null) {
                            if (errorObj.has("message")) {
                                serverMessage = errorObj.get("message").getAsString();
                            }
                        }
                        serverMessage = serverMessage != null ? serverMessage : getString(R.string.error_invalid_credentials);
                        binding.emailTextInputLayout.setError(serverMessage);
                        return;
                    }
                    mErrorHandler.call(e);
                });
    }

    /**
     * Called on every email keystroke and at signup. Empty input gets the required error;
     * otherwise the trimmed address must pass GenericValidations.isValidEmail. The first failing
     * check sets the error and focus and returns false.
     */
    private boolean validateEmail() {
        String email = binding.email.getText().toString().trim();

        if (TextUtil.isEmpty(email)) {
            binding.emailTextInputLayout.setErrorEnabled(true);
            binding.emailTextInputLayout.setError(getString(R.string.field_required));
            GenericValidations.requestFocus(binding.emailTextInputLayout, this);
            return false;
        } else if (!GenericValidations.isValidEmail(email)) {
            binding.emailTextInputLayout.setEnabled(true);
            binding.emailTextInputLayout.setError(getString(R.string.invalid_email));
            GenericValidations.requestFocus(binding.emailTextInputLayout, this);
            return false;
        }else{
            binding.emailTextInputLayout.setError(null);
            binding.emailTextInputLayout.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Opens the picker at mDob's current date; the chosen date arrives in onDateSet.
     */
    public void showDobDialog() {
        FragmentManager fm = getSupportFragmentManager();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, mDob.get(Calendar.YEAR), mDob.get(Calendar.MONTH), mDob.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(fm, TAG_DATE_PICKER);
    }

    public void onDobClick(View view) {
        showDobDialog();
    }

    /**
     * Checks password validity first and only then compares the password with the confirmation,
     * both trimmed. A mismatch clears the password error, so only the confirmation field shows
     * one.
     */
    private boolean validatePassword() {
        String passwords = binding.password.getText().toString();
        String password = passwords.trim();
        String conPass = binding.confirmPassword.getText().toString().trim();
        if (!GenericValidations.isValidPassword(password)) {
            binding.passwordTextInputLayout.setErrorEnabled(true);
            binding.passwordTextInputLayout.setError(getString(R.string.invalid_password));
            GenericValidations.requestFocus(binding.passwordTextInputLayout, this);
            return false;
        } else if (!password.equals(conPass)) {
            binding.confirmPasswordInputLayout.setErrorEnabled(true);
            binding.confirmPasswordInputLayout.setError(getString(R.string.passwords_mismatch));
            binding.passwordTextInputLayout.setError(null);
            binding.passwordTextInputLayout.setErrorEnabled(false);
            GenericValidations.requestFocus(binding.confirmPasswordInputLayout, this);
            return false;
        }else{
            binding.passwordTextInputLayout.setError(null);
            binding.confirmPasswordInputLayout.setError(null);
            binding.confirmPasswordInputLayout.setErrorEnabled(false);
            binding.passwordTextInputLayout.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The up arrow behaves like back, and the superclass result is still returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Applies the picked day to mDob while keeping its time of day from onCreate, so picking today
     * is not after now and is accepted. A later date is rejected with a toast, mDob is restored
     * from prevDob and the picker opens again. An accepted date is written to the field and to
     * dateOfBirth in DOB_FORMAT.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        long prevDob = mDob.getTimeInMillis();
        mDob.set(Calendar.YEAR, year);
        mDob.set(Calendar.MONTH, monthOfYear);
        mDob.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        Calendar prevCal = Calendar.getInstance();
        if (mDob.getTime().after(new Date())) {
            Toast.makeText(this, R.string.error_future_date, Toast.LENGTH_SHORT).show();
            mDob.setTimeInMillis(prevDob);
            showDobDialog();
        } else {
            binding.dateOfBirthSpinner.setText(DateFormat.format(DOB_FORMAT, mDob));
            dateOfBirth = DateFormat.format(RegisterActivity.DOB_FORMAT, mDob);

            Log.d("TAG", "DOB: " + dateOfBirth);
        }
    }

    private static final String LOGIN_PREF = "stay_login";
    /**
     * Preference key that callLogin sets to true after a successful login.
     */
    private static final String STAY_LOGIN = "stay_login_value";

}
