/*
 * Declares the views and bindable inputs of the partners_magna_dialog layout for a
 * RedeemFragment.MagnaRedeemDialog handler, leaving every setter abstract for a concrete binding
 * class. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the ones taking a component are deprecated. The
 * getters just return the protected fields that a subclass's setters assign.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.RedeemFragment;

public abstract class PartnersMagnaDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final Button redeemNow;

  @Bindable
  protected RedeemFragment.MagnaRedeemDialog mHandler;

  @Bindable
  protected String mMerchant;

  @Bindable
  protected String mDate;

  /**
   * A primitive double, so it reads 0.0 until set and can never be null.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mTransactionType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located and cast.
   */
  protected PartnersMagnaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, CardView cardViewInner, TextView expiry,
      Button redeemNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardViewInner = cardViewInner;
    this.expiry = expiry;
    this.redeemNow = redeemNow;
  }

  public abstract void setHandler(@Nullable RedeemFragment.MagnaRedeemDialog handler);

  @Nullable
  public RedeemFragment.MagnaRedeemDialog getHandler() {
    return mHandler;
  }

  public abstract void setMerchant(@Nullable String merchant);

  @Nullable
  public String getMerchant() {
    return mMerchant;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPoints(double points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setTransactionType(@Nullable String transactionType);

  @Nullable
  public String getTransactionType() {
    return mTransactionType;
  }

  @NonNull
  public static PartnersMagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersMagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnersMagnaDialogBinding>inflateInternal(inflater, R.layout.partners_magna_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartnersMagnaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersMagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied against one and
    // the view stays unattached.
    return ViewDataBinding.<PartnersMagnaDialogBinding>inflateInternal(inflater, R.layout.partners_magna_dialog, null, false, component);
  }

  public static PartnersMagnaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnersMagnaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the layout id; the cast assumes the view was
    // inflated from partners_magna_dialog.
    return (PartnersMagnaDialogBinding)bind(component, view, R.layout.partners_magna_dialog);
  }
}
