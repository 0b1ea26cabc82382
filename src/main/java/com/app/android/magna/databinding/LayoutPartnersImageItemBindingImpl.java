/*
 * Connects the partners image item layout to the variables of its abstract binding. The layout is
 * a RelativeLayout root that holds an image view and a title view. The constructor maps the views
 * by index, clears the root tag and marks everything dirty. setVariable sends a numeric id to one
 * of three setters, and each setter only stores its value. executeBindings writes nothing to the
 * views and only clears the dirty flags, so stored values do not reach the views.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutPartnersImageItemBindingImpl extends LayoutPartnersImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 1 of the mapped bindings array becomes the image view and index 2 the title, which
        // matches the casts in the private constructor. Index 0 is the root.
        sViewsWithIds.put(R.id.img_reward_item, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutPartnersImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPartnersImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single bit
                // 0x8.
                mDirtyFlags = 0x8L;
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
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout. A value of the wrong type throws ClassCastException at the cast.
            if (11 == variableId) {
                setImage((android.net.Uri) variable);
            }
            else if (41 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (33 == variableId) {
                setRewards((com.app.android.magna.ui.model.PartnersItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mImage = Image;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setRewards(@Nullable com.app.android.magna.ui.model.PartnersItem Rewards) {
        this.mRewards = Rewards;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
