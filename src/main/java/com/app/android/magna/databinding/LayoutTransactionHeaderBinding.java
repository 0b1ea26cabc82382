/*
 * Declares the typed entry point for the transactions section header layout: it exposes the month
 * TextView and holds the bindable month string. Every inflate and bind factory resolves to
 * R.layout.layout_transaction_header. The overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies setMonth, which stores the value and schedules the
 * text update.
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

/**
 * Base binding for a transactions section header: the month text and its variable.
 */
public abstract class LayoutTransactionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView month;

  @Bindable
  protected String mMonth;

  protected LayoutTransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView month) {
    // The local field count is passed straight through; the header subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already found and cast by the subclass, so it is final and never
    // re-looked-up.
    this.month = month;
  }

  /**
   * Changing the shown text must go through this setter; assigning mMonth alone would not mark the
   * binding dirty or schedule a rebind.
   */
  public abstract void setMonth(@Nullable String Month);

  @Nullable
  public String getMonth() {
    // Returns the last value set, which can differ from the TextView's text until pending bindings
    // run.
    return mMonth;
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout into root and, when attachToRoot is true,
    // attaches the result.
    return ViewDataBinding.<LayoutTransactionHeaderBinding>inflateInternal(inflater, R.layout.layout_transaction_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached; the caller adds it later.
    return ViewDataBinding.<LayoutTransactionHeaderBinding>inflateInternal(inflater, R.layout.layout_transaction_header, null, false, component);
  }

  public static LayoutTransactionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransactionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view.
    return (LayoutTransactionHeaderBinding)bind(component, view, R.layout.layout_transaction_header);
  }
}
