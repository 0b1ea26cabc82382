/*
 * Exposes the toolbar and its title view from layout_toolbar_non_shadow as typed fields and gives
 * the static routes to a binding. inflate overloads build the views through inflateInternal with
 * R.layout.layout_toolbar_non_shadow, attached to a parent or not, and bind overloads wrap a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which do the work.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for R.layout.layout_toolbar_non_shadow. The root is the toolbar itself; toolbarTitle is the centred title
 * view the screens write their title into. It has no variables.
 */
public abstract class LayoutToolbarNonShadowBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The base class receives _localFieldCount, and the two views are stored as given so callers can
   * reach them directly.
   */
  protected LayoutToolbarNonShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutToolbarNonShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarNonShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // toolbar is also added to it.
    return androidx.databinding.ViewDataBinding.<LayoutToolbarNonShadowBinding>inflateInternal(inflater, R.layout.layout_toolbar_non_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarNonShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarNonShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutToolbarNonShadowBinding>inflateInternal(inflater, R.layout.layout_toolbar_non_shadow, null, false, component);
  }

  @NonNull
  public static LayoutToolbarNonShadowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutToolbarNonShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that the library returns for a view from this layout.
    return (LayoutToolbarNonShadowBinding)bind(component, view, R.layout.layout_toolbar_non_shadow);
  }
}
