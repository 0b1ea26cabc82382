/*
 * Declares the binding for a layout that holds one text view and a bindable PartnersPointsHolder
 * handler. Its static factories inflate layout_no_more_partners or wrap an existing view of it.
 * The overloads without a component use the default binding component and delegate to the
 * deprecated ones, and the concrete subclass supplies setHandler.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.PartnersPointsHolder;

public abstract class LayoutNoMorePartnersBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped view array.
   */
  @NonNull
  public final TextView soonText;

  /**
   * Protected so the subclass's setHandler can write it; getHandler reads it back.
   */
  @Bindable
  protected PartnersPointsHolder mHandler;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields
   * tracked.
   */
  protected LayoutNoMorePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView soonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soonText = soonText;
  }

  /**
   * Implemented by the subclass, which decides how setting the handler schedules a rebind.
   */
  public abstract void setHandler(@Nullable PartnersPointsHolder handler);

  @Nullable
  public PartnersPointsHolder getHandler() {
    return mHandler;
  }

  /**
   * Example: inflate(inflater, parent, false) gives a binding whose root is laid out for parent
   * but not added to it.
   */
  @NonNull
  public static LayoutNoMorePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMorePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_no_more_partners and builds its binding through the
    // library's layout lookup.
    return ViewDataBinding.<LayoutNoMorePartnersBinding>inflateInternal(inflater, R.layout.layout_no_more_partners, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoMorePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMorePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<LayoutNoMorePartnersBinding>inflateInternal(inflater, R.layout.layout_no_more_partners, null, false, component);
  }

  @NonNull
  public static LayoutNoMorePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMorePartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id selecting
    // this binding type.
    return (LayoutNoMorePartnersBinding)bind(component, view, R.layout.layout_no_more_partners);
  }
}
