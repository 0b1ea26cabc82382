/*
 * Declares the typed binding for the partners list item layout. It holds final references to the
 * address and title text views, the image container and the image view. It also holds five
 * bindable values that subclasses set. The static inflate and bind factories resolve
 * R.layout.layout_partners_item through ViewDataBinding, with or without an explicit component,
 * and cast the result to this type. Each getter returns its protected field, so a value read back
 * is whatever the subclass setter last stored.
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
import com.app.android.magna.ui.holder.PartnersPointsHolder;
import com.app.android.magna.ui.model.PartnersItem;

public abstract class LayoutPartnersItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout imgPartner;

  @NonNull
  public final ImageView imgPartnerItem;

  @NonNull
  public final TextView title;

  @Bindable
  protected PartnersItem mPartners;

  @Bindable
  protected PartnersPointsHolder mHandler;

  @Bindable
  protected String mMerchantName;

  @Bindable
  protected Uri mImage;

  /**
   * This is a primitive, so it starts as false and, unlike the other bindable values, cannot be
   * null.
   */
  @Bindable
  protected boolean mImageLoading;

  /**
   * The view arguments arrive already cast from the subclass's mapped bindings array. Their order,
   * address, imgPartner, imgPartnerItem, title, must match that call. _localFieldCount sizes the
   * base class's tracking of observed fields.
   */
  protected LayoutPartnersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RelativeLayout imgPartner, ImageView imgPartnerItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.imgPartner = imgPartner;
    this.imgPartnerItem = imgPartnerItem;
    this.title = title;
  }

  public abstract void setPartners(@Nullable PartnersItem partners);

  @Nullable
  public PartnersItem getPartners() {
    return mPartners;
  }

  public abstract void setHandler(@Nullable PartnersPointsHolder handler);

  @Nullable
  public PartnersPointsHolder getHandler() {
    return mHandler;
  }

  public abstract void setMerchantName(@Nullable String MerchantName);

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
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

  @NonNull
  public static LayoutPartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyComponent) {
    // With attachToRoot true the inflated layout is added to root. root also supplies the layout
    // params for the item's outer element.
    return (LayoutPartnersItemBinding)ViewDataBinding.<LayoutPartnersItemBinding>inflateInternal(inflater, R.layout.layout_partners_item, root, attachToRoot, dummyComponent);
  }

  @NonNull
  public static LayoutPartnersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummyComponent) {
    // Inflates with no parent, so layout params from the root element are not applied and the
    // caller must attach the view itself.
    return (LayoutPartnersItemBinding)ViewDataBinding.<LayoutPartnersItemBinding>inflateInternal(inflater, R.layout.layout_partners_item, null, false, dummyComponent);
  }

  public static LayoutPartnersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartnersItemBinding bind(@NonNull View view, @Nullable Object dummyComponent) {
    // Looks up the binding by the layout id, and the cast relies on view being the root of a
    // layout_partners_item inflation.
    return (LayoutPartnersItemBinding)bind(dummyComponent, view, R.layout.layout_partners_item);
  }
}
