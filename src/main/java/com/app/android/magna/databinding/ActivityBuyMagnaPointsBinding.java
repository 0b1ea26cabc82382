/*
 * Binds the activity_buy_magna_points layout, exposing its included toolbar binding and WebView as
 * fields plus a bindable handler activity. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding to build the binding for this layout. setHandler is abstract, so the instance
 * those calls return decides how the handler is kept.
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
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;

public abstract class ActivityBuyMagnaPointsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected BuyMagnaPointsActivity mHandler;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the Impl passes 1, for
   * the toolbar binding.
   */
  protected ActivityBuyMagnaPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.webview = webview;
  }

  /**
   * The Impl stores the value in mHandler, which getHandler reads back.
   */
  public abstract void setHandler(@Nullable BuyMagnaPointsActivity handler);

  @Nullable
  public BuyMagnaPointsActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityBuyMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default from DataBindingUtil is used, so app-wide binding
    // adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<ActivityBuyMagnaPointsBinding>inflateInternal(inflater, R.layout.activity_buy_magna_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyMagnaPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityBuyMagnaPointsBinding>inflateInternal(inflater, R.layout.activity_buy_magna_points, null, false, component);
  }

  @NonNull
  public static ActivityBuyMagnaPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyMagnaPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast assumes bind returns a binding for that
    // layout id.
    return (ActivityBuyMagnaPointsBinding)bind(component, view, R.layout.activity_buy_magna_points);
  }
}
