/*
 * Routes the logout dialog's two button clicks to the handler. setHandler marks bit 0x1, notifies
 * property 9 and requests a rebind. executeBindings then takes and clears the flags under lock,
 * and when bit 0x1 or 0x2 is set it attaches two cached listeners: yes forwards to onClickYes and
 * no forwards to onClickNo. With a null handler both buttons get a null listener.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.ui.fragment.MyMagnaFragment;

public class LogoutDialogBindingImpl extends LogoutDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds the three views by their layout tags alone.
        // The constructor casts show slot 0 as the root card, 1 as yes and 2 as no.
        sViewsWithIds = null;
    }
    /**
     * Two listener classes are needed because each forwards to a different handler method. Both
     * are cached and retargeted on rebind.
     */
    private OnClickListenerImpl1 mHandlerOnClickNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnClickYesAndroidViewViewOnClickListener;

    public LogoutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 entries, matching the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        // Clears the layout tags that mapBindings used, before setRootTag stores this binding on
        // the root.
        this.cardViewInner.setTag(null);
        this.no.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit; the mask 0x3 used later covers it and the handler
                // bit 0x1.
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
            setHandler((MyMagnaFragment.MagnaLogoutDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the value, set the dirty bit under lock, notify property 9, then schedule the
     * rebind that reads mHandler.
     */
    public void setHandler(@Nullable MyMagnaFragment.MagnaLogoutDialog Handler) {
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
            // Copying and resetting in one locked step means a setHandler during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyMagnaFragment.MagnaLogoutDialog handler = mHandler;
        OnClickListenerImpl handlerOnClickYesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickNoAndroidViewViewOnClickListener = null;

        // For example, after the constructor the flags are 0x2, and after setHandler they are 0x1;
        // either is non-zero when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both listeners are retargeted only when a handler exists; otherwise both locals
                // stay null.
                if (handler != null) {
                    // read handler::onClickYes(android.view.View)
                    handlerOnClickYesAndroidViewViewOnClickListener = (((mHandlerOnClickYesAndroidViewViewOnClickListener == null) ? (mHandlerOnClickYesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickYesAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickNo(android.view.View)
                    handlerOnClickNoAndroidViewViewOnClickListener = (((mHandlerOnClickNoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickNoAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Assigns the listeners even when they are null, so clearing the handler detaches the old
        // ones from both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.no.setOnClickListener(handlerOnClickNoAndroidViewViewOnClickListener);
            this.yes.setOnClickListener(handlerOnClickYesAndroidViewViewOnClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks on the yes button to the dialog's onClickYes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MyMagnaFragment.MagnaLogoutDialog value;
        public OnClickListenerImpl setValue(MyMagnaFragment.MagnaLogoutDialog value) {
            this.value = value;
            // Returns null for a null dialog, so no listener with a null target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickYes(arg0); 
        }
    }
    /**
     * Forwards clicks on the no button to the dialog's onClickNo; setValue follows the same null
     * rule as the yes listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MyMagnaFragment.MagnaLogoutDialog value;
        public OnClickListenerImpl1 setValue(MyMagnaFragment.MagnaLogoutDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickNo(arg0); 
        }
    }
}
