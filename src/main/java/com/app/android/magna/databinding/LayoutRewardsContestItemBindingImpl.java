/*
 * Binds the rewards contest item, which has a RelativeLayout root, to its variables. The handler
 * becomes a click listener on the root, and the rewards item's title fills the title view.
 * setHandler and setRewards OR their dirty bits into mDirtyFlags, notify observers and request a
 * rebind. executeBindings copies and clears the flags under the lock and then runs only the
 * matching steps. The separate title string and image URI are stored without affecting any view. A
 * single listener object is kept and pointed at the current handler on each rebind that needs it.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutRewardsContestItemBindingImpl extends LayoutRewardsContestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image has an id mapping and sits at slot 2. The title is slot 1 by the
        // constructor's cast, and the root is slot 0.
        sViewsWithIds.put(R.id.img_reward_item, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnRewardContestClickAndroidViewViewOnClickListener;

    public LayoutRewardsContestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: root, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRewardsContestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks used by executeBindings, 0x12 and 0x18, so a full
                // invalidate refreshes both the listener and the title.
                mDirtyFlags = 0x10L;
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
            // Ids 11 and 41 reach setters that only store. Ids 9 and 33 also mark the binding
            // dirty and schedule a rebind. Any other id returns false.
            if (11 == variableId) {
                setImage((android.net.Uri) variable);
            }
            else if (9 == variableId) {
                setHandler((com.app.android.magna.ui.holder.RewardsContestHolder) variable);
            }
            else if (41 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (33 == variableId) {
                setRewards((com.app.android.magna.ui.model.RewardsItem) variable);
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
    public void setHandler(@Nullable com.app.android.magna.ui.holder.RewardsContestHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the click-listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stored only, because the title view is filled from the rewards item rather than from
        // this value.
        this.mTitle = Title;
    }
    @Override
    public void setRewards(@Nullable com.app.android.magna.ui.model.RewardsItem Rewards) {
        this.mRewards = Rewards;
        synchronized(this) {
            // Bit 0x8 selects the title step, which reads rewards.title().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter that runs mid-pass marks
        // the binding dirty again instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.holder.RewardsContestHolder handler = mHandler;
        com.app.android.magna.ui.model.RewardsItem rewards = mRewards;
        java.lang.String rewardsTitle = null;
        com.app.android.magna.databinding.LayoutRewardsContestItemBindingImpl.OnClickListenerImpl handlerOnRewardContestClickAndroidViewViewOnClickListener = null;

        // Example: setRewards alone leaves the flags at 0x8. Then 0x8 & 0x12 is zero, so the
        // listener is untouched, and 0x8 & 0x18 is non-zero, so the title is refreshed.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null handler leaves the local listener null, and the root's click listener is
                // then cleared below.
                if (handler != null) {
                    // read handler::onRewardContestClick
                    if (mHandlerOnRewardContestClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnRewardContestClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached instance is reused and retargeted, so repeated rebinds create no
                    // new listener objects.
                    handlerOnRewardContestClickAndroidViewViewOnClickListener = mHandlerOnRewardContestClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null rewards item leaves the title null, and the title view is then set to
                // null text.
                if (rewards != null) {
                    // read rewards.title()
                    rewardsTitle = rewards.title();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnRewardContestClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rewardsTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that receives clicks. It is overwritten on each rebind with a non-null
         * handler.
         */
        private com.app.android.magna.ui.holder.RewardsContestHolder value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.RewardsContestHolder value) {
            this.value = value;
            // Returns null for a null holder, so no listener is installed rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through an installed listener, and setValue installs one only for a
            // non-null holder.
            this.value.onRewardContestClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
