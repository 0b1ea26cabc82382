/*
 * Declares the views and variables that the fragment_transactions binding exposes, along with
 * static factories that inflate or bind that layout. Subclasses supply the setters, and the
 * getters read the protected fields those setters write. The non-deprecated factories pass the
 * library's default component to the deprecated overloads, and those overloads do the actual work.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.TransactionsFragment;

/**
 * Base binding for fragment_transactions: the included toolbar, the sectioned transactions list
 * and the loading spinner, with the handler, progress and count variables.
 */
public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView transactionsList;

  /**
   * These bindable fields are assigned by the subclass setters and only read by the getters below.
   */
  @Bindable
  protected TransactionsFragment mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected int mTransactionsCount;

  /**
   * _localFieldCount is passed straight to the base class; each view field is final and is set
   * once here.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, ProgressBar loadingSpinner, RecyclerView transactionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.loadingSpinner = loadingSpinner;
    this.transactionsList = transactionsList;
  }

  /**
   * The setter is abstract, so the concrete binding decides whether setting a value schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable TransactionsFragment Handler);

  @Nullable
  public TransactionsFragment getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setTransactionsCount(int TransactionsCount);

  public int getTransactionsCount() {
    return mTransactionsCount;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; both inflate paths end in inflateInternal with
    // fragment_transactions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  public static FragmentTransactionsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate factories fall back on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and the fragment_transactions
    // layout id.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
