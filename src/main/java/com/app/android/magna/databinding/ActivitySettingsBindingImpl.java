/*
 * Turns the handler variable of the settings layout into click listeners on the feedback and legal
 * rows. Setters record changes as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits; when the handler bit or the invalidate-all
 * bit is set, it rebuilds the listeners and attaches them. Two reusable listener objects hold the
 * current handler and forward each click to its onClickLegal or onClickFeedback method.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to their slots in the bindings array. Slots 0 to 2 (root,
        // feedback, legal) are not listed here and are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.line3, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickLegalAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first rebind that has a non-null
     * handler, and are then reused by calling setValue.
     */
    private OnClickListenerImpl1 mHandlerOnClickFeedbackAndroidViewViewOnClickListener;
    // Control Flags
    private long mDirtyFlags = -1L;
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an array of 8 slots: index 0 is the root, 1 is
        // feedback, 2 is legal, and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange rejecting every id.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags these views were found by, so the tags no longer carry binding data once
        // lookup is done.
        this.feedback.setTag(null);
        this.legal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings attaches listeners even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x5 mask that executeBindings
                // checks, so a full rebind rebuilds both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id setHandler later passes to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException here, and unknown ids return false so callers can tell nothing
        // was set.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.SettingsActivity) variable);
        }
        else if (27 == variableId) {
            // Unboxing a null Object into boolean throws NullPointerException.
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.SettingsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. For example, after setHandler the flags hold 0x1, and 0x1
            // & 0x5 is 1, so executeBindings rebuilds the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are handled by one pass.
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        // Stores the flag without setting a dirty bit. executeBindings reads only mHandler, so
        // this value changes no view here.
        this.mNetworkProgress = NetworkProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once, so the whole pass sees one value even if setHandler runs
        // meanwhile.
        com.app.android.magna.ui.activity.SettingsActivity handler = mHandler;
        com.app.android.magna.ui.activity.SettingsActivity handlerOnClickFeedbackAndroidMagnaUiActivitySettingsActivityJavaLangObject = null;
        com.app.android.magna.ui.activity.SettingsActivity handlerOnClickLegalAndroidMagnaUiActivitySettingsActivityJavaLangObject = null;
        android.view.View.OnClickListener handlerOnClickFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickLegalAndroidViewViewOnClickListener = null;

        // 0x5 combines the handler bit 0x1 and the invalidate-all bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x5 is 4, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                if (handler != null) {
                    // read handler::onClickFeedback
                    handlerOnClickFeedbackAndroidMagnaUiActivitySettingsActivityJavaLangObject = handler;
                    // read handler::onClickLegal
                    handlerOnClickLegalAndroidMagnaUiActivitySettingsActivityJavaLangObject = handler;
                }

                // read handler.onClickFeedback(...)
                if (handlerOnClickFeedbackAndroidMagnaUiActivitySettingsActivityJavaLangObject != null) {
                    // Reuses one listener object and creates it only on first need. setValue
                    // returns the listener itself for a non-null handler.
                    handlerOnClickFeedbackAndroidViewViewOnClickListener = (((mHandlerOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mHandlerOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickFeedbackAndroidViewViewOnClickListener).setValue(handlerOnClickFeedbackAndroidMagnaUiActivitySettingsActivityJavaLangObject));
                }
                // read handler.onClickLegal(...)
                if (handlerOnClickLegalAndroidMagnaUiActivitySettingsActivityJavaLangObject != null) {
                    handlerOnClickLegalAndroidViewViewOnClickListener = (((mHandlerOnClickLegalAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLegalAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickLegalAndroidViewViewOnClickListener).setValue(handlerOnClickLegalAndroidMagnaUiActivitySettingsActivityJavaLangObject));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the handler is null, both locals stay null, so these calls remove any click
            // listener from the two rows.
            this.feedback.setOnClickListener(handlerOnClickFeedbackAndroidViewViewOnClickListener);
            this.legal.setOnClickListener(handlerOnClickLegalAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SettingsActivity value;
        /**
         * Returns null for a null value, so the caller passes null to setOnClickListener rather
         * than a listener with no target.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the legal row to the handler, passing the clicked view.
            value.onClickLegal(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SettingsActivity value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the feedback row to the handler, passing the clicked view.
            value.onClickFeedback(arg0); 
        }
    }
}
