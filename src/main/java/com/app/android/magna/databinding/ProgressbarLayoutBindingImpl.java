/*
 * Binds progressbar_layout, whose LinearLayout root sits at slot 0 and progressbar at slot 1, both
 * found once in the constructor. The layout has no binding expressions, so the dirty-flag cycle
 * only records and clears state. invalidateAll sets 0x2, hasPendingBindings reports it, and
 * executeBindings zeroes the flags without touching any view.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class ProgressbarLayoutBindingImpl extends ProgressbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progressbar is found by its id into slot 1; the root LinearLayout takes slot 0,
        // giving the array size of 2 below.
        sViewsWithIds.put(R.id.progressbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1;

    public ProgressbarLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so a first pass is scheduled, although that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 9 is accepted; every other id returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.PartnersPointsHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.PartnersPointsHolder Handler) {
        // Stores the handler without setting a flag or requesting a rebind, since executeBindings
        // reads nothing.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
