/*
 * Binds the activity_activate_magna_card layout, exposing its included toolbar binding and WebView
 * as fields plus a bindable handler activity. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to ViewDataBinding, which
 * returns the binding subclass for this layout. setHandler is abstract, so the returned instance
 * decides how the handler is kept.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.ActivateMagnaCardActivity;

public abstract class ActivityActivateMagnaCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected ActivateMagnaCardActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the Impl passes 1, the
   * slot used for the toolbar binding.
   */
  protected ActivityActivateMagnaCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.webview = webview;
  }

  /**
   * The Impl only stores the value in mHandler, which getHandler then returns.
   */
  public abstract void setHandler(@Nullable ActivateMagnaCardActivity handler);

  @Nullable
  public ActivateMagnaCardActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityActivateMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component means the default one from DataBindingUtil is used, so any app-wide
    // binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<ActivityActivateMagnaCardBinding>inflateInternal(inflater, R.layout.activity_activate_magna_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateMagnaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityActivateMagnaCardBinding>inflateInternal(inflater, R.layout.activity_activate_magna_card, null, false, component);
  }

  @NonNull
  public static ActivityActivateMagnaCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivateMagnaCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast assumes bind returns a binding
    // for that layout id.
    return (ActivityActivateMagnaCardBinding)bind(component, view, R.layout.activity_activate_magna_card);
  }
}
