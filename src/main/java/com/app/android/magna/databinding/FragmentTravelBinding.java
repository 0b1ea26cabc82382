/*
 * Declares the WebView and handler that the fragment_travel binding exposes, along with static
 * factories that inflate or bind that layout. Each non-deprecated factory passes the default
 * component to a deprecated overload, which does the work. The handler getter reads the field that
 * a subclass's setter writes.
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
import com.app.android.magna.ui.fragment.TravelTabFragment;

/**
 * Base binding for fragment_travel: the booking WebView and the handler variable.
 */
public abstract class FragmentTravelBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected TravelTabFragment mHandler;

  /**
   * _localFieldCount is passed through unchanged, and the WebView is final and set once here.
   */
  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * The setter is abstract, so the concrete binding decides whether setting the handler schedules
   * a rebind.
   */
  public abstract void setHandler(@Nullable TravelTabFragment Handler);

  @Nullable
  public TravelTabFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, null, false, component);
  }

  public static FragmentTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and the fragment_travel layout id.
    return (FragmentTravelBinding)bind(component, view, R.layout.fragment_travel);
  }
}
