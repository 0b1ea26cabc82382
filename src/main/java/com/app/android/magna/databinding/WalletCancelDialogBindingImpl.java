/*
 * Implements the wallet cancel binding: the constructor finds three views, clears their tags,
 * marks everything dirty and requests a first rebind. setHandler sets bit 0x1 and requests another
 * rebind. executeBindings clears the bits and, when any bit in 0x3 is set, gives yes and no reused
 * listeners that call the handler's onClickYes and onClickNo. A null handler gives both buttons no
 * listener. Access to the shared mDirtyFlags always holds the lock on this.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WalletCancelDialogBindingImpl extends WalletCancelDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three slots are filled from the layout's binding tags, so there is no id lookup
        // table.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickYesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickNoAndroidViewViewOnClickListener;

    public WalletCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card 0, yes 1, no 2. This is why the constructor below passes slot 2 for no
        // and slot 1 for yes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // The lookup tags are cleared once the references are held. setRootTag then ties this
        // binding to the root so bind() can find it again.
        this.cardViewInner.setTag(null);
        this.no.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both buttons are set up even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask, so a full rebind
                // always rewires both buttons.
                mDirtyFlags = 0x2L;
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
        // 9 is the handler's variable id. Any other id returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps an earlier pending bit. For example, 0x2 becomes 0x3, and it still passes
            // the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setHandler during this pass
            // sets a bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog handler = mHandler;
        android.view.View.OnClickListener handlerOnClickYesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickNoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Both listeners are built only for a non-null handler. Otherwise both stay
                    // null.
                    if (handler != null) {
                        // read handler::onClickYes
                        handlerOnClickYesAndroidViewViewOnClickListener = (((mHandlerOnClickYesAndroidViewViewOnClickListener == null) ? (mHandlerOnClickYesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickYesAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickNo
                        handlerOnClickNoAndroidViewViewOnClickListener = (((mHandlerOnClickNoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickNoAndroidViewViewOnClickListener).setValue(handler));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setHandler(null) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, both
            // buttons get a null listener, which removes any listener they had before.
            this.no.setOnClickListener(handlerOnClickNoAndroidViewViewOnClickListener);
            this.yes.setOnClickListener(handlerOnClickYesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog value;
        /**
         * Reused across passes with only its target replaced. A null value makes this return null,
         * so the caller attaches nothing.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes a yes click to the handler's onClickYes with the clicked view.
            this.value.onClickYes(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog value;
        /**
         * Same reuse rule as above, but for the no button.
         */
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.adapter.CardPagerAdapter.MagnaWalletDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes a no click to the handler's onClickNo.
            this.value.onClickNo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
