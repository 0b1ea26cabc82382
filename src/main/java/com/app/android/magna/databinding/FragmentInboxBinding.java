/*
 * Declares the inbox screen's binding. It holds the toolbar binding, the inbox list, the loading
 * spinner and the swipe-to-refresh layout, plus three bindable values (handler, inbox count and
 * network progress) whose setters a subclass supplies. Every static inflate and bind method
 * resolves to layout fragment_inbox, and the shorter forms fill in the default binding component.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.InboxFragment;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final RecyclerView inboxList;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final SwipeRefreshLayout rewardsSwipeToRefresh;

  /**
   * These fields are written by the subclass's setters; the getters below return them as stored.
   */
  @Bindable
  protected InboxFragment mHandler;

  @Bindable
  protected int mInboxCount;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * The subclass calls this after taking these views from the inflated layout; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, RecyclerView inboxList, ProgressBar loadingSpinner,
      SwipeRefreshLayout rewardsSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.inboxList = inboxList;
    this.loadingSpinner = loadingSpinner;
    this.rewardsSwipeToRefresh = rewardsSwipeToRefresh;
  }

  public abstract void setHandler(@Nullable InboxFragment Handler);

  @Nullable
  public InboxFragment getHandler() {
    return mHandler;
  }

  public abstract void setInboxCount(int InboxCount);

  /**
   * Returns the last value stored by the setter, or 0 if none has been set.
   */
  public int getInboxCount() {
    return mInboxCount;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates fragment_inbox with no parent and without attaching it, and returns the binding for
    // its root.
    return (FragmentInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Passes parent through to the inflater; attachToParent decides whether the new view is added
    // to it.
    return (FragmentInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox, parent, attachToParent, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_inbox, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, com.app.android.magna.R.layout.fragment_inbox);
  }
}
