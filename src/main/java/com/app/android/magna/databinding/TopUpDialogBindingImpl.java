/*
 * Implements the top-up binding: the constructor finds four views and marks everything dirty.
 * setHandler sets bit 0x1 and setPoints sets bit 0x4, and each requests a rebind. executeBindings
 * clears the bits and checks two masks: 0x21 rewires cancel and redeemNow to the handler's
 * onClickCancel and onClickTopUpNow, and 0x24 reformats the message text from the
 * confirm_topup_msg string with points. Merchant, date and transaction type are only stored.
 * mDirtyFlags is read and written only while holding the lock on this.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class TopUpDialogBindingImpl extends TopUpDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot is filled through the layout's binding tags, so no view is looked up by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView message;
    // listeners
    private OnClickListenerImpl mHandlerOnClickTopUpNowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;

    public TopUpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card 0, message 1, redeemNow 2, cancel 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopUpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        this.cancel.setTag(null);
        this.cardViewInner.setTag(null);
        // message is kept only here, not in the public base, because its only use is receiving the
        // formatted text.
        this.message = (android.widget.TextView) bindings[1];
        this.message.setTag(null);
        this.redeemNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It matches both 0x21 and 0x24, so the first pass
                // clears both listeners and shows the message formatted with points 0.0.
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
        // Variable ids: 9 handler, 23 merchant, 30 points, 4 date, 42 transaction type. An unknown
        // id returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog) variable);
        }
        else if (23 == variableId) {
            setMerchant((String) variable);
        }
        else if (30 == variableId) {
            // The cast to Double is unboxed into the double parameter, so a null variable throws
            // NullPointerException here.
            setPoints((Double) variable);
        }
        else if (4 == variableId) {
            setDate((String) variable);
        }
        else if (42 == variableId) {
            setTransactionType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The value is only stored. No dirty bit is set and no rebind is requested, so the views do
     * not change. setDate and setTransactionType below behave the same way.
     */
    public void setMerchant(@Nullable String Merchant) {
        this.mMerchant = Merchant;
    }
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            // 0x4 is the points bit, which executeBindings tests through the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        // 30 is the id of points, matching the branch in setVariable.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
    }
    public void setTransactionType(@Nullable String TransactionType) {
        this.mTransactionType = TransactionType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog handler = mHandler;
        java.lang.String messageResourcesGetStringConfirmTopupMsgPoints = null;
        double points = mPoints;
        android.view.View.OnClickListener handlerOnClickTopUpNowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;

        // If the handler is null, both listeners stay null and both buttons lose their listeners
        // below.
        if ((dirtyFlags & 0x21L) != 0) {
                    if (handler != null) {
                        // read handler::onClickTopUpNow
                        handlerOnClickTopUpNowAndroidViewViewOnClickListener = (((mHandlerOnClickTopUpNowAndroidViewViewOnClickListener == null) ? (mHandlerOnClickTopUpNowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickTopUpNowAndroidViewViewOnClickListener).setValue(handler));
                        // read handler::onClickCancel
                        handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                    }
        }
        // Example: setPoints(150.0) leaves the flags at 0x4. Since 0x4 & 0x24 is nonzero, the
        // message is reformatted with 150.0 as the format argument. Since 0x4 & 0x21 is zero, the
        // listeners are left alone.
        if ((dirtyFlags & 0x24L) != 0) {

                // format confirm_topup_msg with points
                messageResourcesGetStringConfirmTopupMsgPoints = message.getResources().getString(R.string.confirm_topup_msg, Double.valueOf(points));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // cancel gets the second listener type, which calls onClickCancel, and redeemNow gets
            // the first, which calls onClickTopUpNow.
            this.cancel.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.redeemNow.setOnClickListener(handlerOnClickTopUpNowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Per the binding adapter, the text is set only when it differs from what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageResourcesGetStringConfirmTopupMsgPoints);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog value;
        /**
         * One instance is reused across passes with only its target replaced. A null value makes
         * this return null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a redeemNow click to the handler's onClickTopUpNow.
            this.value.onClickTopUpNow(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog value;
        /**
         * Same reuse rule as above, but this one is for the cancel button.
         */
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment.DigicelTopUpDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a cancel click to the handler's onClickCancel.
            this.value.onClickCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): points
        flag 5 (0x20L): null
    flag mapping end*/
}
