/*
 * Declares the typed binding for the rewards contest item layout. It exposes the image and title
 * views as final fields, along with four bindable values: a rewards item, a click holder, a title
 * string and an image URI. Subclasses implement the setters, and each getter returns whatever was
 * last stored. The static inflate and bind factories resolve R.layout.layout_rewards_contest_item
 * through ViewDataBinding. When no component is given, they use the one from
 * DataBindingUtil.getDefaultComponent.
 */
package com.app.android.magna.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.RewardsContestHolder;
import com.app.android.magna.ui.model.RewardsItem;

public abstract class LayoutRewardsContestItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRewardItem;

  @NonNull
  public final TextView title;

  /**
   * Subclass setters write these fields, and each subclass decides whether a change marks the
   * views dirty.
   */
  @Bindable
  protected RewardsItem mRewards;

  @Bindable
  protected RewardsContestHolder mHandler;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Uri mImage;

  /**
   * The views arrive already cast from the subclass's bindings array, and the order imgRewardItem
   * then title must match that call.
   */
  protected LayoutRewardsContestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRewardItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRewardItem = imgRewardItem;
    this.title = title;
  }

  public abstract void setRewards(@Nullable RewardsItem rewards);

  @Nullable
  public RewardsItem getRewards() {
    return mRewards;
  }

  public abstract void setHandler(@Nullable RewardsContestHolder handler);

  @Nullable
  public RewardsContestHolder getHandler() {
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

  @NonNull
  public static LayoutRewardsContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding wraps
    // that new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyComponent) {
    // The cast relies on the layout's binding being an instance of this class.
    return (LayoutRewardsContestItemBinding)ViewDataBinding.<LayoutRewardsContestItemBinding>inflateInternal(inflater, R.layout.layout_rewards_contest_item, root, attachToRoot, dummyComponent);
  }

  @NonNull
  public static LayoutRewardsContestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardsContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummyComponent) {
    // No parent is given, so layout params from the root element are not applied and the caller
    // attaches the view.
    return (LayoutRewardsContestItemBinding)ViewDataBinding.<LayoutRewardsContestItemBinding>inflateInternal(inflater, R.layout.layout_rewards_contest_item, null, false, dummyComponent);
  }

  public static LayoutRewardsContestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardsContestItemBinding bind(@NonNull View view,
      @Nullable Object dummyComponent) {
    // The view should be the root of a layout_rewards_contest_item inflation, and the cast relies
    // on that.
    return (LayoutRewardsContestItemBinding)bind(dummyComponent, view, R.layout.layout_rewards_contest_item);
  }
}
