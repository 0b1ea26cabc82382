/*
 * Binds a rewards list card to its views. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and updates
 * only the views tied to them. Bit 0x2 tracks the click handler, 0x4 the rewards item, 0x8 the
 * loading flag and 0x40 a full refresh. The rewards item supplies both texts, the loading flag
 * drives the progress bar, and the handler is wrapped in OnClickListenerImpl to become the card's
 * click listener. The constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.RewardsPointsHolder;

public class LayoutRewardsItemBindingImpl extends LayoutRewardsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 of the bindings array are filled by looking up these two view ids; the
        // remaining slots are found through the layout's binding tags.
        sViewsWithIds.put(R.id.img_reward, 4);
        sViewsWithIds.put(R.id.img_reward_item, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    private OnClickListenerImpl handlerClickListener;

    public LayoutRewardsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 6 view slots (indices 0 to 5), and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRewardsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.app.android.magna.ui.view.ProportionalImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views that were found by tag once they have been mapped.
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
                // Replaces any pending bits with 0x40, which every mask in executeBindings
                // includes, so the next pass refreshes the listener, both texts and the progress
                // bar together.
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
        // The id selects the matching setter, for example 33 goes to setRewards. An id not listed
        // here returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.RewardsPointsHolder) variable);
        }
        else if (33 == variableId) {
            setRewards((com.app.android.magna.ui.model.RewardsItem) variable);
        }
        else if (12 == variableId) {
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
     * Only stores the value: no dirty bit is set and executeBindings never reads mImage, so this
     * call changes nothing on screen.
     */
    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.RewardsPointsHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed; because 0x2 falls inside the 0x42 mask, the next pass
            // replaces the card's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRewards(@Nullable com.app.android.magna.ui.model.RewardsItem Rewards) {
        this.mRewards = Rewards;
        // Marks the rewards item as changed, so the next pass re-reads both expiry and title from
        // it.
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
     * Like setTitle, this only stores the value; the expiry and title views take their text from
     * the rewards item, not from these fields.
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
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.holder.RewardsPointsHolder handler = mHandler;
        java.lang.String rewardsExpiry = null;
        java.lang.String rewardsTitle = null;
        com.app.android.magna.ui.model.RewardsItem rewards = mRewards;
        boolean imageLoading = mImageLoading;
        OnClickListenerImpl handlerClickListener = null;
        int imageLoadingViewGONEViewVISIBLE = 0;

        // Example: after only setRewards the flags are 0x4. Since 0x4 & 0x42 is 0, the listener is
        // left alone, while 0x4 & 0x44 is non-zero, so the texts are reset.
        if (((dirtyFlags & 0x42L) != 0) && (handler != null)) {
            // read handler::onRewardPointClick
            if (this.handlerClickListener == null) {
                // A single listener is created lazily and reused; later passes only swap its
                // target.
                this.handlerClickListener = new OnClickListenerImpl();
            }
            handlerClickListener = this.handlerClickListener.setValue(handler);
        }
        // With a null rewards item both strings stay null, so the expiry and title views are
        // cleared rather than keeping old text.
        if (((dirtyFlags & 0x44L) != 0) && (rewards != null)) {
            // read rewards.expiry
            rewardsExpiry = rewards.expiry();
            // read rewards.title
            rewardsTitle = rewards.title();
        }
        // True shows the progress bar; false uses GONE, so the bar also takes no space in the
        // layout.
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
        // When the handler is null, handlerClickListener is still null here, so the card's click
        // listener is removed.
        if ((dirtyFlags & 0x42L) != 0) {
            this.rootCard.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * The constructor passes 0 local fields, so no observable fields are tracked and there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards clicks on the card to the bound handler.
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RewardsPointsHolder value;

        /**
         * Returns null for a null handler, so the binding installs no listener at all. This keeps
         * onClick from running with a null target.
         */
        public OnClickListenerImpl setValue(RewardsPointsHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRewardPointClick(view);
        }
    }
}
