/*
 * Binds the filter-transactions screen: a text view shows the chosen number of days and sends
 * clicks to the FilterTransactionsActivity handler's onClickFilterDays, a button sends clicks to
 * onClickApplyFilters, and an included toolbar is rebound alongside. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views whose masks match, then rebinds the toolbar.
 * The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityFilterTransactionsBindingImpl extends ActivityFilterTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the toolbar layout included in the root (slot 0) lands
        // in slot 3, which the private constructor casts to LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Null because no view in this layout is collected by its id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickFilterDaysAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickApplyFiltersAndroidViewViewOnClickListener;

    public ActivityFilterTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root RelativeLayout, 1 the days TextView,
        // 2 the apply Button and 3 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFilterTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included actionBar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[3]
            );
        // Registers the toolbar as a child binding, so its pending work and rebinds are tied to
        // this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's binding tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with bit 0x8
                // alone. Both masks used in executeBindings (0xa and 0xc) include 0x8.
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
        // Pending work in the included toolbar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 5 goes to setDays and 9 to setHandler. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (5 == variableId) {
            setDays((int) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.FilterTransactionsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.FilterTransactionsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the click-listener block in executeBindings through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDays(int Days) {
        this.mDays = Days;
        synchronized(this) {
            // Bit 0x4 selects the days text in executeBindings through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's lifecycle-aware expressions observe the same
        // lifecycle as this screen.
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
        // Only field id 0 is acted on. Bit 0x1 appears in no mask below; it only makes
        // hasPendingBindings report work, because executeBindingsOn rebinds the toolbar on every
        // pass anyway.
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
        // Reads and clears the bits under the lock. A setter that runs while binding is in
        // progress then sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.FilterTransactionsActivity handler = mHandler;
        int days = mDays;
        android.view.View.OnClickListener handlerOnClickFilterDaysAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickApplyFiltersAndroidViewViewOnClickListener = null;

        // 0xa is the handler bit (0x2) or the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler both listeners stay null, so the views' click listeners are
            // cleared below.
            if (handler != null) {
                // read handler::onClickFilterDays
                handlerOnClickFilterDaysAndroidViewViewOnClickListener = (((mHandlerOnClickFilterDaysAndroidViewViewOnClickListener == null) ? (mHandlerOnClickFilterDaysAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickFilterDaysAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickApplyFilters
                handlerOnClickApplyFiltersAndroidViewViewOnClickListener = (((mHandlerOnClickApplyFiltersAndroidViewViewOnClickListener == null) ? (mHandlerOnClickApplyFiltersAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickApplyFiltersAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(handlerOnClickFilterDaysAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnClickApplyFiltersAndroidViewViewOnClickListener);
        }
        java.lang.String daysText = null;

        // 0xc is the days bit (0x4) or the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // Zero gives null text, for example days 0 gives null and days 7 gives "7 Days".
            daysText = ((days) == (0)) ? (null) : (days + " Days");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, daysText);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it on each bind.
         */
        private com.app.android.magna.ui.activity.FilterTransactionsActivity value;
        /**
         * Returns this listener, or null when the handler is null, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.FilterTransactionsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFilterDays(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onClickApplyFilters.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.FilterTransactionsActivity value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.FilterTransactionsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickApplyFilters(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): days
        flag 3 (0x8L): null
    flag mapping end*/
}
