/*
 * Binds the activity_change_address layout, exposing the included toolbar, three address EditTexts
 * each with its TextInputLayout, a button and a loading spinner as fields. Two bindable variables
 * sit beside them: the handler activity and a networkProgress flag, both set through abstract
 * setters that the instance returned by inflate or bind supplies. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the ones that take it, which
 * call ViewDataBinding for this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.ChangeAddressActivity;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  /**
   * Each address line is paired with its TextInputLayout below, so a hint or error can be shown on
   * the layout wrapping that EditText.
   */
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
  public final Button buttonResetPassword;

  @NonNull
  public final ProgressBar loadingSpinner;

  @Bindable
  protected ChangeAddressActivity mHandler;

  /**
   * A primitive boolean, so it reads false until setNetworkProgress is first called.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * The base class receives only the component, root and slot count; every view reference is kept
   * in its own final field.
   */
  protected ActivityChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, EditText addressLine1,
      TextInputLayout addressLine1TextInputLayout, EditText addressLine2,
      TextInputLayout addressLine2TextInputLayout, EditText addressLine3,
      TextInputLayout addressLine3TextInputLayout, Button buttonResetPassword,
      ProgressBar loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addressLine1 = addressLine1;
    this.addressLine1TextInputLayout = addressLine1TextInputLayout;
    this.addressLine2 = addressLine2;
    this.addressLine2TextInputLayout = addressLine2TextInputLayout;
    this.addressLine3 = addressLine3;
    this.addressLine3TextInputLayout = addressLine3TextInputLayout;
    this.buttonResetPassword = buttonResetPassword;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Abstract, so the binding instance returned by inflate or bind decides how the handler is
   * stored.
   */
  public abstract void setHandler(@Nullable ChangeAddressActivity handler);

  @Nullable
  public ChangeAddressActivity getHandler() {
    return mHandler;
  }

  /**
   * Abstract as well; the instance returned by inflate or bind decides how a new value reaches the
   * views.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    // Returns the last stored flag, false before any set.
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component uses DataBindingUtil's default, so app-wide binding adapters still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, null, false, component);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast assumes bind returns this
    // layout's binding for it.
    return (ActivityChangeAddressBinding)bind(component, view, R.layout.activity_change_address);
  }
}
