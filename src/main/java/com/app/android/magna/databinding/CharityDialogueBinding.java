/*
 * Declares the base binding for the charity donation dialog: the cancel and redeemNow buttons, the
 * inner card view and the expiry text, plus five bindable inputs (handler, merchant, points, date,
 * transaction type). Subclasses implement the setters and decide which inputs drive views; the
 * getters here just return the stored fields. The static inflate and bind methods go through
 * ViewDataBinding and cast the result to this type.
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
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;

public abstract class CharityDialogueBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final Button redeemNow;

  /**
   * Supplies the click targets; the implementation wraps its methods in click listeners.
   */
  @Bindable
  protected PartnerDetailCharityFragment.CharityDialog mHandler;

  @Bindable
  protected String mMerchant;

  /**
   * A primitive, so it reads 0.0 until set, unlike the string inputs, which start as null.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTransactionType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already located by the subclass.
   */
  protected CharityDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cardViewInner, TextView expiry, Button redeemNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardViewInner = cardViewInner;
    this.expiry = expiry;
    this.redeemNow = redeemNow;
  }

  public abstract void setHandler(@Nullable PartnerDetailCharityFragment.CharityDialog Handler);

  @Nullable
  public PartnerDetailCharityFragment.CharityDialog getHandler() {
    return mHandler;
  }

  public abstract void setMerchant(@Nullable String Merchant);

  @Nullable
  public String getMerchant() {
    return mMerchant;
  }

  public abstract void setPoints(double Points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTransactionType(@Nullable String TransactionType);

  @Nullable
  public String getTransactionType() {
    return mTransactionType;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; the deprecated ones
   * take the component explicitly.
   */
  @NonNull
  public static CharityDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharityDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.charity_dialogue and returns its binding as this type.
    return ViewDataBinding.<CharityDialogueBinding>inflateInternal(inflater, R.layout.charity_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static CharityDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharityDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CharityDialogueBinding>inflateInternal(inflater, R.layout.charity_dialogue, null, false, component);
  }

  /**
   * Expects a view already inflated from charity_dialogue; the cast assumes that layout's binding
   * is this type.
   */
  @NonNull
  public static CharityDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharityDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (CharityDialogueBinding)bind(component, view, R.layout.charity_dialogue);
  }
}
