/*
 * Connects a location row's root click to its holder. Setting the handler marks bit 0x1, notifies
 * property 9 and requests a rebind. executeBindings then copies and clears the flags under lock.
 * If the handler bit or the initial 0x2 bit is set, it points the root layout's click listener at
 * a reused OnClickListenerImpl that forwards to onItemClick. With a null handler the listener
 * becomes null, so the row stops reacting to clicks.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.LocationsListViewHolder;

public class LocationsListItemBindingImpl extends LocationsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 3 and the root takes slot 0, hence 4 entries in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_magna_item_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Cached across rebinds, so a new handler only swaps the listener's target instead of
     * allocating another listener.
     */
    private OnClickListenerImpl mHandlerOnItemClickAndroidViewViewOnClickListener;

    public LocationsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root layout is not among the public fields, so it is kept here as the target for the
        // click listener.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; with the handler bit 0x1, the mask 0x3 in
                // executeBindings covers both.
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

    // variable id 9 = handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((LocationsListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the value, mark it dirty under lock, notify observers of property 9, then
     * schedule the rebind that reads mHandler.
     */
    public void setHandler(@Nullable LocationsListViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setHandler during binding sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationsListViewHolder handler = mHandler;
        OnClickListenerImpl handlerOnItemClickAndroidViewViewOnClickListener = null;

        // After the constructor the flags are 0x2, and after a later setHandler they are 0x1; each
        // gives a non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a handler the listener stays null; the cached instance is kept but not
                // attached.
                if (handler != null) {
                    // read handler::onItemClick(android.view.View)
                    handlerOnItemClickAndroidViewViewOnClickListener = (((mHandlerOnItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnItemClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Assigns the listener even when it is null, so clearing the handler removes the previous
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnItemClickAndroidViewViewOnClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click on the row to the holder's onItemClick with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LocationsListViewHolder value;
        public OnClickListenerImpl setValue(LocationsListViewHolder value) {
            this.value = value;
            // Returning null for a null holder gives executeBindings no listener, rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
}
