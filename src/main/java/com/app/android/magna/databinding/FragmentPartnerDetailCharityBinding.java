/*
 * Declares the typed binding for the fragment_partner_detail_charity layout. It holds public final
 * references to its views, including the nested binding of an included toolbar layout, plus eleven
 * @Bindable variables with plain getters. The setters are abstract, so storing values and
 * refreshing views fall to a concrete subclass, while the getters only return the protected fields
 * that subclass writes. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_partner_detail_charity.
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
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.view.CenterDrawableButton;

public abstract class FragmentPartnerDetailCharityBinding extends ViewDataBinding {
  /**
   * Typed as the binding of the included toolbar layout rather than a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarNonShadowBinding actionBar;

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
  public final Button donateButton;

  @NonNull
  public final TextView donationSuccessTitle;

  @NonNull
  public final RelativeLayout editPointLayout;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final RelativeLayout imageReward;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final ImageView partnersCoverImage;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView redeemDesc;

  @NonNull
  public final EditText redeemPointEdittext;

  @NonNull
  public final LinearLayout rewardDetail;

  @NonNull
  public final LinearLayout rewardSuccess;

  @NonNull
  public final LinearLayout shareIconLayout;

  @NonNull
  public final TextView termsConditionInfo;

  @NonNull
  public final TextView termsConditionsTitle;

  @NonNull
  public final ImageView twitterIcon;

  /**
   * Typed as the app's CenterDrawableButton, so the layout must use that view class here.
   */
  @NonNull
  public final CenterDrawableButton viewInTransactionButton;

  /**
   * Bindable state lives in protected fields written by the subclass setters and returned
   * unchanged by the getters below.
   */
  @Bindable
  protected PartnerDetailCharityFragment mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * A primitive double, so getPoints returns 0.0 until a value is set, while the String variables
   * start as null.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPointsText;

  @Bindable
  protected boolean mIsRedeemSuccess;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mTermsClicked;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected boolean mIsRedeem;

  @Bindable
  protected String mCountry;

  /**
   * Stores views that the subclass has already located and cast. The parameter order must match
   * the subclass's call argument for argument, because many parameters share a type and a swap
   * would still compile.
   */
  protected FragmentPartnerDetailCharityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarNonShadowBinding actionBar, TextView amountOfMagnaPoints,
      TextView buyMagnaPoints, LinearLayout conversionRate, TextView conversionRateText,
      TextView countryText, RelativeLayout detailLayout, Button donateButton,
      TextView donationSuccessTitle, RelativeLayout editPointLayout, TextView expiry,
      ImageView fbIcon, RelativeLayout imageReward, ImageView instagramIcon,
      ProgressBar loadingSpinner, RelativeLayout mainContent, ImageView merchantImage,
      ImageView partnersCoverImage, TextView pointsText, TextView redeemDesc,
      EditText redeemPointEdittext, LinearLayout rewardDetail, LinearLayout rewardSuccess,
      LinearLayout shareIconLayout, TextView termsConditionInfo, TextView termsConditionsTitle,
      ImageView twitterIcon, CenterDrawableButton viewInTransactionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.amountOfMagnaPoints = amountOfMagnaPoints;
    this.buyMagnaPoints = buyMagnaPoints;
    this.conversionRate = conversionRate;
    this.conversionRateText = conversionRateText;
    this.countryText = countryText;
    this.detailLayout = detailLayout;
    this.donateButton = donateButton;
    this.donationSuccessTitle = donationSuccessTitle;
    this.editPointLayout = editPointLayout;
    this.expiry = expiry;
    this.fbIcon = fbIcon;
    this.imageReward = imageReward;
    this.instagramIcon = instagramIcon;
    this.loadingSpinner = loadingSpinner;
    this.mainContent = mainContent;
    this.merchantImage = merchantImage;
    this.partnersCoverImage = partnersCoverImage;
    this.pointsText = pointsText;
    this.redeemDesc = redeemDesc;
    this.redeemPointEdittext = redeemPointEdittext;
    this.rewardDetail = rewardDetail;
    this.rewardSuccess = rewardSuccess;
    this.shareIconLayout = shareIconLayout;
    this.termsConditionInfo = termsConditionInfo;
    this.termsConditionsTitle = termsConditionsTitle;
    this.twitterIcon = twitterIcon;
    this.viewInTransactionButton = viewInTransactionButton;
  }

  /**
   * Accepts null; getHandler returns whatever was last stored.
   */
  public abstract void setHandler(@Nullable PartnerDetailCharityFragment Handler);

  @Nullable
  public PartnerDetailCharityFragment getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * Takes a primitive, so unlike the String setters it cannot receive null.
   */
  public abstract void setPoints(double Points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPointsText(@Nullable String PointsText);

  @Nullable
  public String getPointsText() {
    return mPointsText;
  }

  /**
   * Boolean getters such as this one return false until their setter has been called.
   */
  public abstract void setIsRedeemSuccess(boolean IsRedeemSuccess);

  public boolean getIsRedeemSuccess() {
    return mIsRedeemSuccess;
  }

  public abstract void setImageLoading(boolean ImageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public abstract void setTermsClicked(boolean TermsClicked);

  public boolean getTermsClicked() {
    return mTermsClicked;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setIsRedeem(boolean IsRedeem);

  public boolean getIsRedeem() {
    return mIsRedeem;
  }

  public abstract void setCountry(@Nullable String Country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentPartnerDetailCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDetailCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerDetailCharityBinding>inflateInternal(inflater, R.layout.fragment_partner_detail_charity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentPartnerDetailCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDetailCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerDetailCharityBinding>inflateInternal(inflater, R.layout.fragment_partner_detail_charity, null, false, component);
  }

  /**
   * Expects a view tree already inflated from fragment_partner_detail_charity, since the overload
   * below binds it against that layout id.
   */
  public static FragmentPartnerDetailCharityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerDetailCharityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type after binding against this layout's resource id.
    return (FragmentPartnerDetailCharityBinding)bind(component, view, R.layout.fragment_partner_detail_charity);
  }
}
