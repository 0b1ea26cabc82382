/*
 * Declares the typed binding for the charity list item layout. It keeps final references to four
 * of the layout's views and six bindable variables, with getters that return the stored fields and
 * abstract setters whose subclass decides how each change reaches the views. The static inflate
 * and bind methods create or attach an instance for R.layout.layout_charity_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload calls ViewDataBinding inflateInternal or bind.
 */
package com.app.android.magna.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.PartnerCharityHolder;
import com.app.android.magna.ui.model.PartnersItem;

public abstract class LayoutCharityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout imgPartner;

  @NonNull
  public final ImageView imgPartnerItem;

  @NonNull
  public final TextView title;

  /**
   * Read by the concrete subclass in executeBindings, where its merchantName() becomes the title
   * text.
   */
  @Bindable
  protected PartnersItem mCharity;

  @Bindable
  protected PartnerCharityHolder mHandler;

  @Bindable
  protected Uri mImage;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected String mLocationValue;

  @Bindable
  protected String mMerchantName;

  /**
   * Receives view references that the subclass has already resolved from its bindings array; the
   * local field count tells the base class how many observable fields it tracks for change
   * callbacks.
   */
  protected LayoutCharityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RelativeLayout imgPartner, ImageView imgPartnerItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.imgPartner = imgPartner;
    this.imgPartnerItem = imgPartnerItem;
    this.title = title;
  }

  /**
   * Abstract so the subclass decides whether storing the value also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setCharity(@Nullable PartnersItem charity);

  @Nullable
  public PartnersItem getCharity() {
    return mCharity;
  }

  public abstract void setHandler(@Nullable PartnerCharityHolder handler);

  @Nullable
  public PartnerCharityHolder getHandler() {
    return mHandler;
  }

  public abstract void setMerchantName(@Nullable String merchantName);

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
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

  public abstract void setLocationValue(@Nullable String locationValue);

  @Nullable
  public String getLocationValue() {
    return mLocationValue;
  }

  @NonNull
  public static LayoutCharityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the parent only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<LayoutCharityItemBinding>inflateInternal(inflater, R.layout.layout_charity_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCharityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and
    // must be attached by the caller.
    return ViewDataBinding.<LayoutCharityItemBinding>inflateInternal(inflater, R.layout.layout_charity_item, null, false, component);
  }

  public static LayoutCharityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutCharityItemBinding)bind(component, view, R.layout.layout_charity_item);
  }
}
