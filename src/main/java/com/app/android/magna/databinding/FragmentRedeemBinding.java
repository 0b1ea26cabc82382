/*
 * Declares typed handles for the views of the fragment_redeem layout, the bindable state shown on
 * that screen, and the static factories that create a binding for it. The inflate variants build a
 * new view tree from R.layout.fragment_redeem, while bind wraps a tree that is already inflated.
 * View fields are fixed once in the constructor. The protected m-fields hold the values passed to
 * the abstract setters, which a subclass implements to schedule view updates, and the getters hand
 * those values back unchanged.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.RedeemFragment;

/**
 * Abstract base that fixes the view references; the concrete subclass decides how setter calls
 * reach the views.
 */
public abstract class FragmentRedeemBinding extends ViewDataBinding {
  /**
   * Each view with an id in the layout is exposed as a final, non-null field once the binding
   * exists, so callers can read or change it directly instead of searching the tree.
   */
  @NonNull
  public final TextView amountOfMagnaPoints;

  @NonNull
  public final TextView buyMagnaPoints;

  @NonNull
  public final LinearLayout conversionRate;

  @NonNull
  public final TextView conversionRateText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout editPointLayout;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemDesc;

  @NonNull
  public final EditText redeemPointEdittext;

  @NonNull
  public final LinearLayout rewardDetail;

  @NonNull
  public final LinearLayout shareIconLayout;

  @NonNull
  public final TextView termsConditionInfo;

  @NonNull
  public final TextView termsConditionsTitle;

  @NonNull
  public final ImageView twitterIcon;

  /**
   * Bindable state that the getters below read back; subclasses write these fields inside their
   * setter implementations.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mPointstext;

  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected RedeemFragment mHandler;

  @Bindable
  protected String mCountry;

  @Bindable
  protected boolean mIsRedeem;

  @Bindable
  protected boolean mTermsClicked;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCurrency;

  /**
   * Stores each view that the subclass has already located. The first three arguments are passed
   * to ViewDataBinding unchanged.
   */
  protected FragmentRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountOfMagnaPoints, TextView buyMagnaPoints, LinearLayout conversionRate,
      TextView conversionRateText, TextView countryText, RelativeLayout detailLayout,
      RelativeLayout editPointLayout, TextView expiry, ImageView fbIcon, ImageView instagramIcon,
      ProgressBar loadingSpinner, RelativeLayout mainContent, TextView pointsText,
      Button redeemButton, TextView redeemDesc, EditText redeemPointEdittext,
      LinearLayout rewardDetail, LinearLayout shareIconLayout, TextView termsConditionInfo,
      TextView termsConditionsTitle, ImageView twitterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountOfMagnaPoints = amountOfMagnaPoints;
    this.buyMagnaPoints = buyMagnaPoints;
    this.conversionRate = conversionRate;
    this.conversionRateText = conversionRateText;
    this.countryText = countryText;
    this.detailLayout = detailLayout;
    this.editPointLayout = editPointLayout;
    this.expiry = expiry;
    this.fbIcon = fbIcon;
    this.instagramIcon = instagramIcon;
    this.loadingSpinner = loadingSpinner;
    this.mainContent = mainContent;
    this.pointsText = pointsText;
    this.redeemButton = redeemButton;
    this.redeemDesc = redeemDesc;
    this.redeemPointEdittext = redeemPointEdittext;
    this.rewardDetail = rewardDetail;
    this.shareIconLayout = shareIconLayout;
    this.termsConditionInfo = termsConditionInfo;
    this.termsConditionsTitle = termsConditionsTitle;
    this.twitterIcon = twitterIcon;
  }

  /**
   * Each getter returns the last value stored in its m-field, so before any setter runs it yields
   * the Java default: null, false or 0.0.
   */
  public RedeemFragment getHandler() {
    return mHandler;
  }

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public double getPoints() {
    return mPoints;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getPointstext() {
    return mPointstext;
  }

  public boolean getIsRedeem() {
    return mIsRedeem;
  }

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public boolean getTermsClicked() {
    return mTermsClicked;
  }

  public String getCurrency() {
    return mCurrency;
  }

  public String getCountry() {
    return mCountry;
  }

  /**
   * The setters are abstract so the implementing subclass can record which value changed and
   * schedule the view refresh.
   */
  public abstract void setPoints(double points);

  public abstract void setPointstext(String pointstext);

  public abstract void setNetworkProgress(boolean networkProgress);

  public abstract void setImageLoading(boolean imageLoading);

  public abstract void setHandler(RedeemFragment handler);

  public abstract void setCountry(String country);

  public abstract void setIsRedeem(boolean isRedeem);

  public abstract void setTermsClicked(boolean termsClicked);

  public abstract void setTitle(String title);

  public abstract void setCurrency(String currency);

  /**
   * Builds the view tree from R.layout.fragment_redeem, attaching it to root if asked, with the
   * default binding component set through DataBindingUtil.
   */
  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit component. inflateInternal inflates
   * the layout and returns the binding for the resulting view.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_redeem instead of inflating a new one.
   */
  public static FragmentRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedeemBinding)bind(component, view, R.layout.fragment_redeem);
  }
}
