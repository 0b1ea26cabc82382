/*
 * Binds the send-feedback screen to a SendFeedbackActivity handler and a networkProgress flag,
 * filling the view fields declared by ActivitySendFeedbackBinding. The constructor maps the
 * inflated views into a ten-slot array, passes them to the superclass, and calls invalidateAll so
 * the first executeBindings pass applies everything. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. The included toolbar binding is
 * invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivitySendFeedbackBindingImpl extends ActivitySendFeedbackBinding {

    /**
     * Records that slot 0, the root, holds one included layout_toolbar whose binding is stored at
     * slot 3 of the ten-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Views that have an id but no binding tag are found by id and stored at these slots, 4 to
        // 9; slots 0 to 2 come from tagged views and slot 3 from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.let_us_know_text_member, 5);
        sViewsWithIds.put(R.id.horizontal_divider, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.feedback_button, 8);
        sViewsWithIds.put(R.id.horizontal_divider2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickSendFeedbackAndroidViewViewOnClickListener;

    /**
     * Builds the bindings array from root, then delegates to the private constructor; the size 10
     * must cover every slot number used in the static block.
     */
    public ActivitySendFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is the toolbar, observed as local field 0; slot 2 becomes
        // buttonResetPassword and slot 1 becomes loadingSpinner.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the toolbar as a child binding, so its change events reach onFieldChange as
        // local field 0.
        setContainedBinding(this.actionBar);
        // Tagged views have their layout tags cleared now that they are held in fields.
        this.buttonResetPassword.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the click listener and spinner visibility are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, the bit that every mask in executeBindings
                // includes, so the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when any local bit is set or when the toolbar still has pending bindings
        // of its own.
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

    // variable ids: 9 = handler, 27 = networkProgress
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 9 and 27, so a caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.SendFeedbackActivity) variable);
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
    public void setHandler(@Nullable com.app.android.magna.ui.activity.SendFeedbackActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only marks the handler; the listener is rebuilt during the next pass, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean networkProgress) {
        this.mNetworkProgress = networkProgress;
        synchronized(this) {
            // Bit 0x4 is what the spinner-visibility branch of executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data-binding catch-all change id; it sets bit 0x1, and returning
            // true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.SendFeedbackActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickSendFeedbackAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxHandlerNetworkProgressVISIBLEGONE = 0;
        boolean handlerNetworkProgress = false;

        // Mask 0xa is the handler bit 0x2 plus the full-invalidate bit 0x8. With a null handler
        // the listener stays null, so the button's click listener is cleared. The single
        // OnClickListenerImpl is created once and reused; only its target changes.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read handler::onClickSendFeedback
                    handlerOnClickSendFeedbackAndroidViewViewOnClickListener = (((mHandlerOnClickSendFeedbackAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSendFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSendFeedbackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Mask 0xc is networkProgress 0x4 plus full invalidate 0x8. Example: after
        // setNetworkProgress(true) the flags are 0x4; 0x4 & 0xa is 0, so the button listener is
        // left alone, while 0x4 & 0xc is non-zero, so the spinner becomes VISIBLE (false would
        // give GONE).
        if ((dirtyFlags & 0xcL) != 0) {



            // read networkProgress
            handlerNetworkProgress = networkProgress;
                if((dirtyFlags & 0xcL) != 0) {
                    if(handlerNetworkProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read networkProgress ? VISIBLE : GONE
            androidxDatabindingViewDataBindingSafeUnboxHandlerNetworkProgressVISIBLEGONE = ((handlerNetworkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonResetPassword.setOnClickListener(handlerOnClickSendFeedbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHandlerNetworkProgressVISIBLEGONE);
        }
        // The toolbar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SendFeedbackActivity value;
        /**
         * Returns null for a null handler, so the caller attaches no listener; otherwise it
         * returns this same instance, retargeted.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.SendFeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickSendFeedback.
            this.value.onClickSendFeedback(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
