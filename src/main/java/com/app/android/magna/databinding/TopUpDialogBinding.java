/*
 * Binds the top_up_dialog layout to Java, exposing the cancel and redeem buttons and the card, and
 * holding five bindable variables: a handler of type DigicelTopupFragment.DigicelTopUpDialog,
 * merchant, date, points and transaction type. The static inflate and bind methods create or
 * attach a binding for that layout through ViewDataBinding. A subclass implements the setters and
 * decides which variables reach the views.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;

public abstract class TopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final Button redeemNow;

  /**
   * In the subclass, the handler drives the click listeners on both cancel and redeemNow.
   */
  @Bindable
  protected DigicelTopupFragment.DigicelTopUpDialog mHandler;

  /**
   * Stored by the subclass setter, but that setter requests no rebind, so changing it alone
   * updates no view.
   */
  @Bindable
  protected String mMerchant;

  @Bindable
  protected String mDate;

  /**
   * A primitive, so it starts at 0.0 and can never be null. It is the value formatted into the
   * dialog's message text.
   */
  @Bindable
  protected double mPoints;

  /**
   * Like merchant and date, this value is only stored and is not shown by any binding.
   */
  @Bindable
  protected String mTransactionType;

  /**
   * Views arrive in the order cancel, card, redeemNow, which differs from their slot order in the
   * subclass mapping.
   */
  protected TopUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cardViewInner, Button redeemNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardViewInner = cardViewInner;
    this.redeemNow = redeemNow;
  }

  public abstract void setHandler(@Nullable DigicelTopupFragment.DigicelTopUpDialog handler);

  @Nullable
  public DigicelTopupFragment.DigicelTopUpDialog getHandler() {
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
   * setVariable unboxes a Double before calling this, so a null passed through setVariable fails
   * before it gets here.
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
   * If attachToRoot is true, the inflated card is added to root. Otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopUpDialogBinding>inflateInternal(inflater, R.layout.top_up_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopUpDialogBinding>inflateInternal(inflater, R.layout.top_up_dialog, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from top_up_dialog.
   */
  public static TopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopUpDialogBinding)bind(component, view, R.layout.top_up_dialog);
  }
}
