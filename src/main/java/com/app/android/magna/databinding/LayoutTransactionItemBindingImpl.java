/*
 * Binds a transaction row's four strings to their TextViews, with one dirty bit per string and a
 * fifth bit for a full rebind. The constructor maps five slots, hands the four TextViews to the
 * base class in its parameter order, clears the view tags and sets the full bit. Each setter
 * stores its value, sets its bit, notifies its property id and requests a rebind. executeBindings
 * takes and clears the flags under the lock and updates only the views whose bit or the full bit
 * is set.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for layout_transaction_item. Each of the four texts shows its variable.
 */
public class LayoutTransactionItemBindingImpl extends LayoutTransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are needed; all five views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root in slot 0 and the four texts in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are merchant 1, date 2, points 3 and type 4, cast here in the base
        // constructor's order: date, merchant, points, type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchant.setTag(null);
        this.points.setTag(null);
        this.transactionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // The ids 23, 4, 30 and 42 are the same ids the matching setters notify; an unknown id
        // returns false and changes nothing.
        if (23 == variableId) {
            setMerchant((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setPoints((java.lang.String) variable);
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
    public void setMerchant(@Nullable java.lang.String Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to merchant, date, points and type in that order;
            // each setter sets its bit under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPoints(@Nullable java.lang.String Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTransactionType(@Nullable java.lang.String TransactionType) {
        this.mTransactionType = TransactionType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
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
            // Taking and clearing the flags together means a setter that runs afterwards sets its
            // bit for the next pass, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.String merchant = mMerchant;
        java.lang.String date = mDate;
        java.lang.String points = mPoints;
        java.lang.String transactionType = mTransactionType;
        // Each mask pairs one variable's bit with the full bit 0x10; for example, after only
        // setDate the flags are 0x2, so only the 0x12 test passes and only the date text changes.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchant, merchant);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, points);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionType, transactionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchant
        flag 1 (0x2L): date
        flag 2 (0x4L): points
        flag 3 (0x8L): transactionType
        flag 4 (0x10L): null
    flag mapping end*/
}
