/*
 * Abstract base for binding layout_partners_contest_offer: it holds five views, among them a
 * ProgressBar for image loading, and six bindable variables whose setters a subclass implements.
 * The static inflate methods create an instance by inflating the layout, and the bind methods
 * attach to a view that already shows it. Overloads without a component use DataBindingUtil's
 * default component. Each getter returns the field as the subclass last stored it, or null, or
 * false for the boolean, if it was never set.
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
import com.app.android.magna.ui.holder.PartnersContestOfferHolder;
import com.app.android.magna.ui.model.PartnersItem;

public abstract class LayoutPartnersContestOfferBinding extends ViewDataBinding {

    @NonNull
    public final TextView expiry;
    @NonNull
    public final android.widget.RelativeLayout imgReward;
    @NonNull
    public final ImageView imgRewardItem;
    /**
     * In the implementation this bar is shown while mImageLoading is true and hidden otherwise.
     */
    @NonNull
    public final android.widget.ProgressBar loadingImage;
    @NonNull
    public final TextView title;
    /**
     * Set through setRewards; the implementation only stores it.
     */
    @Bindable
    protected PartnersItem mRewards;
    /**
     * Set through setHandler; in the implementation, clicks on the root card go to its
     * onRewardContestClick.
     */
    @Bindable
    protected PartnersContestOfferHolder mHandler;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Uri mImage;
    /**
     * A primitive, so it reads false until set; that default keeps the loading bar hidden on the
     * first bind.
     */
    @Bindable
    protected boolean mImageLoading;
    /**
     * Set through setExpiry; the implementation stores it without writing it to the expiry view.
     */
    @Bindable
    protected String mExpiry;

    /**
     * Each view arrives already cast from the subclass's bindings array, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected LayoutPartnersContestOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView expiry
        , android.widget.RelativeLayout imgReward
        , ImageView imgRewardItem
        , android.widget.ProgressBar loadingImage
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiry = expiry;
        this.imgReward = imgReward;
        this.imgRewardItem = imgRewardItem;
        this.loadingImage = loadingImage;
        this.title = title;
    }

    /**
     * Implementations decide whether a change marks dirty bits and requests a rebind or is only
     * stored.
     */
    public abstract void setRewards(@Nullable PartnersItem Rewards);

    @Nullable
    public PartnersItem getRewards() {
        return mRewards;
    }

    public abstract void setHandler(@Nullable PartnersContestOfferHolder Handler);

    @Nullable
    public PartnersContestOfferHolder getHandler() {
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
    public static LayoutPartnersContestOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnersContestOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.<LayoutPartnersContestOfferBinding>inflateInternal(inflater, R.layout.layout_partners_contest_offer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPartnersContestOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnersContestOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no layout parameters from a parent are
        // applied.
        return ViewDataBinding.<LayoutPartnersContestOfferBinding>inflateInternal(inflater, R.layout.layout_partners_contest_offer, null, false, component);
    }

    public static LayoutPartnersContestOfferBinding bind(@NonNull View view) {
        // The view must be the root of layout_partners_contest_offer for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartnersContestOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding match the view to this binding class before the cast.
        return (LayoutPartnersContestOfferBinding)bind(component, view, R.layout.layout_partners_contest_offer);
    }
}
