/*
 * Declares the views and bindable values of the rewards promotion card, along with the factory
 * methods that create it. The views are given once through the constructor and kept in final
 * fields. The values are read through getters, while the setters are abstract, leaving it to a
 * subclass to decide how each change reaches the views. Every inflate and bind overload ends by
 * passing R.layout.layout_rewards_promotion_item, so all of them produce a binding for that one
 * layout.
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
import com.app.android.magna.ui.holder.RewardsPromotionHolder;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.view.ProportionalImageView;

public abstract class LayoutRewardsPromotionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiry;
    @NonNull
    public final ProportionalImageView imgPromotion;
    @NonNull
    public final RelativeLayout imgReward;
    @NonNull
    public final ProgressBar loadingImage;
    @NonNull
    public final RelativeLayout promotionLayout;
    @NonNull
    public final TextView title;
    /**
     * The bindable values are protected so the implementing subclass can write them in its setters
     * and read them while binding; other code goes through the getters and setters.
     */
    @Bindable
    protected RewardsItem mRewards;
    @Bindable
    protected RewardsPromotionHolder mHandler;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Uri mImage;
    @Bindable
    protected boolean mImageLoading;
    @Bindable
    protected String mExpiry;
    /**
     * Keeps the views it is given in final fields and passes the local field count on to the base
     * class.
     */
    protected LayoutRewardsPromotionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView expiry, ProportionalImageView imgPromotion, RelativeLayout imgReward,
        ProgressBar loadingImage, RelativeLayout promotionLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiry = expiry;
        this.imgPromotion = imgPromotion;
        this.imgReward = imgReward;
        this.loadingImage = loadingImage;
        this.promotionLayout = promotionLayout;
        this.title = title;
    }
    /**
     * Abstract so the implementing class can choose which setters mark the views dirty and request
     * a rebind.
     */
    public abstract void setRewards(@Nullable RewardsItem Rewards);
    @Nullable
    public RewardsItem getRewards() {
        return mRewards;
    }
    public abstract void setHandler(@Nullable RewardsPromotionHolder Handler);
    @Nullable
    public RewardsPromotionHolder getHandler() {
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
    /**
     * Returns false until a value is set, since that is the default for a boolean field.
     */
    public boolean getImageLoading() {
        return mImageLoading;
    }
    public abstract void setExpiry(@Nullable String Expiry);
    @Nullable
    public String getExpiry() {
        return mExpiry;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root immediately.
     */
    @NonNull
    public static LayoutRewardsPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRewardsPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRewardsPromotionItemBinding)ViewDataBinding.<LayoutRewardsPromotionItemBinding>inflateInternal(inflater, R.layout.layout_rewards_promotion_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    public static LayoutRewardsPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRewardsPromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutRewardsPromotionItemBinding)ViewDataBinding.<LayoutRewardsPromotionItemBinding>inflateInternal(inflater, R.layout.layout_rewards_promotion_item, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from the promotion item layout, using the
     * default component.
     */
    public static LayoutRewardsPromotionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads let a caller pass its own binding component instead of the default.
     */
    @Deprecated
    public static LayoutRewardsPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRewardsPromotionItemBinding)bind(component, view, R.layout.layout_rewards_promotion_item);
    }
}
