/*
 * Implements the detail binding: it locates the views of fragment_partners_detail, stores the
 * values pushed through setVariable or the setters, and copies three of them onto views when a
 * rebind runs. Setting the handler, the redeem-success flag or the network-progress flag sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the instance lock and updates only the views whose bits were set. Invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are each forwarded to the included toolbar
 * binding, while the remaining setters only store their value.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPartnersDetailBindingImpl extends FragmentPartnersDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots: slot 0 is the root, and the included toolbar layout goes into
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {5},
            new int[] {com.app.android.magna.R.layout.layout_toolbar_non_shadow});
        // Maps view ids to slots 6 through 16; slots 1 to 4 are not listed here, and the
        // constructor clears the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.scroll_view, 6);
        sViewsWithIds.put(com.app.android.magna.R.id.image_reward, 7);
        sViewsWithIds.put(com.app.android.magna.R.id.partners_cover_image, 8);
        sViewsWithIds.put(com.app.android.magna.R.id.tab_layout, 9);
        sViewsWithIds.put(com.app.android.magna.R.id.topTabs, 10);
        sViewsWithIds.put(com.app.android.magna.R.id.viewPager, 11);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_success, 12);
        sViewsWithIds.put(com.app.android.magna.R.id.merchant_image, 13);
        sViewsWithIds.put(com.app.android.magna.R.id.rewards_success_title, 14);
        sViewsWithIds.put(com.app.android.magna.R.id.expiry_rewards_success, 15);
        sViewsWithIds.put(com.app.android.magna.R.id.magna_code, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;

    /**
     * mapBindings fills a 17-entry array using sIncludes and sViewsWithIds, and the private
     * constructor casts each entry to the type the base constructor expects.
     */
    public FragmentPartnersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPartnersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange uses for
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) bindings[5]
            , (com.app.android.magna.ui.view.CenterDrawableButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.actionBar);
        // Clears the tags on the views held in slots 0 to 4, which are the ones sViewsWithIds does
        // not list.
        this.addToWalletButton.setTag(null);
        this.detailLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mainContent.setTag(null);
        // Slot 3 has no public field; its visibility is always set to the opposite of
        // mainContent's.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of all three masks in executeBindings, so the listener and both
                // visibility updates all run on the next pass.
                mDirtyFlags = 2048L;
        }
        // Invalidates the toolbar too, because its views are bound by its own binding.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included toolbar still has changes waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated for this layout
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id; an unknown id changes nothing and returns false. The
        // casts unbox primitives, so passing null or a wrong type for points or a boolean flag
        // throws.
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (32 == variableId) {
            setPointstext((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.PartnersDetailFragment) variable);
        }
        else if (2 == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsRedeemSuccess((boolean) variable);
        }
        else if (40 == variableId) {
            setTermsClicked((boolean) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind requested, and executeBindings
     * never reads points. The same holds for imageLoading, pointstext, country, termsClicked,
     * title and currency.
     */
    public void setPoints(double Points) {
        this.mPoints = Points;
    }
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }
    public void setPointstext(@Nullable java.lang.String Pointstext) {
        this.mPointstext = Pointstext;
    }
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.PartnersDetailFragment Handler) {
        // Bit 0x10 selects the wallet button's listener update; notifyPropertyChanged(9) reports
        // the change to observers, and requestRebind schedules executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
    }
    public void setIsRedeemSuccess(boolean IsRedeemSuccess) {
        // Bit 0x40 drives both visibilities. For example, true makes mainContent GONE and the
        // slot-3 panel VISIBLE on the next pass.
        this.mIsRedeemSuccess = IsRedeemSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTermsClicked(boolean TermsClicked) {
        this.mTermsClicked = TermsClicked;
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        // Bit 0x100 affects only the loadingSpinner visibility.
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarNonShadowBinding ActionBar, int fieldId) {
        // Field id 0 marks the toolbar as changed with bit 0x1 and returns true; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so setters running meanwhile set fresh bits
        // for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view update in this pass sees the same
        // snapshot.
        com.app.android.magna.ui.fragment.PartnersDetailFragment handler = mHandler;
        boolean isRedeemSuccess = mIsRedeemSuccess;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickListener = null;
        int isRedeemSuccessViewGONEViewVISIBLE = 0;
        int isRedeemSuccessViewVISIBLEViewGONE = 0;
        int networkProgressViewVISIBLEViewGONE = 0;

        // Worked case: after setHandler alone the flags are 0x10. Since 0x10 & 0x810 is nonzero
        // the listener is rebuilt, while 0x10 & 0x840 and 0x10 & 0x900 are zero, so no visibility
        // changes.
        if ((dirtyFlags & 0x810L) != 0) {



                // With a null handler the listener stays null and the button's click listener is
                // cleared below; otherwise a single OnClickListenerImpl is reused and pointed at
                // the new handler.
                if (handler != null) {
                    // read handler.onClickAddedToMyWallet
                    handlerOnClickListener = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x840L) != 0) {
            if ((dirtyFlags & 0x840L) != 0) {
                if (isRedeemSuccess) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            // The two values are always opposites, so exactly one of mainContent and the slot-3
            // panel is visible.
            isRedeemSuccessViewGONEViewVISIBLE = isRedeemSuccess ? View.GONE : View.VISIBLE;
            isRedeemSuccessViewVISIBLEViewGONE = isRedeemSuccess ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {
                dirtyFlags |= networkProgress ? 0x2000L : 0x1000L;
            }
            networkProgressViewVISIBLEViewGONE = networkProgress ? View.VISIBLE : View.GONE;
        }


        // Views are written only after all values are computed, each guarded by the same mask that
        // computed its value.
        if ((dirtyFlags & 0x810L) != 0) {

            this.addToWalletButton.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.mainContent.setVisibility(isRedeemSuccessViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isRedeemSuccessViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler; the same listener object is reused across passes instead of a
         * new one being allocated.
         */
        private com.app.android.magna.ui.fragment.PartnersDetailFragment value;
        /**
         * Returns null for a null handler, so the caller ends up with no listener rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.PartnersDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the handler last stored by setValue.
            value.onClickAddedToMyWallet(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
