/*
 * Declares the typed entry point for one transaction row, exposing four TextViews and the four
 * bindable strings behind them. The subclass implements each setter to store its string and
 * schedule a rebind; the getters only read the stored value. Every inflate and bind factory
 * resolves to R.layout.layout_transaction_item. The overloads without a component pass
 * DataBindingUtil's default one.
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
 * Base binding for one transaction row: merchant, date, points and type texts, each bound to
 * the variable of the same name.
 */
public abstract class LayoutTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView merchant;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView transactionType;

  /**
   * Each m-field holds the value last given to its setter and is read by the subclass when
   * bindings run.
   */
  @Bindable
  protected String mMerchant;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mPoints;

  @Bindable
  protected String mTransactionType;

  /**
   * The view parameters are in the order date, merchant, points, transactionType, which is not
   * slot order; the subclass must cast its slots to match this order.
   */
  protected LayoutTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView merchant, TextView points, TextView transactionType) {
    // The local field count is passed straight through; the row subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.merchant = merchant;
    this.points = points;
    this.transactionType = transactionType;
  }

  /**
   * Each abstract setter is the only path that marks its text dirty; writing the protected field
   * directly leaves the view stale.
   */
  public abstract void setMerchant(@Nullable String Merchant);

  @Nullable
  public String getMerchant() {
    // Like the other getters, returns the stored value, which can be ahead of the TextView until
    // pending bindings run.
    return mMerchant;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPoints(@Nullable String Points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setTransactionType(@Nullable String TransactionType);

  @Nullable
  public String getTransactionType() {
    return mTransactionType;
  }

  @NonNull
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root and, when attachToRoot is true, attaches
    // the result.
    return ViewDataBinding.<LayoutTransactionItemBinding>inflateInternal(inflater, R.layout.layout_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is not attached; the caller adds it later.
    return ViewDataBinding.<LayoutTransactionItemBinding>inflateInternal(inflater, R.layout.layout_transaction_item, null, false, component);
  }

  public static LayoutTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view.
    return (LayoutTransactionItemBinding)bind(component, view, R.layout.layout_transaction_item);
  }
}
