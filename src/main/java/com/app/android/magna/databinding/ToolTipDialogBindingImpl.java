/*
 * Implements the tooltip binding: the constructor finds the views, clears their tags, marks
 * everything dirty and requests a first rebind. setHandler sets dirty bit 0x1 and requests another
 * rebind. executeBindings takes a snapshot of the bits and clears them; when a bit in 0x3 is set,
 * it gives gotIt a reused listener that forwards to handler.onClickGotIt, or no listener when the
 * handler is null. mDirtyFlags is shared between setters and the binding pass, and every access to
 * it holds the lock on this.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class ToolTipDialogBindingImpl extends ToolTipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // expiry has no binding expression, so it is found through its id and stored in slot 2.
        // The card takes slot 0 and gotIt slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expiry, 2);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickGotItAndroidViewViewOnClickListener;

    public ToolTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, one for each view the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // These tags only marked the views for lookup and are no longer needed. setRootTag then
        // ties this binding to the root so that bind() can find it again.
        this.cardViewInner.setTag(null);
        this.gotIt.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs even if setHandler is never called. In that case gotIt
        // simply gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It lies inside the 0x3 mask that executeBindings
                // tests, so a full rebind always rewires the button.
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
        // 9 is the id of the handler variable. Any other id returns false so the caller knows this
        // layout does not declare that variable.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.LoginActivity.MagnaToolTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.LoginActivity.MagnaToolTipDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps any bit already pending. For example, a pending 0x2 becomes 0x3, and both
            // still trigger the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setHandler that arrives during the
            // pass then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.LoginActivity.MagnaToolTipDialog handler = mHandler;
        android.view.View.OnClickListener handlerOnClickGotItAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null handler the listener stays null, and the setOnClickListener
                    // below removes any earlier listener from gotIt.
                    if (handler != null) {
                        // read handler::onClickGotIt
                        handlerOnClickGotItAndroidViewViewOnClickListener = (((mHandlerOnClickGotItAndroidViewViewOnClickListener == null) ? (mHandlerOnClickGotItAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickGotItAndroidViewViewOnClickListener).setValue(handler));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setHandler(h) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so gotIt
            // gets the listener that targets h.
            this.gotIt.setOnClickListener(handlerOnClickGotItAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity.MagnaToolTipDialog value;
        /**
         * The same instance is reused on every pass; only its target is swapped. Returning null
         * for a null value lets the caller use the result directly as the listener.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.LoginActivity.MagnaToolTipDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onClickGotIt.
            this.value.onClickGotIt(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
