/*
 * Implements the intro screen's binding. The constructor maps the inflated tree into a three-slot
 * array, passes the slider up, keeps the root and the button, and marks everything dirty.
 * setHandler sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock. When the handler bit or the initial bit is set, it attaches one reused listener that
 * sends button clicks to the handler's onLoginClick, or removes the listener when the handler is
 * null.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class ActivityLoginIntroBindingImpl extends ActivityLoginIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the slider is found by id, in slot 2; the root and the button fill slots 0 and 1
        // through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.slider, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnLoginClickAndroidViewViewOnClickListener;

    public ActivityLoginIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: one slot for each index from 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daimajia.slider.library.SliderLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable; 0x2 & 0x3 is non-zero, so the first pass sets
                // the button listener, or null, even before any handler is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the handler, is accepted; a value that is not a LoginIntroActivity fails the
        // cast.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.LoginIntroActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.LoginIntroActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Flags are copied and zeroed under the lock, so a setHandler call during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.LoginIntroActivity handler = mHandler;
        android.view.View.OnClickListener handlerOnLoginClickAndroidViewViewOnClickListener = null;

        // 0x3 is the handler bit or the initial bit; the cached listener is created on first use
        // and then retargeted with setValue.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onLoginClick
                handlerOnLoginClickAndroidViewViewOnClickListener = (((mHandlerOnLoginClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnLoginClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the button's earlier click action.
            this.mboundView1.setOnClickListener(handlerOnLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null handler, so the button never gets a listener without a
         * target.
         */
        private com.app.android.magna.ui.activity.LoginIntroActivity value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.LoginIntroActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
