/*
 * Concrete binding for the registration layout. It maps the layout's views into a 38-slot array,
 * hands them to ActivityRegisterBinding, and turns the three bindable values into view state. Each
 * setter stores its value, sets one bit in a dirty mask under the object lock, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the mask and updates
 * only the views whose bits are set: 0x2 for networkProgress, 0x4 for handler, 0x8 for
 * idOtherSelected, with 0x10 as the full-refresh bit set by invalidateAll. The included toolbar
 * binding is invalidated, lifecycle-bound and executed alongside this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Describes the single include: slot 0, the root, contains the toolbar layout, whose binding
     * lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from view id to array slot, used by mapBindings to place each widget.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size matches the 38 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        // Fills slots 6 to 37 by id. Slots 0 to 4 are the root and the views carrying expressions,
        // which are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signup_form, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.email_text_input_layout, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.password_text_input_layout, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.confirm_password_input_layout, 12);
        sViewsWithIds.put(R.id.confirm_password, 13);
        sViewsWithIds.put(R.id.user_title_spinner, 14);
        sViewsWithIds.put(R.id.first_name_text_input_layout, 15);
        sViewsWithIds.put(R.id.first_name, 16);
        sViewsWithIds.put(R.id.last_name_text_input_layout, 17);
        sViewsWithIds.put(R.id.last_name, 18);
        sViewsWithIds.put(R.id.dob_text_input_layout, 19);
        sViewsWithIds.put(R.id.address_line1_text_input_layout, 20);
        sViewsWithIds.put(R.id.address_line1, 21);
        sViewsWithIds.put(R.id.address_line2_text_input_layout, 22);
        sViewsWithIds.put(R.id.address_line2, 23);
        sViewsWithIds.put(R.id.address_line3_text_input_layout, 24);
        sViewsWithIds.put(R.id.address_line3, 25);
        sViewsWithIds.put(R.id.city_text_input_layout, 26);
        sViewsWithIds.put(R.id.city, 27);
        sViewsWithIds.put(R.id.country_text_input_layout, 28);
        sViewsWithIds.put(R.id.country_spinner, 29);
        sViewsWithIds.put(R.id.mobile_number_text_input_layout, 30);
        sViewsWithIds.put(R.id.mobile_number, 31);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 32);
        sViewsWithIds.put(R.id.phone_number, 33);
        sViewsWithIds.put(R.id.id_type_spinner, 34);
        sViewsWithIds.put(R.id.id_other, 35);
        sViewsWithIds.put(R.id.id_text_input_layout, 36);
        sViewsWithIds.put(R.id.id, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listener
    private OnClickListenerImpl mHandlerOnClickSignupAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached per binding, so rebinding with a new handler reuses them instead
     * of allocating new ones.
     */
    private OnClickListenerImpl1 mHandlerOnDobClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the view tree once and fills the array that the
     * private constructor reads.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field (the toolbar) and casts each slot to its widget type. The
        // order must match the parameters of ActivityRegisterBinding; for example, slot 4 becomes
        // buttonSignup and slot 2 becomes dateOfBirthSpinner.
        super(bindingComponent, root, 1
                , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[5]
                , (android.widget.EditText) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (android.widget.EditText) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (android.widget.EditText) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (android.widget.EditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.AutoCompleteTextView) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.EditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.EditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (android.widget.AutoCompleteTextView) bindings[34]
                , (android.widget.EditText) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.app.android.magna.ui.drawable.CustomTextInputLayout) bindings[30]
                , (android.widget.EditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[33]
                , (com.app.android.magna.ui.drawable.CustomTextInputLayout) bindings[32]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[14]
        );
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.actionBar);
        // Clears the tags that were used to find the expression views during mapping, so they are
        // not left on the views.
        this.buttonSignup.setTag(null);
        this.dateOfBirthSpinner.setTag(null);
        this.idOtherTextInputLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings apply every value, including the false and null
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit 0x10. Every block in executeBindings
            // tests this bit, so all values are reapplied.
            mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including 0x1 from a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has unapplied changes.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic assignment by property id; the ids match those each setter passes to
     * notifyPropertyChanged (27, 9 and 10). It returns false for ids this layout does not declare.
     * A null value for either boolean id throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        } else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.RegisterActivity) variable);
        } else if (10 == variableId) {
            setIdOtherSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setNetworkProgress(true) leaves the mask at 0x2. The next executeBindings finds 0x2
     * & 0x12 nonzero and sets loadingSpinner to VISIBLE, while the handler and idOther blocks are
     * skipped.
     */
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized (this) {
            // Pairs with the lock in executeBindings: a bit set here is either seen by the current
            // pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own properties about the change before the views are
        // refreshed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * With null, executeBindings leaves both listeners null and clears them from their views.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.activity.RegisterActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Affects only idOtherTextInputLayout, through bit 0x8.
     */
    public void setIdOtherSelected(boolean IdOtherSelected) {
        this.mIdOtherSelected = IdOtherSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the toolbar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // Records the change in bit 0x1. Returning true tells the base class to request a
            // rebind, whereas other property ids return false and cause none.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies dirty values in three independent groups. Masks 0x12, 0x14 and 0x18 each pair one
     * value's own bit with the full-refresh bit 0x10, so a single setter call touches only its own
     * views. The toolbar is executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means setter calls that arrive during
        // this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot, so a value set during the pass may be applied
        // early and then reapplied on the next pass.
        boolean networkProgress = mNetworkProgress;
        com.app.android.magna.ui.activity.RegisterActivity handler = mHandler;
        boolean idOtherSelected = mIdOtherSelected;
        android.view.View.OnClickListener handlerOnClickSignupAndroidViewViewOnClickListener = null;
        int networkProgressViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerOnDobClickAndroidViewViewOnClickListener = null;
        int idOtherSelectedViewVISIBLEViewGONE = 0;

        // Chooses VISIBLE or GONE for the loading spinner when networkProgress has changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0x12L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                    if (networkProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read networkProgress ? View.VISIBLE : View.GONE
                    networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When a handler is present, each listener object is created on first use and later only
        // has its target replaced. With no handler, both listeners stay null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // read handler::onClickSignup
            handlerOnClickSignupAndroidViewViewOnClickListener = (((mHandlerOnClickSignupAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSignupAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onDobClick
            handlerOnDobClickAndroidViewViewOnClickListener = (((mHandlerOnDobClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDobClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnDobClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Same VISIBLE or GONE choice, here for the alternate ID field.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {
                    if (idOtherSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read idOtherSelected ? View.VISIBLE : View.GONE
                    idOtherSelectedViewVISIBLEViewGONE = ((idOtherSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs even when the listeners are null, which removes any listeners set earlier.
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonSignup.setOnClickListener(handlerOnClickSignupAndroidViewViewOnClickListener);
            this.dateOfBirthSpinner.setOnClickListener(handlerOnDobClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // GONE also removes the field from layout, so nothing reserves its space when the
            // alternate ID is not selected.
            this.idOtherTextInputLayout.setVisibility(idOtherSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Uses the same GONE rule for the progress bar while no network work is flagged.
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings after this layout's bindings.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.RegisterActivity value;

        /**
         * Stores the target and returns this listener, or null when the target is null, so a null
         * handler yields no listener at all.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to the current target. executeBindings installs this listener only while
            // that target is non-null.
            this.value.onClickSignup(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onDobClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.RegisterActivity value;

        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onDobClick(view);
        }
    }
}
