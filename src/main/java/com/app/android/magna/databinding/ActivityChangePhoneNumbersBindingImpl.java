/*
 * Binds the change-phone-numbers layout to its handler activity and a network-progress flag. The
 * constructor maps the inflated view tree into eight slots and passes the toolbar, button, spinner
 * and both input fields to the base class. It then calls invalidateAll so the first pass binds
 * everything. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock, then updates only the
 * views whose inputs changed: the button's click listener follows the handler, and the spinner's
 * visibility follows networkProgress.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

/**
 * mDirtyFlags is the state shared by the setters, the change callbacks and executeBindings, and
 * every access to it synchronizes on this.
 */
public class ActivityChangePhoneNumbersBindingImpl extends ActivityChangePhoneNumbersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the spinner, 2 the button, 3 the included
        // toolbar and 4 to 7 the views found by id; this count must equal the 8 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes layout_toolbar, and that binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // These views are mapped by resource id to slots 4 to 7; the constructor casts each slot
        // to a fixed view type, so changing a slot number breaks the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.mobile_number_text_input_layout, 6);
        sViewsWithIds.put(R.id.mobile_number, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerSaveChangesAndroidViewViewOnClickListener;

    public ActivityChangePhoneNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Registers this binding as the toolbar binding's container, so toolbar changes are
        // reported back through onFieldChange.
        setContainedBinding(this.actionBar);
        // The button, spinner and root were located by their binding tags; clearing those tags
        // frees the views' tags for other use.
        this.buttonResetPassword.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set both the click listener and the spinner
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings, 0xc and 0xa, so a full pass
                // recomputes both views; plain assignment is enough because 0x8 already covers
                // every view.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        actionBar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer comes from the toolbar, so a
            // pending toolbar change still yields true.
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
        // Id 9 routes to setHandler and id 27 to setNetworkProgress; any other id changes nothing
        // and returns false. For id 27, unboxing a null variable throws NullPointerException.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.ChangePhoneNumbersActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.ChangePhoneNumbersActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so a handler change rebinds the click listener and
            // leaves the spinner alone.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same property id, 9, that setVariable maps to the handler.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // For example, setNetworkProgress(true) leaves 0x4: 0x4 & 0xc is 0x4, so the spinner
            // becomes VISIBLE, while 0x4 & 0xa is 0, so the listener is untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding and needs the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. No mask in executeBindings tests 0x1, so
        // this bit only keeps hasPendingBindings true until the next pass.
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
            // Copying and resetting under one lock means a setter that runs during the pass sets a
            // fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to views only under the same masks that compute them, so a
        // default never reaches a view.
        int ViewBooleanViewVISIBLEViewGONE = 0;
        // The fields are read once into locals, so the whole pass works with one consistent set of
        // values.
        com.app.android.magna.ui.activity.ChangePhoneNumbersActivity handler = mHandler;
        android.view.View.OnClickListener handlerSaveChangesAndroidViewViewOnClickListener = null;
        boolean networkProgress = mNetworkProgress;

        if ((dirtyFlags & 0xcL) != 0) {
            // read networkProgress ? VISIBLE : GONE
            ViewBooleanViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler the listener stays null and the button's listener is cleared.
            // Otherwise one OnClickListenerImpl is created on first use and reused, and setValue
            // points it at the current handler.
            if (handler != null) {
                // read handler::onClickSaveChanges
                handlerSaveChangesAndroidViewViewOnClickListener = (((mHandlerSaveChangesAndroidViewViewOnClickListener == null) ? (mHandlerSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveChangesAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonResetPassword.setOnClickListener(handlerSaveChangesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingSpinner.setVisibility(ViewBooleanViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.app.android.magna.ui.activity.ChangePhoneNumbersActivity value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.ChangePhoneNumbersActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // that would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onClickSaveChanges.
            this.value.onClickSaveChanges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
