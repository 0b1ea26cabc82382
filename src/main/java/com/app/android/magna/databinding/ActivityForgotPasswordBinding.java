/*
 * Declares the forgot-password binding's views and its two bindable variables. The setters are
 * abstract, so the implementation can mark its dirty bits and request a rebind. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forgot_password. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.app.android.magna.ui.activity.ForgotPasswordActivity;

/**
 * Binding for R.layout.activity_forgot_password: the email field, the reset button and the
 * spinner, with the handler and networkProgress variables.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Read by the implementation to build the reset button's click listener.
   */
  @Bindable
  protected ForgotPasswordActivity mHandler;

  /**
   * Read by the implementation to choose the spinner's visibility.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * _localFieldCount is the number of observed fields the subclass declares; the implementation
   * passes 1, for the toolbar.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, Button buttonResetPassword, EditText email,
      TextInputLayout emailTextInputLayout, ProgressBar loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonResetPassword = buttonResetPassword;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. Writing mHandler
   * directly would leave the views unchanged until some other invalidation happens.
   */
  public abstract void setHandler(@Nullable ForgotPasswordActivity handler);

  @Nullable
  public ForgotPasswordActivity getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler; the new value reaches the spinner on the next binding pass.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to supply layout params for the inflated view.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
