/*
 * Declares the binding for the top-up fragment layout. It holds final references to the layout's
 * views, including the binding of an included toolbar layout, plus thirteen bindable variables: a
 * fragment handler, several boolean state flags, two point amounts and several display strings.
 * Callers obtain it through inflate or bind, then supply state through the abstract setters. A
 * subclass decides how each value reaches the views, while every getter here just returns the
 * protected field. The view fields are final and set once in the constructor, so each inflated
 * copy of the layout needs its own binding.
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
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.view.CenterDrawableButton;

public abstract class FragmentDigicelTopupBinding extends ViewDataBinding {
  /**
   * The binding of an included layout rather than a View; the toolbar's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutToolbarNonShadowBinding actionBar;

  /**
   * Typed as the app's CenterDrawableButton rather than a plain Button, so callers can use that
   * class's members directly.
   */
  @NonNull
  public final CenterDrawableButton addToWalletButton;

  @NonNull
  public final TextView amountOfMagnaPoints;

  @NonNull
  public final TextView buyMagnaPoints;

  @NonNull
  public final LinearLayout conversionRate;

  @NonNull
  public final LinearLayout conversionRateSuccess;

  @NonNull
  public final TextView conversionRateText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView digicelCoverImage;

  @NonNull
  public final TextView digicelMobileNumber;

  @NonNull
  public final LinearLayout editMobileNumberLayout;

  @NonNull
  public final RelativeLayout editPointLayout;

  @NonNull
  public final RelativeLayout imageReward;

  @NonNull
  public final RelativeLayout inputDigicelMobileNumber;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView merchantImage;

  /**
   * Each EditText is exposed as a plain view reference; no bindable variable in this class holds
   * its text.
   */
  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final TextView mobileNumberInput;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsTopupSuccess;

  @NonNull
  public final TextView prefixCode;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemDesc;

  @NonNull
  public final EditText redeemPointEdittext;

  @NonNull
  public final LinearLayout rewardDetail;

  @NonNull
  public final LinearLayout rewardSuccess;

  @NonNull
  public final TextView rewardsSuccessTitle;

  @NonNull
  public final TextView successAmountText;

  @NonNull
  public final TextView successCountryText;

  @NonNull
  public final TextView termsConditionInfo;

  @NonNull
  public final TextView termsConditionsTitle;

  /**
   * The getter returns whatever the subclass setter last stored here, or null before any call.
   */
  @Bindable
  protected DigicelTopupFragment mHandler;

  /**
   * Primitive flags start at false and the double fields at 0.0 by Java default, so getters report
   * those values until a setter writes something else.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Stored as a double, so fractional point values pass through unrounded; usedPoints is kept
   * separately and neither field updates the other here.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPointstext;

  @Bindable
  protected boolean mIsRedeemSuccess;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mTermsClicked;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mCountry;

  @Bindable
  protected boolean mIsFromRewards;

  @Bindable
  protected double mUsedPoints;

  @Bindable
  protected boolean mIsRedeem;

  /**
   * Every view is stored exactly as passed. Many arguments share a type, so the order must match
   * what the subclass passes; a swap would still compile but bind the wrong views.
   */
  protected FragmentDigicelTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarNonShadowBinding actionBar, CenterDrawableButton addToWalletButton,
      TextView amountOfMagnaPoints, TextView buyMagnaPoints, LinearLayout conversionRate,
      LinearLayout conversionRateSuccess, TextView conversionRateText, TextView countryText,
      RelativeLayout detailLayout, ImageView digicelCoverImage, TextView digicelMobileNumber,
      LinearLayout editMobileNumberLayout, RelativeLayout editPointLayout,
      RelativeLayout imageReward, RelativeLayout inputDigicelMobileNumber,
      ProgressBar loadingSpinner, RelativeLayout mainContent, ImageView merchantImage,
      EditText mobileNumberEdittext, TextView mobileNumberInput, TextView pointsText,
      TextView pointsTopupSuccess, TextView prefixCode, Button redeemButton, TextView redeemDesc,
      EditText redeemPointEdittext, LinearLayout rewardDetail, LinearLayout rewardSuccess,
      TextView rewardsSuccessTitle, TextView successAmountText, TextView successCountryText,
      TextView termsConditionInfo, TextView termsConditionsTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addToWalletButton = addToWalletButton;
    this.amountOfMagnaPoints = amountOfMagnaPoints;
    this.buyMagnaPoints = buyMagnaPoints;
    this.conversionRate = conversionRate;
    this.conversionRateSuccess = conversionRateSuccess;
    this.conversionRateText = conversionRateText;
    this.countryText = countryText;
    this.detailLayout = detailLayout;
    this.digicelCoverImage = digicelCoverImage;
    this.digicelMobileNumber = digicelMobileNumber;
    this.editMobileNumberLayout = editMobileNumberLayout;
    this.editPointLayout = editPointLayout;
    this.imageReward = imageReward;
    this.inputDigicelMobileNumber = inputDigicelMobileNumber;
    this.loadingSpinner = loadingSpinner;
    this.mainContent = mainContent;
    this.merchantImage = merchantImage;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.mobileNumberInput = mobileNumberInput;
    this.pointsText = pointsText;
    this.pointsTopupSuccess = pointsTopupSuccess;
    this.prefixCode = prefixCode;
    this.redeemButton = redeemButton;
    this.redeemDesc = redeemDesc;
    this.redeemPointEdittext = redeemPointEdittext;
    this.rewardDetail = rewardDetail;
    this.rewardSuccess = rewardSuccess;
    this.rewardsSuccessTitle = rewardsSuccessTitle;
    this.successAmountText = successAmountText;
    this.successCountryText = successCountryText;
    this.termsConditionInfo = termsConditionInfo;
    this.termsConditionsTitle = termsConditionsTitle;
  }

  /**
   * Abstract setters: the subclass defines whether each one marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setHandler(@Nullable DigicelTopupFragment handler);

  @Nullable
  public DigicelTopupFragment getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setPoints(double points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPointstext(@Nullable String pointstext);

  @Nullable
  public String getPointstext() {
    return mPointstext;
  }

  public abstract void setIsRedeemSuccess(boolean isRedeemSuccess);

  public boolean getIsRedeemSuccess() {
    return mIsRedeemSuccess;
  }

  public abstract void setImageLoading(boolean imageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public abstract void setTermsClicked(boolean termsClicked);

  public boolean getTermsClicked() {
    return mTermsClicked;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setCountry(@Nullable String country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  public abstract void setIsFromRewards(boolean isFromRewards);

  public boolean getIsFromRewards() {
    return mIsFromRewards;
  }

  public abstract void setUsedPoints(double usedPoints);

  public double getUsedPoints() {
    return mUsedPoints;
  }

  public abstract void setIsRedeem(boolean isRedeem);

  public boolean getIsRedeem() {
    return mIsRedeem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the returned view is not yet in
   * root and must be attached by the caller.
   */
  @NonNull
  public static FragmentDigicelTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as an Object; inflateInternal inflates the layout and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static FragmentDigicelTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDigicelTopupBinding>inflateInternal(inflater, R.layout.fragment_digicel_topup, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so inflation gives the root view no parent layout parameters.
   */
  @NonNull
  public static FragmentDigicelTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigicelTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDigicelTopupBinding>inflateInternal(inflater, R.layout.fragment_digicel_topup, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this same layout, since the result is cast to this binding type.
   */
  public static FragmentDigicelTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigicelTopupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDigicelTopupBinding)bind(bindingComponent, view, R.layout.fragment_digicel_topup);
  }
}
