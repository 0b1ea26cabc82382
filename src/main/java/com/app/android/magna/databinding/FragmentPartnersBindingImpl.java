/*
 * Binds the partners tab layout: eight views from mapBindings are cast into the parent's fields,
 * and the loading spinner's visibility follows the network-progress variable. There is no included
 * layout and no observed field. In this class, a pass is requested by invalidateAll and by
 * setNetworkProgress, each of which sets a bit in mDirtyFlags under the object lock before asking
 * for a rebind. executeBindings takes and clears the bits, then sets the spinner when bit 0x4 or
 * 0x10 is present. The handler, the count and the load-more flag are only kept in fields.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for fragment_partners. Only the spinner is bound, to networkProgress; the handler,
 * the count and the load-more flag are stored.
 */
public class FragmentPartnersBindingImpl extends FragmentPartnersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and there is no child binding to
        // forward to.
        sIncludes = null;
        // Seven ids map to slots 2 to 8; the root at slot 0 and the spinner at slot 1 have no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_layout, 2);
        sViewsWithIds.put(R.id.category_spinner, 3);
        sViewsWithIds.put(R.id.sort_spinner, 4);
        sViewsWithIds.put(R.id.search_edit_view, 5);
        sViewsWithIds.put(R.id.partners_view_layout, 6);
        sViewsWithIds.put(R.id.partners_swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.partners_list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the empty switch in onFieldChange. Slots go in
        // the order 3, 1, 8, 7, 6, 5, 4, 2 to follow the parent's parameters, and each cast must
        // match the view at its slot.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The spinner and the root were found without an id entry, so their tags are cleared here.
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout stale so that the first pass sets the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10; since 0x10 & 0x14 = 0x10, the next pass reapplies
                // the spinner.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, pending work here means only a non-zero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.PartnersTabFragment) variable);
        }
        else if (29 == variableId) {
            setPartnersCount((int) variable);
        }
        else if (27 == variableId) {
            // This is an unboxing cast: null or a non-Boolean throws instead of returning false.
            setNetworkProgress((boolean) variable);
        }
        else if (21 == variableId) {
            setLoadMoreProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.PartnersTabFragment Handler) {
        // The handler is stored only; no bit, notification or rebind follows.
        this.mHandler = Handler;
    }
    @Override
    public void setPartnersCount(int PartnersCount) {
        // The count is stored only and changes no view.
        this.mPartnersCount = PartnersCount;
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // networkProgress is bit 0x4 in this layout, and it lies in the 0x14 mask used by
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreProgress(boolean LoadMoreProgress) {
        // The load-more flag is stored only; the layout does not react to it.
        this.mLoadMoreProgress = LoadMoreProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter that runs mid-pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean networkProgress = mNetworkProgress;
        int networkProgressViewVISIBLEViewGONE = 0;
        // 0x14 = 0x10 | 0x4. For example, flags 0x4 give 0x4 & 0x14 = 0x4, so visibility is
        // computed.
        if ((dirtyFlags & 0x14L) != 0) {
                // read networkProgress ? View.VISIBLE : View.GONE
                networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the mask check fails, the spinner keeps whatever visibility it last had.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): partnersCount
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): loadMoreProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
