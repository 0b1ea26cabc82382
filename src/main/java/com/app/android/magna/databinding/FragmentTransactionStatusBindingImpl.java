/*
 * Binds the transaction status layout to a TransactionStatusFragment handler, a points value and a
 * name, turning them into the message text and the click action of the view-all button. The
 * setters for handler, points and name store the value, set a dirty bit under the lock and request
 * a rebind. executeBindings takes and clears those bits and updates only the affected views. The
 * message is one formatted string resource built from both points and name, so a change to either
 * one rebuilds it with the current value of the other. The included toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class FragmentTransactionStatusBindingImpl extends FragmentTransactionStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: the toolbar include goes into slot 3 inside the root at
        // slot 0, and views found by id fill slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.app.android.magna.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.main_content_layout, 4);
        sViewsWithIds.put(com.app.android.magna.R.id.magna_poster2, 5);
        sViewsWithIds.put(com.app.android.magna.R.id.confirmation_txt, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerViewAllTransactionsAndroidViewViewOnClickListener;
    // dirty bits: actionBar 0x1, handler 0x2, name 0x8, points 0x10, everything 0x40
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 7-slot array from the view tree under root, and the private
     * constructor casts each slot to its field.
     */
    public FragmentTransactionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the message TextView and slot 2 to the view-all Button. The 1 is the
        // single local field, which is the toolbar.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        setContainedBinding(this.actionBar);
        // Slot 0 is the root RelativeLayout, kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.viewAllTransactions.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until then the initial -1 flags make hasPendingBindings
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The everything bit 0x40 lies in both masks, 0x42 and 0x58, so it refreshes the
                // listener as well as the message text.
                mDirtyFlags = 0x40L;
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
        // Pending work in the toolbar counts as pending here as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id and returns false for an unknown id. The int, boolean and
        // double ids unbox their argument, so null or another boxed type throws.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.TransactionStatusFragment) variable);
        }
        else if (44 == variableId) {
            setTransactionsCount((int) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (26 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass retarget or clear the view-all listener.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.TransactionStatusFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTransactionsCount(int TransactionsCount) {
        this.mTransactionsCount = TransactionsCount;
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
    }
    /**
     * Bit 0x10 makes the next pass rebuild the message text from the new points and the stored
     * name.
     */
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x8 works like the points bit, and a null name is still passed into the format.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets bit 0x1. That bit keeps hasPendingBindings true, but no mask in
        // executeBindings reads it; the toolbar is rebound through executeBindingsOn on every pass
        // regardless.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // leaves bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.TransactionStatusFragment handler = mHandler;
        java.lang.String name = mName;
        double points = mPoints;
        android.view.View.OnClickListener handlerViewAllTransactionsAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.TransactionStatusFragment handlerViewAllTransactionsAndroidViewViewOnClickListenerValue = null;
        java.lang.String messageTextViewResourcesGetStringPointsNameString = null;

        // 0x42 is the handler bit 0x2 plus the everything bit 0x40. With a null handler the
        // listener local stays null, so the button's click listener is removed below.
        if ((dirtyFlags & 0x42L) != 0) {



                if (handler != null) {
                    // read handler::viewAllTransactions(android.view.View)
                    handlerViewAllTransactionsAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerViewAllTransactionsAndroidViewViewOnClickListener == null) {
                        mHandlerViewAllTransactionsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mHandlerViewAllTransactionsAndroidViewViewOnClickListener.setValue(handlerViewAllTransactionsAndroidViewViewOnClickListenerValue);
                    handlerViewAllTransactionsAndroidViewViewOnClickListener = mHandlerViewAllTransactionsAndroidViewViewOnClickListener;
                }
        }
        // 0x58 combines name 0x8, points 0x10 and everything 0x40. For example, setPoints alone
        // sets 0x10, 0x10 & 0x58 is non-zero, and the string is rebuilt from the new points and
        // the current name.
        if ((dirtyFlags & 0x58L) != 0) {
                // The format arguments are points first and name second, and the order must match
                // the placeholders of the status_message resource.
                messageTextViewResourcesGetStringPointsNameString = messageTextView.getResources().getString(R.string.status_message, points, name);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // old one.
            TextViewBindingAdapter.setText(this.messageTextView, messageTextViewResourcesGetStringPointsNameString);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.viewAllTransactions.setOnClickListener(handlerViewAllTransactionsAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run on every pass, after this layout's views.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. It is replaced in place on each rebind, so the
         * button keeps the same listener object.
         */
        private com.app.android.magna.ui.fragment.TransactionStatusFragment value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.TransactionStatusFragment value) {
            this.value = value;
            // Returns this for a non-null target and null otherwise; the caller above ignores the
            // result and uses the cached holder.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.viewAllTransactions(view); 
        }
    }
}
