/*
 * Keeps the wallet screen's views in step with three variables: the handler, the card count and a
 * network-progress flag. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock, computes only the values
 * whose inputs changed, and writes them to the button listener, the empty panel's visibility and
 * the spinner's visibility. The click listener object is created once and reused, with its target
 * swapped on each rebind.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for fragment_wallet. The empty-wallet panel shows when there are no cards and nothing
 * is loading; its button calls the handler's onCLickSeeRewards. The spinner follows
 * networkProgress.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and indicator take slots 4 and 5. Slots 0 to 3 are the root, the empty panel,
        // its button and the spinner, which the constructor reads by index, giving the 6 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnCLickSeeRewardsAndroidViewViewOnClickListener;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and it meets each mask in executeBindings (0x9, 0xe,
                // 0xc), so every view is rewritten on the next pass.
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
        boolean variableSet = true;
        // Ids are matched in turn and each known id calls its typed setter. The casts to int and
        // boolean unbox the value, so a null value for id 46 or 27 throws NullPointerException.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.WalletFragment) variable);
        }
        else if (46 == variableId) {
            setWalletCount((int) variable);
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
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.WalletFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to read and clear
            // the flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWalletCount(int WalletCount) {
        this.mWalletCount = WalletCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together, so any setter call after this point queues a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.WalletFragment handler = mHandler;
        int walletCount = mWalletCount;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnCLickSeeRewardsAndroidViewViewOnClickListener = null;
        int walletCountInt0NetworkProgressViewVISIBLEViewGONE = 0;
        int networkProgressViewVISIBLEViewGONE = 0;

        // Mask 0x9 covers the handler bit and the catch-all bit. With a null handler the listener
        // stays null and the button gets no click handling.
        if ((dirtyFlags & 0x9L) != 0) {
                if (handler != null) {
                    // read handler::onCLickSeeRewards
                    handlerOnCLickSeeRewardsAndroidViewViewOnClickListener = (((mHandlerOnCLickSeeRewardsAndroidViewViewOnClickListener == null) ? (mHandlerOnCLickSeeRewardsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCLickSeeRewardsAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0xe reruns the panel test when the count, the progress flag or the catch-all bit
        // changed. For example, walletCount 0 with networkProgress false gives VISIBLE, while
        // walletCount 0 during loading, or walletCount 3, gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read walletCount == 0 && !networkProgress ? View.VISIBLE : View.GONE
                walletCountInt0NetworkProgressViewVISIBLEViewGONE = ((walletCount == 0 && !networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc leaves out the handler and count bits, since the spinner depends only on
        // networkProgress.
        if ((dirtyFlags & 0xcL) != 0) {
                // read networkProgress ? View.VISIBLE : View.GONE
                networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(handlerOnCLickSeeRewardsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(walletCountInt0NetworkProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.WalletFragment value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener, which clears the button's listener instead of attaching one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.WalletFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCLickSeeRewards(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): walletCount
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
