/*
 * Declares the binding contract for the new-reward screen: it exposes the toolbar binding, the
 * loading spinner and the offer image as final fields, and holds a handler activity and a
 * network-progress flag whose setters a subclass must implement. The static factories either
 * inflate R.layout.activity_new_reward or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.NewRewardActivity;

public abstract class ActivityNewRewardBinding extends ViewDataBinding {
  /**
   * Activity whose onClickSeeOffer receives taps; only the subclass setter writes it and schedules
   * a rebind.
   */
  @Bindable
  protected NewRewardActivity mHandler;

  /**
   * While true, the subclass shows the spinner and hides the offer content.
   */
  @Bindable
  protected boolean mNetworkProgress;

  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView offerImage;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 1, for the toolbar binding.
   */
  protected ActivityNewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, ProgressBar loadingSpinner, ImageView offerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.loadingSpinner = loadingSpinner;
    this.offerImage = offerImage;
  }

  public abstract void setHandler(@Nullable NewRewardActivity handler);

  @Nullable
  public NewRewardActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityNewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to a non-null root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewRewardBinding>inflateInternal(inflater, R.layout.activity_new_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return androidx.databinding.ViewDataBinding.<ActivityNewRewardBinding>inflateInternal(inflater, R.layout.activity_new_reward, null, false, component);
  }

  @NonNull
  public static ActivityNewRewardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_new_reward.
    return (ActivityNewRewardBinding)bind(component, view, R.layout.activity_new_reward);
  }
}
