/*
 * Concrete FAQ row binding that writes the Faq title and content strings into two TextViews.
 * Setting faq marks bit 0x2 and schedules a rebind, and invalidateAll marks bit 0x8.
 * executeBindings clears the flags under the lock and updates both texts when either bit is set
 * (mask 0xa). The handler and showContent values are stored for the getters but set no dirty bit,
 * so neither one causes a redraw.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class FaqListItemBindingImpl extends FaqListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_layout carries an id but no binding expression, so mapBindings finds it by id
        // and stores it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaqListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the content and 3 the
        // contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaqListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that carried binding tags are cleared here; contentLayout was found by id and
        // is left untouched.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough: 0x8 & 0xa is non-zero, so both texts refresh on the
                // next pass.
                mDirtyFlags = 0x8L;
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
        // 9: handler, 8: faq, 35: showContent
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.FaqViewHolder) variable);
        }
        else if (8 == variableId) {
            setFaq((com.app.android.magna.ui.model.Faq) variable);
        }
        else if (35 == variableId) {
            // The value for id 35 must be a non-null Boolean. It is unboxed to a boolean, so null
            // throws NullPointerException and any other type throws ClassCastException.
            setShowContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.FaqViewHolder Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setFaq(@Nullable com.app.android.magna.ui.model.Faq Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // executeBindings tests bit 0x2, notifyPropertyChanged(8) tells listeners the faq
            // property changed, and requestRebind defers the actual view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setShowContent(boolean ShowContent) {
        // Only stored; no bit is set and executeBindings never reads it, so this value changes no
        // view.
        this.mShowContent = ShowContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock lets a concurrent setFaq set a new bit
            // that the following rebind will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.model.Faq faq = mFaq;
        java.lang.String faqContent = null;
        java.lang.String faqTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null faq both strings stay null and both TextViews are cleared. Example:
                // invalidateAll then setFaq(f), with no pass in between, gives 0x8 | 0x2 = 0xa, so
                // one pass fills both texts from f.
                if (faq != null) {
                    // read faq.content
                    faqContent = faq.content();
                    // read faq.title
                    faqTitle = faq.title();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, faqContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, faqTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): faq
        flag 2 (0x4L): showContent
        flag 3 (0x8L): null
    flag mapping end*/
}
