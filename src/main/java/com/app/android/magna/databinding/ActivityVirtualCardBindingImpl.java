/*
 * Binds the virtual card screen's views to a VirtualCardActivity handler and a networkProgress
 * flag, and nests a toolbar layout as a child binding. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the views whose inputs changed. Five click listeners route taps on email, link,
 * lostMagnaCard, sendVirtualCardToFrnd and sms back to handler methods, and the loading spinner's
 * visibility follows networkProgress. The toolbar binding is invalidated, checked for pending work
 * and executed alongside this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class ActivityVirtualCardBindingImpl extends ActivityVirtualCardBinding {

    /**
     * Describes the one included layout: layout_toolbar sits under the view at index 0, and its
     * binding is stored in slot 7 of an 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource ID rather than by tag; the value is their slot in the bindings
     * array, so card_number lands in 8, userName in 9 and share_layout in 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.app.android.magna.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_number, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.share_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mHandlerOnClickSendToFrndAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time a non-null handler is seen and then reused;
     * executeBindings points it at the current handler through setValue.
     */
    private OnClickListenerImpl1 mHandlerOnClickEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickLostMagnaCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickCopyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnClickSmsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array with tagged views,
     * ID-found views and the included toolbar binding; the private constructor then unpacks that
     * array.
     */
    public ActivityVirtualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes passed to super must agree with sIncludes and sViewsWithIds: 7 is the
     * toolbar binding, 8 to 10 are ID-found views, and the rest are tagged views. The 1 is the
     * number of observed local fields, used for the toolbar.
     */
    private ActivityVirtualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.actionBar);
        // Clears the binding tags that mapBindings used to find each view.
        this.email.setTag(null);
        this.link.setTag(null);
        this.loadingSpinner.setTag(null);
        this.lostMagnaCard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendVirtualCardToFrnd.setTag(null);
        this.sms.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies both the handler and
        // the spinner state.
        invalidateAll();
    }

    /**
     * Bit 0x8 is included in both masks used by executeBindings (0xa and 0xc), so setting just
     * this bit makes both the listener block and the spinner block run. Replacing the other bits
     * is therefore enough, and the toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here, or if the toolbar binding has pending changes
     * of its own.
     */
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

    /**
     * Maps numeric variable IDs to setters: 9 is the handler and 27 is networkProgress. Any other
     * ID returns false, so the caller knows it was not handled. A null passed for ID 27 fails on
     * the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.VirtualCardActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects the click-listener block on the next pass. notifyPropertyChanged(9) informs
     * observers of this binding, and requestRebind schedules that pass.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.activity.VirtualCardActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the spinner visibility block; the listeners are left as they are.
     */
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding registered in the constructor; any other ID is ignored
     * and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter running meanwhile sets fresh
     * bits for the next pass instead of losing them. Mask 0xa (handler or full invalidate) and
     * mask 0xc (networkProgress or full invalidate) choose the views to touch. For example, after
     * setNetworkProgress(true) the bits are 0x4, so only the spinner is set to VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.VirtualCardActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        int handlerNetworkProgressViewGONEViewVISIBLE = 0;
        OnClickListenerImpl handlerOnClickSendToFrndAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnClickLostMagnaCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnClickCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnClickSmsAndroidViewViewOnClickListener = null;

        // With a null handler all five listeners stay null and are cleared from the views below,
        // so taps do nothing.
        if ((dirtyFlags & 0xaL) != 0) {

                    // setValue returns null when given null, so a view only receives a listener
                    // that wraps a real handler.
                    if (handler != null) {
                        // read handler::onClickSendToFrnd
                        handlerOnClickSendToFrndAndroidViewViewOnClickListener = (((mHandlerOnClickSendToFrndAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSendToFrndAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSendToFrndAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickEmail
                        handlerOnClickEmailAndroidViewViewOnClickListener = (((mHandlerOnClickEmailAndroidViewViewOnClickListener == null) ? (mHandlerOnClickEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickEmailAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickLostMagnaCard
                        handlerOnClickLostMagnaCardAndroidViewViewOnClickListener = (((mHandlerOnClickLostMagnaCardAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLostMagnaCardAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickLostMagnaCardAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickCopy
                        handlerOnClickCopyAndroidViewViewOnClickListener = (((mHandlerOnClickCopyAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCopyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickCopyAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickSms
                        handlerOnClickSmsAndroidViewViewOnClickListener = (((mHandlerOnClickSmsAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSmsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnClickSmsAndroidViewViewOnClickListener).setValue(handler));
                    }
        }
        // GONE rather than INVISIBLE, so the spinner takes no layout space while no request is
        // running.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(networkProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read networkProgress ? View.VISIBLE : View.GONE
                handlerNetworkProgressViewGONEViewVISIBLE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view gets the listener for its own handler method; note that link is wired to
        // onClickCopy.
        if ((dirtyFlags & 0xaL) != 0) {

            this.email.setOnClickListener(handlerOnClickEmailAndroidViewViewOnClickListener);
            this.link.setOnClickListener(handlerOnClickCopyAndroidViewViewOnClickListener);
            this.lostMagnaCard.setOnClickListener(handlerOnClickLostMagnaCardAndroidViewViewOnClickListener);
            this.sendVirtualCardToFrnd.setOnClickListener(handlerOnClickSendToFrndAndroidViewViewOnClickListener);
            this.sms.setOnClickListener(handlerOnClickSmsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingSpinner.setVisibility(handlerNetworkProgressViewGONEViewVISIBLE);
        }
        // The toolbar binding runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.VirtualCardActivity value;
        /**
         * Returns null for a null handler so the caller clears the view's listener. onClick calls
         * value without a null check and relies on the listener reaching a view only after
         * setValue with a non-null handler.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.VirtualCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickSendToFrnd(view);
        }
    }
    /**
     * Same pattern as above, forwarding to onClickEmail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.VirtualCardActivity value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.VirtualCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickEmail(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickLostMagnaCard.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.VirtualCardActivity value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.activity.VirtualCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickLostMagnaCard(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickCopy, which is attached to the link view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.VirtualCardActivity value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.activity.VirtualCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickCopy(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickSms.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.VirtualCardActivity value;
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.activity.VirtualCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickSms(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): networkProgress ? View.VISIBLE : View.GONE
        flag 5 (0x20L): networkProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
