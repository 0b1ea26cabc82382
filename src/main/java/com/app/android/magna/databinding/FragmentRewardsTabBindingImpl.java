/*
 * Binds the rewards tab layout: its four slots are cast into the parent's fields, and the loading
 * spinner's visibility is driven from the network-progress variable. invalidateAll writes 0x8 and
 * setNetworkProgress ORs in 0x4, both under the object lock and both followed by a rebind request.
 * executeBindings then takes the flags, resets them to zero, and sets the spinner when either bit
 * is present. No included layout or observed field is involved.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for fragment_rewards_tab. Only the spinner is bound, to networkProgress; the handler
 * and the count are stored.
 */
public class FragmentRewardsTabBindingImpl extends FragmentRewardsTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no child binding to forward to.
        sIncludes = null;
        // The refresh layout and the list take slots 2 and 3 by id; the spinner at slot 1 has no
        // id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewards_swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.rewards_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRewardsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The slots are passed as 1, 3, 2 for the spinner, the list and the
        // refresh layout, and each cast must match its view.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The spinner and the root were found without an id entry, so their tags are cleared.
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout stale so that the first pass sets the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout, full invalidation is bit 0x8 and not 0x10; 0x8 & 0xc = 0x8, so
                // the spinner is reapplied.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RewardsTabFragment) variable);
        }
        else if (34 == variableId) {
            // This is an unboxing cast: null or a non-Integer throws.
            setRewardsCount((int) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RewardsTabFragment Handler) {
        // The handler is stored only; no bit, notification or rebind follows.
        this.mHandler = Handler;
    }
    @Override
    public void setRewardsCount(int RewardsCount) {
        // The count is stored only and changes no view.
        this.mRewardsCount = RewardsCount;
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask checked by executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id that setVariable matches for this variable.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean networkProgress = mNetworkProgress;
        int networkProgressViewVISIBLEViewGONE = 0;
        // 0xc = 0x8 | 0x4. For example, flags 0x4 give 0x4 & 0xc = 0x4, so visibility is computed;
        // with neither bit set, the spinner keeps its last state.
        if ((dirtyFlags & 0xcL) != 0) {
                // read networkProgress ? View.VISIBLE : View.GONE
                networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): rewardsCount
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
