/*
 * Implements the new-reward binding with a dirty-flag bitmask, in the same setter, then rebind,
 * then executeBindings cycle. networkProgress toggles the spinner in one direction and the offer
 * image and the unnamed see-offer text in the other. A single cached listener routes taps on that
 * text to the handler's onClickSeeOffer. The included toolbar binding is forwarded invalidation,
 * the lifecycle owner and pending checks, and it is executed last.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityNewRewardBindingImpl extends ActivityNewRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the toolbar included in the root (slot 0) is placed at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No id-only views, so every slot holds a bound view or the include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The see-offer text sits in slot 2 and has no public field; only this class sets its
     * visibility and listener.
     */
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mHandlerOnClickSeeOfferAndroidViewViewOnClickListener;

    public ActivityNewRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots: 0 root, 1 offer image, 2 see-offer text, 3 spinner, 4 toolbar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Makes the toolbar binding a child of this one, so its changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.offerImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa check and the 0xc check, so listeners and visibilities
                // are all rewritten.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the handler and id 27 sets the progress flag; for 27 the value must be a
        // non-null Boolean, because the cast unboxes it.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.NewRewardActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.NewRewardActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 makes executeBindings rebind the listener through the 0xa check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        // Schedules a pass instead of binding now, so repeated setter calls merge.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // Only fieldId 0 from the toolbar sets 0x1 and counts as a change.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, so updates made during this pass set
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.NewRewardActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickSeeOfferAndroidViewViewOnClickListener = null;
        int networkProgressViewGONEViewVISIBLE = 0;
        int networkProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null handler leaves the listener null, so setting it makes the text
                // unclickable.
                if (handler != null) {
                    // the cached listener is reused and bound to the current handler
                    handlerOnClickSeeOfferAndroidViewViewOnClickListener = (((mHandlerOnClickSeeOfferAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSeeOfferAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSeeOfferAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Both visibilities derive from one flag. For example, true gives spinner VISIBLE with
        // text and image GONE; false gives the reverse, so the spinner and the offer never show
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            if (networkProgress) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
                networkProgressViewGONEViewVISIBLE = networkProgress ? View.GONE : View.VISIBLE;
                networkProgressViewVISIBLEViewGONE = networkProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(networkProgressViewGONEViewVISIBLE);
            this.offerImage.setVisibility(networkProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // Only the see-offer text gets the listener; the offer image stays without a
                    // click handler.
                    this.mboundView2.setOnClickListener(handlerOnClickSeeOfferAndroidViewViewOnClickListener);
        }
        // Flushes the toolbar's pending bindings after this layout's own views.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.NewRewardActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null handler.
            this.value.onClickSeeOffer(arg0); 
        }
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.NewRewardActivity value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): networkProgressViewGONEViewVISIBLE
        flag 5 (0x20L): networkProgressViewGONEViewVISIBLE
        flag 6 (0x40L): networkProgressViewVISIBLEViewGONE
        flag 7 (0x80L): networkProgressViewVISIBLEViewGONE
    flag mapping end*/
}
