/*
 * Keeps the inbox message views in step with four variables. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits, clears them,
 * and computes each value whose mask matches before writing those views in a second block. It then
 * rebinds the included toolbar. Every mask contains 0x20, the bit invalidateAll sets, so a full
 * refresh rewrites all bound views.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

/**
 * Binding for activity_inbox_msg. The header text shows title, the action button shows when
 * shown is true and calls the handler's onClickView, and the spinner follows networkProgress.
 */
public class ActivityInboxMsgBindingImpl extends ActivityInboxMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the toolbar include, 2 the title text, 3 the button, 4 the
        // spinner, 5 the panel and 6 the detail text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The panel and the detail text have no expression, so they are found by id and placed in
        // slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_relative_layout, 5);
        sViewsWithIds.put(R.id.partner_desc_text, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnClickViewAndroidViewViewOnClickListener;

    public ActivityInboxMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInboxMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at field 0.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the toolbar a child binding of this one.
        setContainedBinding(this.actionBar);
        this.buttonView.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x20 alone; the masks 0x22, 0x24, 0x28 and 0x30 each include it.
                mDirtyFlags = 0x20L;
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
        // Ids 9, 36, 41 and 27 go to handler, shown, title and networkProgress; any other id
        // returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.InboxMessageFragment) variable);
        }
        else if (36 == variableId) {
            setShown((boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.InboxMessageFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches mask 0x22, the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShown(boolean Shown) {
        this.mShown = Shown;
        synchronized(this) {
            // Bit 0x4 matches mask 0x24, the button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 matches mask 0x28, the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // Bit 0x10 matches mask 0x30, the spinner's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes the same lifecycle.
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
        // Only field id 0 sets bit 0x1, which appears in no mask here; the toolbar is rebound on
        // every pass regardless.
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
        // Takes the bits and clears them under the lock, so a setter called during binding marks
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.InboxMessageFragment handler = mHandler;
        boolean shown = mShown;
        java.lang.String title = mTitle;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickViewAndroidViewViewOnClickListener = null;
        int shownViewVISIBLEViewGONE = 0;
        int networkProgressViewVISIBLEViewGONE = 0;

        // Example: after only setShown, the bits are 0x4; masks 0x22, 0x28 and 0x30 miss and 0x24
        // hits, so only the button's visibility is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
                // A null handler leaves the listener null, which removes the button's click
                // listener.
                if (handler != null) {
                    // read handler::onClickView
                    handlerOnClickViewAndroidViewViewOnClickListener = (((mHandlerOnClickViewAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickViewAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read shown ? View.VISIBLE : View.GONE
                shownViewVISIBLEViewGONE = ((shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read networkProgress ? View.VISIBLE : View.GONE
                networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same masks as above gate the writes, so a view is touched only when its own value
        // was recomputed.
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonView.setOnClickListener(handlerOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonView.setVisibility(shownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title goes to the TextView in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that button clicks are forwarded to; setValue replaces it on each bind.
         */
        private com.app.android.magna.ui.fragment.InboxMessageFragment value;
        /**
         * Returns null for a null handler so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.InboxMessageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): shown
        flag 3 (0x8L): title
        flag 4 (0x10L): networkProgress
        flag 5 (0x20L): null
    flag mapping end*/
}
