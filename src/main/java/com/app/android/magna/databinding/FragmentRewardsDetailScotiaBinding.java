/*
 * Abstract binding for the fragment_rewards_detail_scotia layout: it holds the typed view
 * references plus the image-loading, network-progress and handler values, and leaves their setters
 * to a concrete subclass. The static inflate and bind methods resolve that layout resource through
 * ViewDataBinding and return the result typed as this class. Getters return the stored values as
 * they are.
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
import com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment;

/**
 * Each view field is final and assigned once in the constructor from the arguments the subclass
 * passes.
 */
public abstract class FragmentRewardsDetailScotiaBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarNonShadowBinding actionBar;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final RelativeLayout imageReward;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView redeemDesc;

  @NonNull
  public final LinearLayout rewardDetail;

  @NonNull
  public final ImageView rewardOfferImage;

  @NonNull
  public final LinearLayout shareIconLayout;

  @NonNull
  public final ImageView twitterIcon;

  /**
   * Values returned by the getters below; this class declares no code that writes them, so their
   * updates come through the abstract setters.
   */
  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected RewardsDetailScotiaFragment mHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected FragmentRewardsDetailScotiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarNonShadowBinding actionBar, Button applyButton,
      RelativeLayout detailLayout, ImageView fbIcon, RelativeLayout imageReward,
      ImageView instagramIcon, ProgressBar loadingImage, RelativeLayout mainContent,
      TextView redeemDesc, LinearLayout rewardDetail, ImageView rewardOfferImage,
      LinearLayout shareIconLayout, ImageView twitterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.applyButton = applyButton;
    this.detailLayout = detailLayout;
    this.fbIcon = fbIcon;
    this.imageReward = imageReward;
    this.instagramIcon = instagramIcon;
    this.loadingImage = loadingImage;
    this.mainContent = mainContent;
    this.redeemDesc = redeemDesc;
    this.rewardDetail = rewardDetail;
    this.rewardOfferImage = rewardOfferImage;
    this.shareIconLayout = shareIconLayout;
    this.twitterIcon = twitterIcon;
  }

  /**
   * No implementation here; calls resolve to the concrete subclass.
   */
  public abstract void setImageLoading(boolean imageLoading);

  public abstract void setNetworkProgress(boolean networkProgress);

  public abstract void setHandler(@Nullable RewardsDetailScotiaFragment handler);

  public boolean getImageLoading() {
    return this.mImageLoading;
  }

  public boolean getNetworkProgress() {
    return this.mNetworkProgress;
  }

  public RewardsDetailScotiaFragment getHandler() {
    return this.mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentRewardsDetailScotiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsDetailScotiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsDetailScotiaBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail_scotia, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentRewardsDetailScotiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsDetailScotiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsDetailScotiaBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail_scotia, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentRewardsDetailScotiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsDetailScotiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_rewards_detail_scotia.
    return (FragmentRewardsDetailScotiaBinding)bind(component, view, R.layout.fragment_rewards_detail_scotia);
  }
}
