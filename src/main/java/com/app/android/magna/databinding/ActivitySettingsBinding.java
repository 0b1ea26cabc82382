/*
 * Holds the views of the settings screen layout and two bound variables on top of ViewDataBinding:
 * a SettingsActivity handler and a network-progress flag. Callers get an instance through the
 * static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_settings, and the library picks the concrete subclass. The setters are
 * abstract, so the subclass decides which changes trigger a rebind, while the getters return the
 * protected fields it writes.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout legal;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView password;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setHandler and read when it builds the click listeners, so it stays
   * null until a handler is set.
   */
  @Bindable
  protected SettingsActivity mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Receives views that were already located. _localFieldCount is the number of observable fields
   * the binding tracks, and ActivitySettingsBindingImpl passes 0.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedback, RelativeLayout legal, View line1, View line2, View line3,
      TextView password, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.legal = legal;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.password = password;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable SettingsActivity handler);

  @Nullable
  public SettingsActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from the layout id through the library's mapper and casts the
    // result to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
