/*
 * Gives the change-phone-numbers layout typed, final view handles plus bindable handler and
 * networkProgress values. The constructor takes every handle from a concrete subclass, which also
 * implements both setters, while the getters only read the protected fields back. All the static
 * inflate overloads and bind use R.layout.activity_change_phone_numbers. When no component is
 * passed, they fall back to DataBindingUtil's default component.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.ChangePhoneNumbersActivity;

/**
 * Binding for R.layout.activity_change_phone_numbers: the phone and mobile fields, the save button
 * and the spinner, with the handler and networkProgress variables.
 */
public abstract class ActivityChangePhoneNumbersBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  /**
   * Null until a handler is set, so getHandler may return null.
   */
  @Bindable
  protected ChangePhoneNumbersActivity mHandler;

  /**
   * Stays false until a value is set.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * The parameters come in name order, not layout order, so each view has to be passed to the
   * matching parameter.
   */
  protected ActivityChangePhoneNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, Button buttonResetPassword,
      ProgressBar loadingSpinner, EditText mobileNumber, TextInputLayout mobileNumberTextInputLayout,
      EditText phoneNumber, TextInputLayout phoneNumberTextInputLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonResetPassword = buttonResetPassword;
    this.loadingSpinner = loadingSpinner;
    this.mobileNumber = mobileNumber;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
  }

  public abstract void setHandler(@Nullable ChangePhoneNumbersActivity handler);

  @Nullable
  public ChangePhoneNumbersActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * As with LayoutInflater, root gives layout parameters, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ActivityChangePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent reaches inflateInternal with this layout's id.
    return ViewDataBinding.<ActivityChangePhoneNumbersBinding>inflateInternal(inflater, R.layout.activity_change_phone_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityChangePhoneNumbersBinding>inflateInternal(inflater, R.layout.activity_change_phone_numbers, null, false, component);
  }

  @NonNull
  public static ActivityChangePhoneNumbersBinding bind(@NonNull View view) {
    // Binds an existing view of this layout through the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangePhoneNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns.
    return (ActivityChangePhoneNumbersBinding)bind(component, view, R.layout.activity_change_phone_numbers);
  }
}
