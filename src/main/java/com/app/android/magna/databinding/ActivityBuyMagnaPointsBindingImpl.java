/*
 * Concrete binding for the buy-points layout. The constructor maps the view tree into three slots,
 * root RelativeLayout at 0, included toolbar binding at 1 and WebView at 2, then registers the
 * toolbar as a child binding. mDirtyFlags tracks pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and forwards to the toolbar. The handler is stored only,
 * never read by a view expression here.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class ActivityBuyMagnaPointsBindingImpl extends ActivityBuyMagnaPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares three slots and one include in the root at index 0, named layout_toolbar,
        // landing in slot 1 from R.layout.layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] { R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has an id but no expressions, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBuyMagnaPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[3] indexed as declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBuyMagnaPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registering the child routes its change events to onFieldChange under local id 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs; the
                // toolbar is invalidated too so both rebind.
                mDirtyFlags = 0x4L;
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
        // The parent also counts the toolbar's pending work, so it reports pending while either
        // needs a pass.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognised; others return false so the caller knows this layout
        // lacks that variable.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.BuyMagnaPointsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.BuyMagnaPointsActivity Handler) {
        // Plain store: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner for LiveData observation.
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
    private boolean onChangeActionBar(LayoutToolbarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit and returns true so the base class schedules a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change arriving during the toolbar's pass
            // marks them dirty again rather than being dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
