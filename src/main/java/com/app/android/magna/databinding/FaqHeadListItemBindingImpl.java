/*
 * Concrete FAQ header binding that copies the Faq header text into the title TextView. Each setter
 * records a dirty bit and schedules a rebind. executeBindings later reads and clears those bits
 * under the object lock, and only touches the view when the faq bit (0x2) or the full-refresh bit
 * (0x4) is set. The handler is stored but never drives a view update.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FaqHeadListItemBindingImpl extends FaqHeadListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no included layouts and no id-only views, so mapBindings locates both
        // views through their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaqHeadListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 2 slots: index 0 holds the root LinearLayout and index 1 holds the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FaqHeadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are no longer needed once mapBindings has run, so they are cleared;
        // setRootTag then links this binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write the title, even though no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x4 on its own already passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves the binding unchanged; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 9: handler, 8: faq
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.FaqHeadViewHolder) variable);
        }
        else if (8 == variableId) {
            setFaq((com.app.android.magna.ui.model.Faq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.FaqHeadViewHolder Handler) {
        // Sets no dirty bit and requests no rebind, so changing only the handler never re-runs
        // executeBindings.
        this.mHandler = Handler;
    }

    @Override
    public void setFaq(@Nullable com.app.android.magna.ui.model.Faq Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // executeBindings tests bit 0x2, notifyPropertyChanged(8) alerts property listeners,
            // and requestRebind defers the view update rather than running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; a setter that runs afterwards sets a fresh
        // bit and triggers its own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.model.Faq faq = mFaq;
        java.lang.String faqTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null faq leaves faqTitle null, which clears the title text. Example: after
                // setFaq(x) the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title receives
                // x.header().
                if (faq != null) {
                    // read faq.header
                    faqTitle = faq.header();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, faqTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): faq
        flag 2 (0x4L): null
    flag mapping end*/
}
