/*
 * Concrete binding for partners_magna_dialog: it finds the five views once, then keeps them in
 * step with a RedeemFragment.MagnaRedeemDialog handler and a points value. Each setter that
 * affects the screen sets a bit in mDirtyFlags and asks for a rebind. executeBindings swaps the
 * bits out under the lock and updates only the views whose bits are present: 0x1 stands for the
 * handler, 0x4 for points and 0x20 for a forced full refresh. Two small listener classes, created
 * on first use and reused, route button clicks to the handler's onClickCancel and
 * onClickRedeemNow.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.RedeemFragment;

public class PartnersMagnaDialogBindingImpl extends PartnersMagnaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only expiry is located by id, at index 4; it carries no expression, so nothing below
        // ever writes to it.
        sViewsWithIds.put(R.id.expiry, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerOnClickRedeemNowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1;

    public PartnersMagnaDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array; index 1 is the message TextView kept here as
        // mboundView1, the other indexes go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartnersMagnaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Each bound view's tag is reset to null after collection, then setRootTag links the root
        // view to this binding.
        this.cancel.setTag(null);
        this.cardViewInner.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.redeemNow.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x20 forces the first executeBindings to install both the listeners
        // and the message text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 already covers every group checked in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false; the handler cast throws ClassCastException if the
        // object is of another type.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RedeemFragment.MagnaRedeemDialog) variable);
        }
        else if (23 == variableId) {
            setMerchant((java.lang.String) variable);
        }
        else if (30 == variableId) {
            // Unboxing a null Double here throws NullPointerException before setPoints is reached.
            setPoints((java.lang.Double) variable);
        }
        else if (4 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setTransactionType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RedeemFragment.MagnaRedeemDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // notifyPropertyChanged tells this binding's property listeners that property 9
            // changed; the rebind then applies the new listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable java.lang.String Merchant) {
        // This setter and the date and transaction-type setters only store the field for the
        // getters; with no dirty bit and no rebind, the screen is not affected.
        this.mMerchant = Merchant;
    }
    @Override
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            // Example: setPoints(250) sets 0x4; at the next pass 0x4 & 0x24 is nonzero so the
            // message is rebuilt from 250, while 0x4 & 0x21 is zero so the buttons keep their
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }
    @Override
    public void setTransactionType(@Nullable java.lang.String TransactionType) {
        this.mTransactionType = TransactionType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change made during the
            // view updates leaves its own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.RedeemFragment.MagnaRedeemDialog handler = mHandler;
        java.lang.String merchantmboundView1AndroidStringConfirmRedeemMsgMPoints = null;
        double points = mPoints;
        android.view.View.OnClickListener handlerOnClickRedeemNowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;

        // Entered when the handler changed or on full refresh; listener objects are created on
        // first use and afterwards retargeted with setValue.
        if ((dirtyFlags & 0x21L) != 0) {
                if (handler != null) {
                    // read handler::onClickRedeemNow(android.view.View)
                    handlerOnClickRedeemNowAndroidViewViewOnClickListener = (((mHandlerOnClickRedeemNowAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRedeemNowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRedeemNowAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickCancel(android.view.View)
                    handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // The message depends only on the points snapshot taken above, formatted through the
        // message view's resources.
        if ((dirtyFlags & 0x24L) != 0) {
                // read @string/confirm_redeem_msg
                merchantmboundView1AndroidStringConfirmRedeemMsgMPoints = mboundView1.getResources().getString(com.app.android.magna.R.string.confirm_redeem_msg, points);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // When handler is null both locals are still null here, which removes the buttons'
            // click listeners.
            this.cancel.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.redeemNow.setOnClickListener(handlerOnClickRedeemNowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, merchantmboundView1AndroidStringConfirmRedeemMsgMPoints);
        }
    }

    /**
     * Cancel-button forwarder; setValue yields null for a null handler so no listener is installed
     * then.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RedeemFragment.MagnaRedeemDialog value;

        public OnClickListenerImpl1 setValue(RedeemFragment.MagnaRedeemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // When installed by executeBindings, value is non-null because installation happens
            // only after setValue accepted a non-null handler.
            this.value.onClickCancel(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RedeemFragment.MagnaRedeemDialog value;

        /**
         * Redeem-button counterpart of OnClickListenerImpl1, with the same null rule.
         */
        public OnClickListenerImpl setValue(RedeemFragment.MagnaRedeemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickRedeemNow(arg0);
        }
    }
}
