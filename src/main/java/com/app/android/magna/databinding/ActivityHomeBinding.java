/*
 * Declares the home screen binding: the bottom navigation bar, the fragment container and the
 * handler variable. The inflate and bind factories all resolve R.layout.activity_home through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * setter is abstract and supplied by the implementation.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.HomeActivity;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Base binding for activity_home: the fragment container the tabs are placed in, the bottom
 * navigation bar, and the handler variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected HomeActivity mHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomBar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * The implementation decides whether setting this triggers a rebind.
   */
  public abstract void setHandler(@Nullable HomeActivity Handler);

  @Nullable
  public HomeActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
