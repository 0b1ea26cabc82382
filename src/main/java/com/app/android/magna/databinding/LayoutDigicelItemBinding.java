/*
 * Declares the typed binding for a rewards item layout. It holds final references to the expiry
 * and title text views, the image container, a proportional image view and a loading progress bar.
 * It also keeps six bindable variables, with getters over protected fields and abstract setters
 * left to a subclass. The static inflate and bind methods create or attach an instance for this
 * layout and fill in DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.app.android.magna.ui.holder.RewardsDigicelHolder;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.view.ProportionalImageView;

public abstract class LayoutDigicelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiry;

  @NonNull
  public final RelativeLayout imgReward;

  @NonNull
  public final ProportionalImageView imgRewardItem;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView title;

  /**
   * The String variables mExpiry and mTitle share base names with the expiry and title views;
   * getExpiry and getTitle return these strings, not the views.
   */
  @Bindable
  protected String mExpiry;

  @Bindable
  protected RewardsDigicelHolder mHandler;

  @Bindable
  protected Uri mImage;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected RewardsItem mRewards;

  @Bindable
  protected String mTitle;

  /**
   * Takes the views in the order the subclass resolves them and stores each in its final field.
   */
  protected LayoutDigicelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setHandler(@Nullable RewardsDigicelHolder handler);

  @Nullable
  public RewardsDigicelHolder getHandler() {
    return mHandler;
  }

  /**
   * Sets the bindable title string, not the title TextView field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable Uri image);

  @Nullable
  public Uri getImage() {
    return mImage;
  }

  public abstract void setImageLoading(boolean imageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public abstract void setExpiry(@Nullable String expiry);

  @Nullable
  public String getExpiry() {
    return mExpiry;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static LayoutDigicelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigicelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller must add
    // the returned root itself.
    return ViewDataBinding.<LayoutDigicelItemBinding>inflateInternal(inflater, R.layout.layout_digicel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDigicelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigicelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutDigicelItemBinding>inflateInternal(inflater, R.layout.layout_digicel_item, null, false, component);
  }

  public static LayoutDigicelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigicelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (LayoutDigicelItemBinding)bind(component, view, R.layout.layout_digicel_item);
  }
}
