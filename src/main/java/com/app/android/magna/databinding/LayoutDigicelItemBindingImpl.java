/*
 * Binds a reward card layout to its variables. It maps the inflated view tree into an array, hands
 * the typed views to the base binding, and then writes values into those views on each rebind.
 * setHandler, setRewards and setImageLoading each store their value, set a bit in mDirtyFlags,
 * notify observers and request a rebind. executeBindings later reads and clears the bits under the
 * object lock and updates only the views whose bits are set. Bit 0x40 is the full-refresh bit and
 * is part of every mask, so the constructor's invalidateAll makes the first pass set everything.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutDigicelItemBindingImpl extends LayoutDigicelItemBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get their own slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root and the three views bound by expressions, so these id-only
        // views take 4 and 5; the array size of 6 passed to mapBindings must cover slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_reward, 4);
        sViewsWithIds.put(R.id.img_reward_item, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnRewardDigicelClickAndroidViewViewOnClickListener;

    public LayoutDigicelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDigicelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: 3 is expiry, 4 the reward
        // container, 5 the reward image, 1 the progress bar and 2 the title. The leading 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.app.android.magna.ui.view.ProportionalImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.expiry.setTag(null);
        this.loadingImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules a first full pass so the views are written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is inside every mask in executeBindings (0x42,
                // 0x44, 0x48), so this one bit makes all updates run, and any pending per-variable
                // bits are covered by it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id and returns false for an unknown id, so the caller
        // learns this layout lacks that variable. For example, id 33 with a RewardsItem calls
        // setRewards, while id 99 returns false. A value of the wrong type throws
        // ClassCastException at the cast, and a null for id 12 fails when the Boolean is unboxed.
        boolean variableSet = true;
        if (11 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.RewardsDigicelHolder) variable);
        }
        else if (33 == variableId) {
            setRewards((com.app.android.magna.ui.model.RewardsItem) variable);
        }
        else if (12 == variableId) {
            setImageLoading((java.lang.Boolean) variable);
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

    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.RewardsDigicelHolder Handler) {
        // Bit 0x2 marks the handler, which drives only the root card's click listener;
        // notifyPropertyChanged(9) tells observers of this binding that the handler property
        // changed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRewards(@Nullable com.app.android.magna.ui.model.RewardsItem Rewards) {
        // Bit 0x4 marks rewards, which drives the expiry and title texts.
        this.mRewards = Rewards;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(boolean ImageLoading) {
        // Bit 0x8 marks the loading state, which drives the progress bar's visibility.
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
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
        // The flags are copied and cleared inside the lock, so a setter running during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardsExpiry = null;
        int imageLoadingVisibility = 0;
        java.lang.String rewardsTitle = null;
        // Each field is read once into a local, so the whole pass works from one consistent value
        // per variable.
        com.app.android.magna.ui.holder.RewardsDigicelHolder handler = mHandler;
        com.app.android.magna.ui.model.RewardsItem rewards = mRewards;
        boolean imageLoading = mImageLoading;

        com.app.android.magna.databinding.LayoutDigicelItemBindingImpl.OnClickListenerImpl handlerOnRewardDigicelClickAndroidViewViewOnClickListener = null;

        // Example: after only setHandler, dirtyFlags is 0x2, and 0x2 & 0x42 is nonzero, so only
        // the listener is rebuilt while the text and visibility blocks are skipped.
        if ((dirtyFlags & 0x42L) != 0) {

                // With a null handler the listener stays null, and the card's click listener is
                // cleared below.
                if (handler != null) {
                    // read handler::onRewardDigicelClick
                    handlerOnRewardDigicelClickAndroidViewViewOnClickListener = (mHandlerOnRewardDigicelClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRewardDigicelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnRewardDigicelClickAndroidViewViewOnClickListener;
                    // One listener instance is reused across rebinds; setValue returns null only
                    // for a null holder, which the surrounding check already excludes.
                    handlerOnRewardDigicelClickAndroidViewViewOnClickListener = mHandlerOnRewardDigicelClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // A null rewards item leaves both strings null, which clears both text views.
                if (rewards != null) {
                    rewardsExpiry = rewards.expiry();
                    rewardsTitle = rewards.title();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if((dirtyFlags & 0x48L) != 0) {
                    if(imageLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the progress bar is shown only while the image is loading
                imageLoadingVisibility = ((imageLoading)) ? (View.VISIBLE) : (View.GONE);
        }
        // Each view write is guarded by the same mask as its computation, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiry, rewardsExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rewardsTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.loadingImage.setVisibility(imageLoadingVisibility);
        }
        // Passing null removes any click listener from the root card.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setOnClickListener(handlerOnRewardDigicelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the holder to call on click; it is replaced on each rebind that has a non-null
         * handler.
         */
        private com.app.android.magna.ui.holder.RewardsDigicelHolder value;
        /**
         * Returning null for a null holder lets the caller set no listener at all, rather than one
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.RewardsDigicelHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder.
            this.value.onRewardDigicelClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
