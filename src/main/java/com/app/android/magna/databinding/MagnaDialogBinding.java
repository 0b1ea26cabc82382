/*
 * Exposes the cancel and redeem buttons, the inner card and the expiry text of the redeem dialog
 * layout. It also holds five bindable variables: the redeem dialog handler, merchant, date, points
 * and transaction type. Each variable has a getter that returns the stored value and an abstract
 * setter, so a subclass decides how changes reach the views. The inflate overloads build the
 * layout from the magna dialog layout id through inflateInternal, and bind wraps an existing view;
 * overloads without a component use DataBindingUtil's default one.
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
import com.app.android.magna.ui.fragment.RewardsDetailFragment;

public abstract class MagnaDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final Button redeemNow;

  /**
   * Dialog returned by getHandler; only the subclass setter writes it.
   */
  @Bindable
  protected RewardsDetailFragment.MagnaRedeemDialog mHandler;

  /**
   * Merchant text kept for getMerchant; it may be null.
   */
  @Bindable
  protected String mMerchant;

  /**
   * Date kept as a String, exactly as it was passed in.
   */
  @Bindable
  protected String mDate;

  /**
   * Points are a primitive double, so they read 0.0 until set and can never be null.
   */
  @Bindable
  protected double mPoints;

  /**
   * Transaction type kept as free text for getTransactionType.
   */
  @Bindable
  protected String mTransactionType;

  /**
   * Stores the views in argument order: cancel, card, expiry, redeem. A subclass that swaps two
   * same-typed arguments would bind the wrong button.
   */
  protected MagnaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cardViewInner, TextView expiry, Button redeemNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardViewInner = cardViewInner;
    this.expiry = expiry;
    this.redeemNow = redeemNow;
  }

  public abstract void setHandler(@Nullable RewardsDetailFragment.MagnaRedeemDialog handler);

  @Nullable
  public RewardsDetailFragment.MagnaRedeemDialog getHandler() {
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

  /**
   * Takes a primitive, so a caller holding a null boxed value would fail when it is unboxed before
   * this call.
   */
  public abstract void setPoints(double points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setTransactionType(@Nullable String transactionType);

  @Nullable
  public String getTransactionType() {
    return mTransactionType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the dialog content.
   */
  @NonNull
  public static MagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overloads with a parent delegate here with the default component.
   */
  @NonNull
  @Deprecated
  public static MagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagnaDialogBinding>inflateInternal(inflater, R.layout.magna_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for content that is later given to a dialog.
   */
  @NonNull
  public static MagnaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagnaDialogBinding>inflateInternal(inflater, R.layout.magna_dialog, null, false, component);
  }

  /**
   * The view must come from the magna dialog layout, because that layout id selects the cast
   * binding.
   */
  public static MagnaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; casts whatever the base bind returns for the magna dialog layout id.
   */
  @Deprecated
  public static MagnaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagnaDialogBinding)bind(component, view, R.layout.magna_dialog);
  }
}
