/*
 * Exposes the views of the fragment_partners_detail layout, including the nested binding of an
 * included toolbar, with ten bindable values that a PartnersDetailFragment screen feeds to it.
 * Those values are the handler, progress and image-loading flags, a points amount and its text, a
 * title, redeem-success and terms flags, and a currency and country. Values flow one way: callers
 * push them through the abstract setters, the subclass decides which ones trigger a rebind, and
 * the getters read back the stored fields. Instances come from inflate, which builds the
 * hierarchy, or from bind, which wraps an existing one.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.view.CenterDrawableButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPartnersDetailBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a plain View, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarNonShadowBinding actionBar;

  @NonNull
  public final CenterDrawableButton addToWalletButton;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView expiryRewardsSuccess;

  @NonNull
  public final RelativeLayout imageReward;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView magnaCode;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final ImageView partnersCoverImage;

  @NonNull
  public final LinearLayout rewardSuccess;

  @NonNull
  public final TextView rewardsSuccessTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout topTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setHandler runs; the concrete subclass uses it as the click target for the
   * add-to-wallet button.
   */
  @Bindable
  protected PartnersDetailFragment mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Kept as a double that defaults to 0.0; pointstext is a separate string, so nothing here keeps
   * the two in step.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPointstext;

  /**
   * Defaults to false; in the concrete subclass this flag decides whether the main content or the
   * success panel is shown.
   */
  @Bindable
  protected boolean mIsRedeemSuccess;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mTermsClicked;

  /**
   * Currency and country are nullable free-form strings, and nothing here validates them.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mCountry;

  /**
   * The sixteen view arguments arrive in a fixed order and are assigned to final fields, so the
   * subclass must pass them in exactly this sequence. Several share a type (RelativeLayouts,
   * TextViews, ImageViews), so a swapped pair would compile yet point fields at the wrong views.
   */
  protected FragmentPartnersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarNonShadowBinding actionBar,
      CenterDrawableButton addToWalletButton, RelativeLayout detailLayout,
      TextView expiryRewardsSuccess, RelativeLayout imageReward, ProgressBar loadingSpinner,
      TextView magnaCode, RelativeLayout mainContent, ImageView merchantImage,
      ImageView partnersCoverImage, LinearLayout rewardSuccess, TextView rewardsSuccessTitle,
      NestedScrollView scrollView, RelativeLayout tabLayout, TabLayout topTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addToWalletButton = addToWalletButton;
    this.detailLayout = detailLayout;
    this.expiryRewardsSuccess = expiryRewardsSuccess;
    this.imageReward = imageReward;
    this.loadingSpinner = loadingSpinner;
    this.magnaCode = magnaCode;
    this.mainContent = mainContent;
    this.merchantImage = merchantImage;
    this.partnersCoverImage = partnersCoverImage;
    this.rewardSuccess = rewardSuccess;
    this.rewardsSuccessTitle = rewardsSuccessTitle;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topTabs = topTabs;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable PartnersDetailFragment handler);

  @Nullable
  public PartnersDetailFragment getHandler() {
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

  /**
   * Default-component overload; with attachToRoot false the root view comes back unattached, and
   * root is used only for layout parameters.
   */
  @NonNull
  public static FragmentPartnersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnersDetailBinding>inflateInternal(inflater, R.layout.fragment_partners_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentPartnersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnersDetailBinding>inflateInternal(inflater, R.layout.fragment_partners_detail, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_partners_detail hierarchy; the view must come from that
   * layout for the cast below to hold.
   */
  public static FragmentPartnersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnersDetailBinding)bind(component, view, R.layout.fragment_partners_detail);
  }
}
