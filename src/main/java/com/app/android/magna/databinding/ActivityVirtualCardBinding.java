/*
 * Abstract data binding for the virtual card layout. It holds text views for the card number, user
 * name, email, SMS and link, a shareLayout container, a loading spinner and the binding of an
 * included toolbar. Two bindable variables, a VirtualCardActivity handler and a network-progress
 * flag, have abstract setters for a concrete subclass, and the getters return the fields it
 * writes. All factories end in ViewDataBinding calls keyed by R.layout.activity_virtual_card.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.VirtualCardActivity;

public abstract class ActivityVirtualCardBinding extends ViewDataBinding {
  /**
   * The included toolbar layout's own binding, through which its views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView link;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView lostMagnaCard;

  @NonNull
  public final TextView sendVirtualCardToFrnd;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView userName;

  /**
   * Null until setHandler runs, and the getter returns it unchanged.
   */
  @Bindable
  protected VirtualCardActivity mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Views arrive already located by the subclass, and each parameter is stored in the public field
   * of the same name.
   */
  protected ActivityVirtualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, TextView cardNumber, TextView email, TextView link,
      ProgressBar loadingSpinner, TextView lostMagnaCard, TextView sendVirtualCardToFrnd,
      LinearLayout shareLayout, TextView sms, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cardNumber = cardNumber;
    this.email = email;
    this.link = link;
    this.loadingSpinner = loadingSpinner;
    this.lostMagnaCard = lostMagnaCard;
    this.sendVirtualCardToFrnd = sendVirtualCardToFrnd;
    this.shareLayout = shareLayout;
    this.sms = sms;
    this.userName = userName;
  }

  public abstract void setHandler(@Nullable VirtualCardActivity handler);

  @Nullable
  public VirtualCardActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualCardBinding>inflateInternal(inflater, R.layout.activity_virtual_card, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached.
    return ViewDataBinding.<ActivityVirtualCardBinding>inflateInternal(inflater, R.layout.activity_virtual_card, null, false, component);
  }

  @NonNull
  public static ActivityVirtualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to an activity_virtual_card layout for the mapper to produce this type,
    // and the result is cast.
    return (ActivityVirtualCardBinding)bind(component, view, R.layout.activity_virtual_card);
  }
}
