/*
 * Binds a redeem-confirmation card: a CardView holding two buttons, a message TextView and an
 * expiry TextView, driven by a RewardsDetailFragment.MagnaRedeemDialog handler and a points value.
 * Setters record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values to
 * the views. Bit 0x1 marks the handler, 0x4 the points and 0x20 a full invalidation, so each view
 * group is updated when its own bit or 0x20 is set. Click listeners are cached on the instance and
 * forward to whichever handler was set last.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;

public class MagnaDialogBindingImpl extends MagnaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // expiry has no binding expression and is collected by its id into slot 4 of the bindings
        // array; slots 0 to 3 are the views whose tags the constructor clears.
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

    public MagnaDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-element array whose slots match the casts
        // below: 0 card, 1 message text, 2 redeem button, 3 cancel button, 4 expiry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagnaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Tags are reset to null now that the views are held in fields.
        this.cancel.setTag(null);
        this.cardViewInner.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.redeemNow.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag value with 0x20 and schedules the first full bind, so the
        // views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier pending bits are dropped, which loses nothing
                // because 0x20 alone passes both the 0x21 and 0x24 checks in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the property ids sent with notifyPropertyChanged, for example 9 for the
        // handler and 30 for points; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RewardsDetailFragment.MagnaRedeemDialog) variable);
        }
        else if (23 == variableId) {
            setMerchant((java.lang.String) variable);
        }
        else if (30 == variableId) {
            // The Object is cast to Double and unboxed for setPoints(double), so null throws
            // NullPointerException and a non-Double throws ClassCastException.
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
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RewardsDetailFragment.MagnaRedeemDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marking 0x1 rebuilds only the click listeners; the message text is left alone unless
            // 0x4 or 0x20 is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable java.lang.String Merchant) {
        // Merchant, date and transaction type are only stored: no flag bit is set, no rebind is
        // requested, and executeBindings reads none of them.
        this.mMerchant = Merchant;
    }
    @Override
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            // Example: with only 0x4 pending, 0x4 & 0x21 is 0 so the listeners are untouched,
            // while 0x4 & 0x24 is 0x4 so the message is reformatted with the new points.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter running while views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.fragment.RewardsDetailFragment.MagnaRedeemDialog handler = mHandler;
        java.lang.String merchantmboundView1AndroidStringConfirmRedeemMsgMPoints = null;
        double points = mPoints;
        android.view.View.OnClickListener handlerOnClickRedeemNowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x21L) != 0) {
                // With a null handler both listener locals stay null, and the 0x21 block below
                // passes null to setOnClickListener, removing earlier click handling.
                if (handler != null) {
                    // read handler::onClickRedeemNow(android.view.View)
                    handlerOnClickRedeemNowAndroidViewViewOnClickListener = (((mHandlerOnClickRedeemNowAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRedeemNowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRedeemNowAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickCancel(android.view.View)
                    handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // The string resource is formatted with points as its format argument, using the message
        // view's own resources.
        if ((dirtyFlags & 0x24L) != 0) {
                // read @string/confirm_redeem_msg
                merchantmboundView1AndroidStringConfirmRedeemMsgMPoints = mboundView1.getResources().getString(com.app.android.magna.R.string.confirm_redeem_msg, points);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both buttons are reassigned together; the cached listener objects survive across
            // passes and only their target handler changes.
            this.cancel.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.redeemNow.setOnClickListener(handlerOnClickRedeemNowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, merchantmboundView1AndroidStringConfirmRedeemMsgMPoints);
        }
    }

    /**
     * Forwards cancel clicks to the stored handler; setValue returns null for a null handler so no
     * listener object gets installed then.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RewardsDetailFragment.MagnaRedeemDialog value;

        public OnClickListenerImpl1 setValue(RewardsDetailFragment.MagnaRedeemDialog value) {
            this.value = value;
            // Returning this lets executeBindings create, retarget and install the listener in one
            // expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Within this class the listener is installed only after setValue received a non-null
            // handler.
            this.value.onClickCancel(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RewardsDetailFragment.MagnaRedeemDialog value;

        public OnClickListenerImpl setValue(RewardsDetailFragment.MagnaRedeemDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickRedeemNow(arg0);
        }
    }
}
