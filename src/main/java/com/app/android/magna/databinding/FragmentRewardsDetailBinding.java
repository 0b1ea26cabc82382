/*
 * Declares the binding for the reward detail layout. It exposes that layout's views as final
 * public fields, with the toolbar as a nested LayoutToolbarNonShadowBinding, plus seven bindable
 * variables: a handler fragment, a merchant name, a points value and four flags. Each variable has
 * a concrete getter here and an abstract setter that a subclass must implement. Instances come
 * from the static inflate and bind factories, which all pass R.layout.fragment_rewards_detail to
 * ViewDataBinding. Views are assigned once in the constructor, while the variables can change at
 * any time through their setters.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.view.CenterDrawableButton;

public abstract class FragmentRewardsDetailBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so toolbar views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarNonShadowBinding actionBar;

  @NonNull
  public final CenterDrawableButton addToWalletButton;

  @NonNull
  public final TextView buyMagnaPoints;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView expiryRewardsSuccess;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final RelativeLayout imageReward;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final TextView insufficientPoints;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView magnaCode;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemDesc;

  @NonNull
  public final LinearLayout rewardDetail;

  @NonNull
  public final ImageView rewardMerchantImage;

  @NonNull
  public final ImageView rewardOfferImage;

  @NonNull
  public final LinearLayout rewardSuccess;

  @NonNull
  public final TextView rewardsSuccessTitle;

  @NonNull
  public final LinearLayout shareIconLayout;

  @NonNull
  public final TextView termsConditionInfo;

  @NonNull
  public final TextView termsConditionsTitle;

  @NonNull
  public final ImageView twitterIcon;

  /**
   * The bindable variables are protected so the subclass setters can assign them. Before any
   * setter runs, the flags read false, mPoints reads 0.0, and mHandler and mMerchantName read
   * null.
   */
  @Bindable
  protected RewardsDetailFragment mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Held as a double, so a fractional points balance passes through unchanged.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mMerchantName;

  @Bindable
  protected boolean mIsRedeemSuccess;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mTermsClicked;

  /**
   * Views arrive in alphabetical order of field name. Several arguments share a type (many
   * TextViews, ImageViews and RelativeLayouts), so passing two of them in swapped order still
   * compiles but wires the wrong views.
   */
  protected FragmentRewardsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarNonShadowBinding actionBar,
      CenterDrawableButton addToWalletButton, TextView buyMagnaPoints, RelativeLayout detailLayout,
      TextView expiry, TextView expiryRewardsSuccess, ImageView fbIcon, RelativeLayout imageReward,
      ImageView instagramIcon, TextView insufficientPoints, ProgressBar loadingImage,
      ProgressBar loadingSpinner, TextView magnaCode, RelativeLayout mainContent,
      ImageView merchantImage, Button redeemButton, TextView redeemDesc, LinearLayout rewardDetail,
      ImageView rewardMerchantImage, ImageView rewardOfferImage, LinearLayout rewardSuccess,
      TextView rewardsSuccessTitle, LinearLayout shareIconLayout, TextView termsConditionInfo,
      TextView termsConditionsTitle, ImageView twitterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addToWalletButton = addToWalletButton;
    this.buyMagnaPoints = buyMagnaPoints;
    this.detailLayout = detailLayout;
    this.expiry = expiry;
    this.expiryRewardsSuccess = expiryRewardsSuccess;
    this.fbIcon = fbIcon;
    this.imageReward = imageReward;
    this.instagramIcon = instagramIcon;
    this.insufficientPoints = insufficientPoints;
    this.loadingImage = loadingImage;
    this.loadingSpinner = loadingSpinner;
    this.magnaCode = magnaCode;
    this.mainContent = mainContent;
    this.merchantImage = merchantImage;
    this.redeemButton = redeemButton;
    this.redeemDesc = redeemDesc;
    this.rewardDetail = rewardDetail;
    this.rewardMerchantImage = rewardMerchantImage;
    this.rewardOfferImage = rewardOfferImage;
    this.rewardSuccess = rewardSuccess;
    this.rewardsSuccessTitle = rewardsSuccessTitle;
    this.shareIconLayout = shareIconLayout;
    this.termsConditionInfo = termsConditionInfo;
    this.termsConditionsTitle = termsConditionsTitle;
    this.twitterIcon = twitterIcon;
  }

  /**
   * Setters are abstract so the subclass can decide how each assignment updates the views; the
   * getters below only return the stored field.
   */
  public abstract void setHandler(@Nullable RewardsDetailFragment handler);

  @Nullable
  public RewardsDetailFragment getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  /**
   * Returns the value most recently passed to setNetworkProgress, false if it was never called.
   */
  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setPoints(double points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setMerchantName(@Nullable String merchantName);

  /**
   * May be null both before the first setMerchantName call and when null was passed in.
   */
  @Nullable
  public String getMerchantName() {
    return mMerchantName;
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

  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the detail layout and returns it typed through the explicit type
    // argument.
    return ViewDataBinding.<FragmentRewardsDetailBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the hierarchy is returned unattached and the top
    // element's layout params are ignored.
    return ViewDataBinding.<FragmentRewardsDetailBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail, null, false, bindingComponent);
  }

  public static FragmentRewardsDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRewardsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base result to this type; the view should be the root of
    // fragment_rewards_detail.
    return (FragmentRewardsDetailBinding)bind(bindingComponent, view, R.layout.fragment_rewards_detail);
  }
}
