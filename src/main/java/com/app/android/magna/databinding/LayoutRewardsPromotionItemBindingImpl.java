/*
 * Binds a rewards promotion card to its views. Setters record changes as bits in mDirtyFlags: 0x2
 * for the handler, 0x4 for the rewards item, 0x8 for the loading flag and 0x40 for a full refresh.
 * executeBindings reads and clears those bits, then updates only the matching views. The rewards
 * item feeds the expiry and title texts, the loading flag shows or hides the progress bar, and the
 * handler is wrapped in OnClickListenerImpl so card clicks reach onRewardPromotionClick. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.RewardsPromotionHolder;

public class LayoutRewardsPromotionItemBindingImpl extends LayoutRewardsPromotionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 of the bindings array are filled by looking up these three view ids;
        // slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.promotion_layout, 4);
        sViewsWithIds.put(R.id.img_reward, 5);
        sViewsWithIds.put(R.id.imgPromotion, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    private OnClickListenerImpl handlerClickListener;

    public LayoutRewardsPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 7 slots (indices 0 to 6). The private constructor casts
        // each slot to the view type the base class expects, so the index order here must match
        // those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRewardsPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.app.android.magna.ui.view.ProportionalImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views found by tag once they have been mapped.
        this.expiry.setTag(null);
        this.loadingImage.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x40, which each mask in executeBindings contains,
                // so the next pass rewrites the listener, both texts and the progress bar.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each id to its setter, for example 12 to setImageLoading. An unknown id leaves
        // the binding unchanged and returns false.
        if (11 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.RewardsPromotionHolder) variable);
        }
        else if (33 == variableId) {
            setRewards((com.app.android.magna.ui.model.RewardsItem) variable);
        }
        else if (12 == variableId) {
            // Unboxes the value to a primitive boolean, so the variable for id 12 must be a
            // non-null Boolean.
            setImageLoading((boolean) variable);
        }
        else if (7 == variableId) {
            setExpiry((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the Uri; no dirty bit is set and executeBindings never reads mImage, so no view
     * changes.
     */
    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.RewardsPromotionHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed; 0x2 falls inside the 0x42 mask, so the next pass
            // replaces the card's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRewards(@Nullable com.app.android.magna.ui.model.RewardsItem Rewards) {
        this.mRewards = Rewards;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setTitle; the visible texts come from the rewards item.
     */
    @Override
    public void setExpiry(@Nullable java.lang.String Expiry) {
        this.mExpiry = Expiry;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so bits set by a concurrent setter are
        // kept for the following pass rather than cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.holder.RewardsPromotionHolder handler = mHandler;
        java.lang.String rewardsExpiry = null;
        java.lang.String rewardsTitle = null;
        com.app.android.magna.ui.model.RewardsItem rewards = mRewards;
        boolean imageLoading = mImageLoading;
        OnClickListenerImpl handlerClickListener = null;
        int imageLoadingViewGONEViewVISIBLE = 0;

        // Example: setHandler followed by setImageLoading leaves the flags at 0xA. Since 0xA &
        // 0x42 and 0xA & 0x48 are both non-zero, the listener and the progress bar update, while
        // 0xA & 0x44 is 0, so the texts stay as they are.
        if (((dirtyFlags & 0x42L) != 0) && (handler != null)) {
            // read handler::onRewardPromotionClick
            if (this.handlerClickListener == null) {
                // Created on first use and then reused; later passes only point it at the current
                // handler.
                this.handlerClickListener = new OnClickListenerImpl();
            }
            handlerClickListener = this.handlerClickListener.setValue(handler);
        }
        // A null rewards item leaves both strings null, so the texts are cleared rather than left
        // stale.
        if (((dirtyFlags & 0x44L) != 0) && (rewards != null)) {
            // read rewards.expiry
            rewardsExpiry = rewards.expiry();
            // read rewards.title
            rewardsTitle = rewards.title();
        }
        // True maps to VISIBLE and false to GONE, so a hidden bar also gives up its space.
        if ((dirtyFlags & 0x48L) != 0) {
            // read imageLoading ? View.VISIBLE : View.GONE
            imageLoadingViewGONEViewVISIBLE = ((imageLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiry, rewardsExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rewardsTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.loadingImage.setVisibility(imageLoadingViewGONEViewVISIBLE);
        }
        // With a null handler the local listener is still null, so this call removes any earlier
        // click listener from the card.
        if ((dirtyFlags & 0x42L) != 0) {
            this.rootCard.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards clicks on the card to the bound handler.
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RewardsPromotionHolder value;

        /**
         * Returning null for a null handler means the card gets no listener at all, so onClick is
         * never reached with a null target through the binding.
         */
        public OnClickListenerImpl setValue(RewardsPromotionHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRewardPromotionClick(view);
        }
    }
}
