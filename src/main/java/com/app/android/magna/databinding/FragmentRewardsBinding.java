/*
 * Describes the binding for the rewards screen layout. It holds three views of
 * R.layout.fragment_rewards (a relative layout, a TabLayout and a ViewPager) and a bindable
 * handler fragment. Callers get an instance only through the static inflate or bind factories, and
 * every path ends in ViewDataBinding's inflateInternal or bind with that layout id. The concrete
 * FragmentRewardsBindingImpl supplies setHandler. The view fields are final and assigned once in
 * the constructor, so they stay fixed for the life of the binding.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.RewardsFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout topTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass's setHandler can write it; getHandler returns the last value set, or
   * null before any call.
   */
  @Bindable
  protected RewardsFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentRewardsBindingImpl passes 0.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabLayout, TabLayout topTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topTabs = topTabs;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable RewardsFragment handler);

  @Nullable
  public RewardsFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the result matches the four-argument overload; with
    // attachToRoot true the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return the typed binding without a cast at
    // the call site.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the hierarchy is returned unattached, and
    // LayoutInflater ignores the layout params of its top element.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, bindingComponent);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a ViewDataBinding; the view passed in
    // should be the root of fragment_rewards.
    return (FragmentRewardsBinding)bind(bindingComponent, view, R.layout.fragment_rewards);
  }
}
