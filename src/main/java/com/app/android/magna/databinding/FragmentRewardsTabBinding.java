/*
 * Declares the binding for the rewards tab layout. It exposes the spinner, the list and the
 * swipe-to-refresh view from that layout, holds the handler, rewards count and network-progress
 * values behind getters, and leaves their setters abstract. The static inflate and bind methods
 * build an instance from R.layout.fragment_rewards_tab, and the shorter overloads supply the
 * default binding component.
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
import com.app.android.magna.ui.fragment.RewardsTabFragment;

public abstract class FragmentRewardsTabBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final SwipeRefreshLayout rewardsSwipeToRefresh;

  /**
   * These bindable fields are read back by the getters; they are protected so that a subclass
   * setter can store into them.
   */
  @Bindable
  protected RewardsTabFragment mHandler;

  @Bindable
  protected int mRewardsCount;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Stores the given views in final fields, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentRewardsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingSpinner, RecyclerView rewardsList,
      SwipeRefreshLayout rewardsSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.rewardsList = rewardsList;
    this.rewardsSwipeToRefresh = rewardsSwipeToRefresh;
  }

  public abstract void setHandler(@Nullable RewardsTabFragment Handler);

  @Nullable
  public RewardsTabFragment getHandler() {
    return mHandler;
  }

  public abstract void setRewardsCount(int RewardsCount);

  public int getRewardsCount() {
    return mRewardsCount;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsTabBinding>inflateInternal(inflater, R.layout.fragment_rewards_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<FragmentRewardsTabBinding>inflateInternal(inflater, R.layout.fragment_rewards_tab, null, false, component);
  }

  /**
   * Looks up the binding with the default component.
   */
  public static FragmentRewardsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets DataBindingUtil choose the binding class for
    // fragment_rewards_tab. The cast assumes view was inflated from that layout.
    return (FragmentRewardsTabBinding)bind(component, view, R.layout.fragment_rewards_tab);
  }
}
