/*
 * Abstract base for binding layout_partner_digicel_item: it holds the four views the layout
 * exposes and five bindable variables, and leaves every setter to a subclass. The static inflate
 * methods create an instance by inflating that layout, and the bind methods attach to a view that
 * already shows it. Overloads without a component pass DataBindingUtil's default component to the
 * four-argument inflate, the two-argument inflate or the two-argument bind. Each getter returns
 * the field as the subclass setter last stored it, or null, or false for the boolean, if it was
 * never set.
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
import com.app.android.magna.ui.holder.PartnerDigicelHolder;
import com.app.android.magna.ui.model.PartnersItem;

public abstract class LayoutPartnerDigicelItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final android.widget.RelativeLayout imgPartner;
    @NonNull
    public final ImageView imgPartnerItem;
    @NonNull
    public final TextView title;
    /**
     * Set through setDigicel; in the implementation its merchantName() supplies the title text.
     */
    @Bindable
    protected PartnersItem mDigicel;
    /**
     * Set through setHandler; the implementation routes clicks on the root card to this holder.
     */
    @Bindable
    protected PartnerDigicelHolder mHandler;
    @Bindable
    protected String mMerchantName;
    @Bindable
    protected Uri mImage;
    /**
     * A primitive, so it reads false until set and can never be null, unlike the other variables.
     */
    @Bindable
    protected boolean mImageLoading;

    /**
     * The subclass passes each view already cast from its bindings array, and _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected LayoutPartnerDigicelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , android.widget.RelativeLayout imgPartner
        , ImageView imgPartnerItem
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.imgPartner = imgPartner;
        this.imgPartnerItem = imgPartnerItem;
        this.title = title;
    }

    /**
     * Implementations decide whether a change marks dirty bits and requests a rebind or is only
     * stored.
     */
    public abstract void setDigicel(@Nullable PartnersItem Digicel);

    @Nullable
    public PartnersItem getDigicel() {
        return mDigicel;
    }

    public abstract void setHandler(@Nullable PartnerDigicelHolder Handler);

    @Nullable
    public PartnerDigicelHolder getHandler() {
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
    public static LayoutPartnerDigicelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnerDigicelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.<LayoutPartnerDigicelItemBinding>inflateInternal(inflater, R.layout.layout_partner_digicel_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPartnerDigicelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnerDigicelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so layout parameters from a
        // parent are not applied.
        return ViewDataBinding.<LayoutPartnerDigicelItemBinding>inflateInternal(inflater, R.layout.layout_partner_digicel_item, null, false, component);
    }

    public static LayoutPartnerDigicelItemBinding bind(@NonNull View view) {
        // The view must be the root of layout_partner_digicel_item for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartnerDigicelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding can match the view to this binding class.
        return (LayoutPartnerDigicelItemBinding)bind(component, view, R.layout.layout_partner_digicel_item);
    }
}
