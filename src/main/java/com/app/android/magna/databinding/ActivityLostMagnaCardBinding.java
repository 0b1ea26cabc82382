/*
 * Declares the binding contract for the lost-card screen: it exposes the layout's views as final
 * fields and holds two bindable variables, a handler activity and a network-progress flag, whose
 * setters a subclass must implement. The static factories either inflate
 * R.layout.activity_lost_magna_card or bind a view that is already inflated. The overloads without
 * a component pass DataBindingUtil's default component to the component-taking overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.LostMagnaCardActivity;

public abstract class ActivityLostMagnaCardBinding extends ViewDataBinding {
  /**
   * Screen whose click methods the views call; only the subclass setter writes it, and that setter
   * also schedules a rebind.
   */
  @Bindable
  protected LostMagnaCardActivity mHandler;

  /**
   * Drives the loading spinner's visibility in the subclass; readable through getNetworkProgress.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Nested binding for the included toolbar layout rather than a plain view, so it has its own
   * variables and rebind cycle.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final TextView byEmailText;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout findFriendsLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView reportNumber;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView soonText;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 1, for the toolbar binding.
   */
  protected ActivityLostMagnaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, TextView byEmailText, TextView email,
      LinearLayout findFriendsLayout, ProgressBar loadingSpinner, TextView reportNumber,
      TextView reportText, TextView soonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.byEmailText = byEmailText;
    this.email = email;
    this.findFriendsLayout = findFriendsLayout;
    this.loadingSpinner = loadingSpinner;
    this.reportNumber = reportNumber;
    this.reportText = reportText;
    this.soonText = soonText;
  }

  public abstract void setHandler(@Nullable LostMagnaCardActivity handler);

  @Nullable
  public LostMagnaCardActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityLostMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLostMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityLostMagnaCardBinding>inflateInternal(inflater, R.layout.activity_lost_magna_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLostMagnaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLostMagnaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and is not attached
    // anywhere.
    return androidx.databinding.ViewDataBinding.<ActivityLostMagnaCardBinding>inflateInternal(inflater, R.layout.activity_lost_magna_card, null, false, component);
  }

  @NonNull
  public static ActivityLostMagnaCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLostMagnaCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_lost_magna_card.
    return (ActivityLostMagnaCardBinding)bind(component, view, R.layout.activity_lost_magna_card);
  }
}
