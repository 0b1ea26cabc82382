/*
 * Concrete binding for fragment_locaions. mapBindings fills a two-slot array with the root
 * RelativeLayout in slot 0 and the list in slot 1, and the private constructor hands the list to
 * the base class. setVariable routes six variable ids to their setters, and each setter only
 * stores its value, without setting a dirty bit or requesting a rebind. executeBindings clears
 * mDirtyFlags and changes no view.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLocaionsBindingImpl extends FragmentLocaionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; only locations_list is found by id, and it goes into slot
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.locations_list, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings returns true until the first
     * executeBindings. The constructor's invalidateAll sets 0x40 and requests a rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocaionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLocaionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout, which mapBindings used to place it in
        // slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false. A null for any of the four boolean ids throws when it is
        // unboxed, while the handler and points ids accept null.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.LocationsFragment) variable);
        }
        else if (16 == variableId) {
            setIsOnePoint((boolean) variable);
        }
        else if (30 == variableId) {
            setPoints((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (19 == variableId) {
            setIsRefreshLayout((boolean) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.LocationsFragment Handler) {
        // Only stores the value. No dirty bit, notification or rebind follows, so
        // hasPendingBindings is unchanged.
        this.mHandler = Handler;
    }
    @Override
    public void setIsOnePoint(boolean IsOnePoint) {
        this.mIsOnePoint = IsOnePoint;
    }
    @Override
    public void setPoints(@Nullable java.lang.String Points) {
        this.mPoints = Points;
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
    }
    @Override
    public void setIsRefreshLayout(boolean IsRefreshLayout) {
        this.mIsRefreshLayout = IsRefreshLayout;
    }
    @Override
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
