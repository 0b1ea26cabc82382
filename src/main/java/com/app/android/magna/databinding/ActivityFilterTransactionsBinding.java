/*
 * Declares the filter-transactions binding: a typed handle for the included toolbar binding, plus
 * bindable handler and days values that a concrete subclass sets. The getters return whatever was
 * last stored in the protected fields. The static inflate overloads and bind all resolve against
 * R.layout.activity_filter_transactions. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.FilterTransactionsActivity;

/**
 * Binding for R.layout.activity_filter_transactions: the days row, which shows the chosen range and
 * opens the range list, and the apply button.
 */
public abstract class ActivityFilterTransactionsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @Bindable
  protected FilterTransactionsActivity mHandler;

  /**
   * A plain int with no bounds check in this class; getDays returns it as stored, or 0 before any
   * set.
   */
  @Bindable
  protected int mDays;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFilterTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setHandler(@Nullable FilterTransactionsActivity handler);

  /**
   * Null until a handler has been stored.
   */
  @Nullable
  public FilterTransactionsActivity getHandler() {
    return mHandler;
  }

  public abstract void setDays(int days);

  public int getDays() {
    return mDays;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ActivityFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterTransactionsBinding>inflateInternal(inflater, R.layout.activity_filter_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFilterTransactionsBinding>inflateInternal(inflater, R.layout.activity_filter_transactions, null, false, component);
  }

  @NonNull
  public static ActivityFilterTransactionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFilterTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the general binding that the base
    // bind returns.
    return (ActivityFilterTransactionsBinding)bind(component, view, R.layout.activity_filter_transactions);
  }
}
