/*
 * Abstract base for binding layout_partners_image_item: it exposes the layout's image view and
 * title text view and holds three bindable variables, rewards, title and image, whose setters a
 * subclass implements. The static inflate methods create an instance by inflating that layout, and
 * the bind methods attach to a view that already shows it. Overloads without a component pass
 * DataBindingUtil's default component. Each getter returns the field as the subclass setter last
 * stored it, or null if it was never set.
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
import com.app.android.magna.ui.model.PartnersItem;

public abstract class LayoutPartnersImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgRewardItem;
    @NonNull
    public final TextView title;
    /**
     * Stored by a subclass's setRewards; getRewards returns it as is.
     */
    @Bindable
    protected PartnersItem mRewards;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Uri mImage;

    /**
     * Both views arrive already cast by the subclass, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected LayoutPartnersImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgRewardItem
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRewardItem = imgRewardItem;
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
    public static LayoutPartnersImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnersImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.<LayoutPartnersImageItemBinding>inflateInternal(inflater, R.layout.layout_partners_image_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPartnersImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPartnersImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no layout parameters from a parent are
        // applied.
        return ViewDataBinding.<LayoutPartnersImageItemBinding>inflateInternal(inflater, R.layout.layout_partners_image_item, null, false, component);
    }

    public static LayoutPartnersImageItemBinding bind(@NonNull View view) {
        // The view must be the root of layout_partners_image_item for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartnersImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding match the view to this binding class before the cast.
        return (LayoutPartnersImageItemBinding)bind(component, view, R.layout.layout_partners_image_item);
    }
}
