/*
 * Fills one store row from a StoreItem and sends clicks on the row to a StoreListHolder. Five
 * setters each store a variable, set their own dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, then rewrites the four text views when the store or catch-all bit
 * is set, and the row's click listener when the handler or catch-all bit is set. The listener
 * object is created on first need and retargeted on later passes.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutStoreItemBindingImpl extends LayoutStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id here, so mapBindings fills all 5 slots from view tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnStoreItemClickAndroidViewViewOnClickListener;

    public LayoutStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's mapping tag is cleared after the base class stores the view.
        this.storeName.setTag(null);
        this.address.setTag(null);
        this.email.setTag(null);
        this.phNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and it meets both masks 0x21 and 0x22 in
                // executeBindings, so the first pass sets the texts and the listener.
                mDirtyFlags = 0x20L;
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
        // Ids 4, 9, 37, 39 and 41 go to their typed setters, and any other id returns false. An
        // object of the wrong type for its id fails the cast with ClassCastException.
        if (4 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.StoreListHolder) variable);
        }
        else if (37 == variableId) {
            setStore((com.app.android.magna.ui.model.StoreItem) variable);
        }
        else if (39 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.app.android.magna.ui.model.StoreItem Store) {
        this.mStore = Store;
        synchronized(this) {
            // The store's bit 0x1 is the one tested by the text block's mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * The handler's bit 0x2 feeds only the listener block, through mask 0x22.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.holder.StoreListHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter called during the rest of
            // this pass marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.model.StoreItem store = mStore;
        com.app.android.magna.ui.holder.StoreListHolder handler = mHandler;
        java.lang.String date = mDate;
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;
        java.lang.String storeName1 = null;
        java.lang.String storeAddress = null;
        java.lang.String storeEmail = null;
        java.lang.String storePhone = null;

        // For example, after setStore alone dirtyFlags is 0x1, and 0x1 & 0x21 is nonzero, so all
        // four fields are read; a null store yields null for each.
        if ((dirtyFlags & 0x21L) != 0) {
            storeName1 = (store != null) ? (store.name()) : (null);
            storeAddress = (store != null) ? (store.address()) : (null);
            storeEmail = (store != null) ? (store.email()) : (null);
            storePhone = (store != null) ? (store.phone()) : (null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same store does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, storeEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phNo, storePhone);
        }
        android.view.View.OnClickListener handlerOnStoreItemClickAndroidViewViewOnClickListener = null;

        // After setHandler alone dirtyFlags is 0x2, so this block runs but the text block with
        // mask 0x21 does not. A null handler leaves the listener null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (handler != null) {
                // read handler::onStoreItemClick
                handlerOnStoreItemClickAndroidViewViewOnClickListener = (((mHandlerOnStoreItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnStoreItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnStoreItemClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null listener clears the one set on an earlier pass.
            this.mboundView0.setOnClickListener(handlerOnStoreItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.holder.StoreListHolder value;
        /**
         * Returning null for a null holder lets the result feed setOnClickListener directly. The
         * same instance is reused across passes, with only its target changed.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.StoreListHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStoreItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): handler
        flag 2 (0x4L): date
        flag 3 (0x8L): title
        flag 4 (0x10L): subTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
