/*
 * Declares the binding for the transaction status layout. The toolbar include binding and five
 * views are kept in final fields, while handler, transaction count, network progress, points and
 * name are kept in bindable fields read through getters, with the setters implemented in
 * FragmentTransactionStatusBindingImpl. The static inflate and bind methods build the binding from
 * R.layout.fragment_transaction_status, and their short forms supply DataBindingUtil's default
 * component.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.TransactionStatusFragment;

public abstract class FragmentTransactionStatusBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view. The subclass passes
   * invalidation, the lifecycle owner and execution on to it.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final TextView confirmationTxt;

  @NonNull
  public final ImageView magnaPoster2;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button viewAllTransactions;

  /**
   * These bindable fields are protected so that the subclass setters can store into them, and the
   * getters below only read them.
   */
  @Bindable
  protected TransactionStatusFragment mHandler;

  @Bindable
  protected int mTransactionsCount;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Points is a double and name may be null; the subclass combines both into the message text.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mName;

  /**
   * Stores the views handed over by the subclass constructor, which casts them out of its bindings
   * array, so the argument order must match that cast order.
   */
  protected FragmentTransactionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, TextView confirmationTxt,
      ImageView magnaPoster2, RelativeLayout mainContentLayout, TextView messageTextView,
      Button viewAllTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.confirmationTxt = confirmationTxt;
    this.magnaPoster2 = magnaPoster2;
    this.mainContentLayout = mainContentLayout;
    this.messageTextView = messageTextView;
    this.viewAllTransactions = viewAllTransactions;
  }

  public abstract void setHandler(@Nullable TransactionStatusFragment Handler);

  @Nullable
  public TransactionStatusFragment getHandler() {
    return mHandler;
  }

  public abstract void setTransactionsCount(int TransactionsCount);

  public int getTransactionsCount() {
    return mTransactionsCount;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setPoints(double Points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_transaction_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<FragmentTransactionStatusBinding>inflateInternal(inflater, R.layout.fragment_transaction_status, null, false, component);
  }

  public static FragmentTransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_transaction_status, whose id selects the
    // binding class.
    return (FragmentTransactionStatusBinding)bind(component, view, R.layout.fragment_transaction_status);
  }
}
