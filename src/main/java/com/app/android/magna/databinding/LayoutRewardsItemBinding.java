/*
 * Declares the typed binding for the rewards list item layout. It holds final references to the
 * expiry and title text views, the image container, a ProportionalImageView and a ProgressBar. It
 * also holds six bindable values, including a loading flag and an expiry string. Subclasses
 * implement each setter and decide which values reach the views, while each getter only returns
 * its stored field. The static inflate and bind factories resolve R.layout.layout_rewards_item
 * through ViewDataBinding and cast the result to this type.
 */
package com.app.android.magna.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.RewardsPointsHolder;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.view.ProportionalImageView;

public abstract class LayoutRewardsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiry;

  @NonNull
  public final RelativeLayout imgReward;

  /**
   * Typed as the app's own ProportionalImageView, so the view passed in for this slot must be that
   * class.
   */
  @NonNull
  public final ProportionalImageView imgRewardItem;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected RewardsItem mRewards;

  @Bindable
  protected RewardsPointsHolder mHandler;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Uri mImage;

  /**
   * This is a primitive, so it is false until set and, unlike the other bindable values, never
   * null.
   */
  @Bindable
  protected boolean mImageLoading;

  /**
   * A bindable string kept apart from the expiry TextView above. Storing it does not by itself
   * change that view.
   */
  @Bindable
  protected String mExpiry;

  /**
   * All five arguments are views and two share the TextView type. The order expiry, imgReward,
   * imgRewardItem, loadingImage, title must therefore match the subclass call exactly.
   */
  protected LayoutRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiry, RelativeLayout imgReward, ProportionalImageView imgRewardItem,
      ProgressBar loadingImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiry = expiry;
    this.imgReward = imgReward;
    this.imgRewardItem = imgRewardItem;
    this.loadingImage = loadingImage;
    this.title = title;
  }

  public abstract void setRewards(@Nullable RewardsItem rewards);

  @Nullable
  public RewardsItem getRewards() {
    return mRewards;
  }

  public abstract void setHandler(@Nullable RewardsPointsHolder handler);

  @Nullable
  public RewardsPointsHolder getHandler() {
    return mHandler;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable Uri Image);

  @Nullable
  public Uri getImage() {
    return mImage;
  }

  public abstract void setImageLoading(boolean ImageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public abstract void setExpiry(@Nullable String Expiry);

  @Nullable
  public String getExpiry() {
    return mExpiry;
  }

  @NonNull
  public static LayoutRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyComponent) {
    // With attachToRoot true the inflated layout is added to root. root also supplies layout
    // params for the outer element.
    return (LayoutRewardsItemBinding)ViewDataBinding.<LayoutRewardsItemBinding>inflateInternal(inflater, R.layout.layout_rewards_item, root, attachToRoot, dummyComponent);
  }

  @NonNull
  public static LayoutRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummyComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (LayoutRewardsItemBinding)ViewDataBinding.<LayoutRewardsItemBinding>inflateInternal(inflater, R.layout.layout_rewards_item, null, false, dummyComponent);
  }

  public static LayoutRewardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardsItemBinding bind(@NonNull View view, @Nullable Object dummyComponent) {
    // The cast relies on view being the root of a layout_rewards_item inflation.
    return (LayoutRewardsItemBinding)bind(dummyComponent, view, R.layout.layout_rewards_item);
  }
}
