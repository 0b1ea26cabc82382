/*
 * Concrete wallet card binding: it finds its views once by id and records pending work in a
 * dirty-flag word guarded by the instance lock. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * fields. The two variable setters only store their value, and executeBindings only clears the
 * flags. As a result, neither the handler nor the progress flag changes any view in this class.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.adapter.CardPagerAdapter;

public class LayoutWalletCardBindingImpl extends LayoutWalletCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 14 and the root card takes slot 0, which is why mapBindings is asked
        // for 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_detail, 1);
        sViewsWithIds.put(R.id.loading_image, 2);
        sViewsWithIds.put(R.id.merchant_image, 3);
        sViewsWithIds.put(R.id.wallet_desc, 4);
        sViewsWithIds.put(R.id.currency, 5);
        sViewsWithIds.put(R.id.country, 6);
        sViewsWithIds.put(R.id.wallet_expiry, 7);
        sViewsWithIds.put(R.id.wallet_code, 8);
        sViewsWithIds.put(R.id.screen_shot, 9);
        sViewsWithIds.put(R.id.show_directions, 10);
        sViewsWithIds.put(R.id.relative_layout, 11);
        sViewsWithIds.put(R.id.horizontal_divider, 12);
        sViewsWithIds.put(R.id.decided_not_redeem, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }

    public LayoutWalletCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the views indexed by the
        // slot table. Delegating to the private constructor lets that array reach super in a
        // single expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutWalletCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table; for example, cancel is slot 14 and the card view is slot 0,
        // the root. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (View) bindings[12]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, where
        // later bind calls on the same view look for it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, since hasPendingBindings only tests for
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a concurrent invalidateAll
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 = handler, 27 = networkProgress
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9 or 27, which lets a caller see that the variable
        // is not part of this layout. Passing null for id 27 throws when it is unboxed to boolean.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((CardPagerAdapter) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit and no property notification, so getHandler sees the
     * value but no rebind follows.
     */
    public void setHandler(@Nullable CardPagerAdapter Handler) {
        this.mHandler = Handler;
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
