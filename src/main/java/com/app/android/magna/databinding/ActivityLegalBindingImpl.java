/*
 * Concrete binding for the legal screen: maps the root, the included toolbar and four info text
 * views into a 6-slot array, then binds no expressions of its own. handler and networkProgress are
 * stored when set, but executeBindings reads neither, so each pass only clears the dirty bits and
 * runs the toolbar's bindings. Invalidation, pending checks and lifecycle owner are forwarded to
 * the toolbar, whose changes arrive through onFieldChange as local field 0.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLegalBindingImpl extends ActivityLegalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar and slots 2 to 5 the four text views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {com.app.android.magna.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.legal_info1, 2);
        sViewsWithIds.put(com.app.android.magna.R.id.legal_info2, 3);
        sViewsWithIds.put(com.app.android.magna.R.id.legal_info3, 4);
        sViewsWithIds.put(com.app.android.magna.R.id.legal_info4, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 locally observed field: the toolbar, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass runs; here that pass only clears bits and
        // binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, mapped to no variable in the flag table below.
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
        // Pending toolbar work counts as pending here even when this binding's own bits are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 27 route to the setters below; a null value for 27 throws NullPointerException
        // on unboxing.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.LegalActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.LegalActivity Handler) {
        // Only stores the value: no dirty bit, no property notification and no rebind, since no
        // expression in this layout reads it.
        this.mHandler = Handler;
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        // Stored like the handler, with no bit set and no rebind requested.
        this.mNetworkProgress = NetworkProgress;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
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
        switch (fieldId) {
            // Sets the toolbar bit 0x1; returning true signals that a rebind is needed.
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
        // Clears every bit without reading them, since each pass does the same thing whatever
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only view work done on a pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
