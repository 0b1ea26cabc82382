/*
 * Binds a list row whose only variable is a click handler. The child views are reached only by id,
 * so the only binding work is setting a click listener on the root layout. setHandler sets bit 0x1
 * and invalidateAll sets bit 0x2, and executeBindings rebuilds the listener whenever either bit is
 * set. The flag mapping comment at the end of the class records these two bits.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutMyMagnaContentListItemBindingImpl extends LayoutMyMagnaContentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three child views carry ids but no expressions, so they take slots 1 to 3 after the
        // root in slot 0, and mapBindings gets a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_magna_item_title, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnMyMagnaContentClickAndroidViewViewOnClickListener;

    public LayoutMyMagnaContentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyMagnaContentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: 3 is the divider, 1 the title container
        // and 2 the title text.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the root's click listener is written even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and sits inside the 0x3 mask with the handler bit.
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
        // Only id 9 is accepted here; every other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.MyMagnaListViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.MyMagnaListViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler; notifyPropertyChanged(9) tells observers of this binding
            // that the handler property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setHandler schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.holder.MyMagnaListViewHolder handler = mHandler;

        com.app.android.magna.databinding.LayoutMyMagnaContentListItemBindingImpl.OnClickListenerImpl handlerOnMyMagnaContentClickAndroidViewViewOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x2 and the handler is null, so the
        // listener stays null and the row has no click listener until a handler is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler::onMyMagnaContentClick
                    handlerOnMyMagnaContentClickAndroidViewViewOnClickListener = (mHandlerOnMyMagnaContentClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMyMagnaContentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnMyMagnaContentClickAndroidViewViewOnClickListener;
                    // One listener instance is reused across rebinds, with only its holder
                    // swapped.
                    handlerOnMyMagnaContentClickAndroidViewViewOnClickListener = mHandlerOnMyMagnaContentClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes click handling from the root layout.
            this.mboundView0.setOnClickListener(handlerOnMyMagnaContentClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.holder.MyMagnaListViewHolder value;
        /**
         * Returns null for a null holder so the caller sets no listener rather than one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.MyMagnaListViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder.
            this.value.onMyMagnaContentClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
