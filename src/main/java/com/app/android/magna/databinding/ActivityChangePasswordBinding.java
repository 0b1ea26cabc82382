/*
 * Holds typed view handles and two bindable values for the change-password layout, so callers
 * reach the views without looking them up. A concrete subclass supplies every handle through the
 * constructor and implements the setters, and the getters read the protected fields back. Every
 * static inflate or bind path resolves to R.layout.activity_change_password. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.app.android.magna.ui.activity.ChangePasswordActivity;

/**
 * Binding for R.layout.activity_change_password: the new and confirm password fields, the save
 * button and the spinner, with the handler and networkProgress variables.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * Null until a handler is set, and getHandler returns it as it is.
   */
  @Bindable
  protected ChangePasswordActivity mHandler;

  /**
   * Defaults to false until a value is set.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * The handles are assigned once here and are final, so they keep pointing at the views of this
   * one inflation.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, Button buttonResetPassword, EditText confirmPassword,
      TextInputLayout confirmPasswordTextInputLayout, ProgressBar loadingSpinner, EditText password,
      TextInputLayout passwordTextInputLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonResetPassword = buttonResetPassword;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.loadingSpinner = loadingSpinner;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  public abstract void setHandler(@Nullable ChangePasswordActivity handler);

  @Nullable
  public ChangePasswordActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with this layout's resource id.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
