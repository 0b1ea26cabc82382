/*
 * Declares the typed view holder for the registration screen. It keeps final references to each
 * widget the layout exposes, plus three bindable values: a network-busy flag, the RegisterActivity
 * that handles clicks, and whether the alternate ID field is selected. The static inflate and bind
 * overloads create or attach an instance for R.layout.activity_register, using the default binding
 * component when none is given. The setters are abstract; ActivityRegisterBindingImpl implements
 * them and turns the stored values into view state during its next rebind, while the getters just
 * return what was last stored.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.RegisterActivity;
import com.app.android.magna.ui.drawable.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. The implementation forwards invalidation, lifecycle
   * owner, pending-binding checks and execution to it, so the toolbar stays in step with this
   * screen.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final EditText addressLine1;

  @NonNull
  public final TextInputLayout addressLine1TextInputLayout;

  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final TextInputLayout addressLine2TextInputLayout;

  @NonNull
  public final EditText addressLine3;

  @NonNull
  public final TextInputLayout addressLine3TextInputLayout;

  @NonNull
  public final Button buttonSignup;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  /**
   * Country, date of birth, ID type and title pickers are AutoCompleteTextView widgets rather than
   * EditText. Of these, only dateOfBirthSpinner receives a click listener from the handler in the
   * implementation.
   */
  @NonNull
  public final AutoCompleteTextView countrySpinner;

  @NonNull
  public final TextInputLayout countryTextInputLayout;

  @NonNull
  public final AutoCompleteTextView dateOfBirthSpinner;

  @NonNull
  public final TextInputLayout dobTextInputLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final EditText id;

  @NonNull
  public final EditText idOther;

  @NonNull
  public final TextInputLayout idOtherTextInputLayout;

  @NonNull
  public final TextInputLayout idTextInputLayout;

  @NonNull
  public final AutoCompleteTextView idTypeSpinner;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText mobileNumber;

  /**
   * The mobile and phone fields pair CustomTextInputLayout with TextInputEditText, while the other
   * text fields pair TextInputLayout with EditText.
   */
  @NonNull
  public final CustomTextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final CustomTextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final ScrollView signupForm;

  @NonNull
  public final AutoCompleteTextView userTitleSpinner;

  /**
   * When true, the implementation shows loadingSpinner; when false, it sets it GONE. The value is
   * read only inside executeBindings, so a change appears after the next rebind.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Screen whose onClickSignup and onDobClick methods are wired to buttonSignup and
   * dateOfBirthSpinner. Setting it to null clears both listeners on the next rebind.
   */
  @Bindable
  protected RegisterActivity mHandler;

  /**
   * Drives idOtherTextInputLayout visibility: true gives VISIBLE and false gives GONE.
   */
  @Bindable
  protected boolean mIdOtherSelected;

  /**
   * Receives widgets the implementation has already located in its mapped bindings array and
   * stores them unchanged. _localFieldCount is the number of observed fields, which the
   * implementation passes as 1 for the toolbar binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, EditText addressLine1,
      TextInputLayout addressLine1TextInputLayout, EditText addressLine2,
      TextInputLayout addressLine2TextInputLayout, EditText addressLine3,
      TextInputLayout addressLine3TextInputLayout, Button buttonSignup, EditText city,
      TextInputLayout cityTextInputLayout, EditText confirmPassword,
      TextInputLayout confirmPasswordInputLayout, AutoCompleteTextView countrySpinner,
      TextInputLayout countryTextInputLayout, AutoCompleteTextView dateOfBirthSpinner,
      TextInputLayout dobTextInputLayout, EditText email, TextInputLayout emailTextInputLayout,
      EditText firstName, TextInputLayout firstNameTextInputLayout, EditText id, EditText idOther,
      TextInputLayout idOtherTextInputLayout, TextInputLayout idTextInputLayout,
      AutoCompleteTextView idTypeSpinner, EditText lastName,
      TextInputLayout lastNameTextInputLayout, ProgressBar loadingSpinner, ImageView logo,
      TextInputEditText mobileNumber, CustomTextInputLayout mobileNumberTextInputLayout,
      EditText password, TextInputLayout passwordTextInputLayout, TextInputEditText phoneNumber,
      CustomTextInputLayout phoneNumberTextInputLayout, ScrollView signupForm,
      AutoCompleteTextView userTitleSpinner) {
    // The base class must be set up with the component, root and field count before the view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addressLine1 = addressLine1;
    this.addressLine1TextInputLayout = addressLine1TextInputLayout;
    this.addressLine2 = addressLine2;
    this.addressLine2TextInputLayout = addressLine2TextInputLayout;
    this.addressLine3 = addressLine3;
    this.addressLine3TextInputLayout = addressLine3TextInputLayout;
    this.buttonSignup = buttonSignup;
    this.city = city;
    this.cityTextInputLayout = cityTextInputLayout;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.countrySpinner = countrySpinner;
    this.countryTextInputLayout = countryTextInputLayout;
    this.dateOfBirthSpinner = dateOfBirthSpinner;
    this.dobTextInputLayout = dobTextInputLayout;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstName = firstName;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.id = id;
    this.idOther = idOther;
    this.idOtherTextInputLayout = idOtherTextInputLayout;
    this.idTextInputLayout = idTextInputLayout;
    this.idTypeSpinner = idTypeSpinner;
    this.lastName = lastName;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.loadingSpinner = loadingSpinner;
    this.logo = logo;
    this.mobileNumber = mobileNumber;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.signupForm = signupForm;
    this.userTitleSpinner = userTitleSpinner;
  }

  /**
   * Implementations store the value, mark it dirty, notify listeners and request a rebind, so the
   * view updates later rather than during this call.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  /**
   * Returns the stored flag without touching any view. It is false until a setter runs.
   */
  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setHandler(RegisterActivity handler);

  public RegisterActivity getHandler() {
    return mHandler;
  }

  public abstract void setIdOtherSelected(boolean idOtherSelected);

  public boolean getIdOtherSelected() {
    return mIdOtherSelected;
  }

  /**
   * Resolves the component from DataBindingUtil, so any app-wide default component set there
   * applies to this layout.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register and returns its binding. root and attachToRoot follow
    // LayoutInflater rules, so root can supply layout parameters even when the view is not
    // attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent: the layout is inflated detached, as is typical before passing the
    // root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container is involved and nothing is attached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register. The layout id is passed along so the
   * base class can find or create the matching binding for that view.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_register, whose binding type is this
    // class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
