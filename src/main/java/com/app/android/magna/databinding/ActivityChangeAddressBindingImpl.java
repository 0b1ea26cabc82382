/*
 * Binds the change-address layout to a handler and a networkProgress flag, and keeps the included
 * toolbar binding in step with it. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x8 means a full refresh, so invalidateAll sets it, and
 * both masks tested in executeBindings include it. The toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 to 2 are the root, the button and the spinner, 3 is the included
        // toolbar, and 4 to 9 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, at index 0, includes layout_toolbar, and its binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_line1_text_input_layout, 4);
        sViewsWithIds.put(R.id.address_line1, 5);
        sViewsWithIds.put(R.id.address_line2_text_input_layout, 6);
        sViewsWithIds.put(R.id.address_line2, 7);
        sViewsWithIds.put(R.id.address_line3_text_input_layout, 8);
        sViewsWithIds.put(R.id.address_line3, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickSaveChangesAndroidViewViewOnClickListener;

    public ActivityChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the indexes set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // carried out through this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked the root, the button and the spinner for mapBindings, now
        // that they are resolved.
        this.mboundView0.setTag(null);
        this.buttonResetPassword.setTag(null);
        this.loadingSpinner.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any specific bits that were pending are dropped, because 0x8 already covers
                // them.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is refreshed too, since hasPendingBindings and executeBindings treat it as
        // part of this binding.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 from a toolbar field change.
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
        // 9 and 27 are the same ids the setters pass to notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.ChangeAddressActivity) variable);
        }
        else if (27 == variableId) {
            // Unboxing throws here if the variable is null or not a Boolean.
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.ChangeAddressActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler; executeBindings rebuilds the click listener only when 0x2
            // or 0x8 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // Bit 0x4 marks networkProgress; together with 0x8 it forms the 0xc mask that drives
            // the spinner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and it is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // Only a toolbar change with field id 0 sets bit 0x1 and is reported as handled; any other
        // id returns false.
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
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // during this pass leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent value of
        // it.
        com.app.android.magna.ui.activity.ChangeAddressActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickSaveChangesAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone the bits are 0x2, and 0x2 & 0xa is nonzero, so the
        // listener is rebuilt; after setNetworkProgress alone (0x4) the result is 0, so it is not.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler leaves the listener null, and the step below then clears the button's
            // click listener.
            if (handler != null) {
                // read handler::onClickSaveChanges
                handlerOnClickSaveChangesAndroidViewViewOnClickListener = (((mHandlerOnClickSaveChangesAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSaveChangesAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonResetPassword.setOnClickListener(handlerOnClickSaveChangesAndroidViewViewOnClickListener);
        }
        int networkProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // Example: true gives VISIBLE; false gives GONE, so the spinner also stops taking up
            // space.
            networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included toolbar as part of this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.ChangeAddressActivity value;
        /**
         * The one cached listener is retargeted on each rebind instead of a new one being created.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.ChangeAddressActivity value) {
            this.value = value;
            // Returns null for a null handler, so the caller sets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickSaveChanges on the handler stored at the last rebind.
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
