/*
 * Abstract data binding for the store list layout. It exposes a progress spinner, a
 * swipe-to-refresh container, a RecyclerView and the binding of an included toolbar layout. It
 * carries three bindable variables: the StoreListActivity handler, a store count and a
 * network-progress flag. A concrete subclass implements their setters, while the getters return
 * the protected fields. Instances come from the static inflate and bind factories, which all route
 * through ViewDataBinding with R.layout.activity_store_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.StoreListActivity;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the toolbar comes from an included layout, so its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final SwipeRefreshLayout rewardsSwipeToRefresh;

  @NonNull
  public final RecyclerView storeList;

  @Bindable
  protected StoreListActivity mHandler;

  /**
   * Holds the default 0 until setStoreCount runs.
   */
  @Bindable
  protected int mStoreCount;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, ProgressBar loadingSpinner,
      SwipeRefreshLayout rewardsSwipeToRefresh, RecyclerView storeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.loadingSpinner = loadingSpinner;
    this.rewardsSwipeToRefresh = rewardsSwipeToRefresh;
    this.storeList = storeList;
  }

  public abstract void setHandler(@Nullable StoreListActivity handler);

  @Nullable
  public StoreListActivity getHandler() {
    return mHandler;
  }

  public abstract void setStoreCount(int storeCount);

  public int getStoreCount() {
    return mStoreCount;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component delegate to the deprecated forms, passing the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find the matching binding class through the library's mapper before
    // casting.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
