/*
 * Implements the lost-card binding with a bitmask of dirty flags. The constructor maps the
 * inflated views into an indexed array, hands them to the parent, and marks everything dirty. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings later copies and
 * clears the mask under a lock. It then wires the email and hotline click listeners to the handler
 * and sets the spinner's visibility from networkProgress. Invalidation, lifecycle owner, pending
 * checks and execution are all forwarded to the included toolbar binding.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityLostMagnaCardBindingImpl extends ActivityLostMagnaCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the bindings array; the toolbar included in the root (slot 0) is placed
        // at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions get fixed slots 5 to 8, so the constructor can
        // read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_friends_layout, 5);
        sViewsWithIds.put(R.id.report_text, 6);
        sViewsWithIds.put(R.id.by_email_text, 7);
        sViewsWithIds.put(R.id.soon_text, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickHotlineNumberAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created once, on the first bind with a non-null handler, and reused
     * afterwards by resetting their target.
     */
    private OnClickListenerImpl1 mHandlerOnClickEmailAndroidViewViewOnClickListener;

    public ActivityLostMagnaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: 0 root, 1 spinner, 2 report number, 3 email, 4 toolbar
        // binding, 5 to 8 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLostMagnaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Makes the toolbar binding a child of this one, so its changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        // Clears the tags the layout used to locate bound views during mapping.
        this.email.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportNumber.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa check and the 0xc check in executeBindings, so both the
                // listeners and the visibility are rewritten.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This mask covers only this binding's own variables; the toolbar is checked
            // separately below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 27 are the ones the two setters pass to notifyPropertyChanged. Other ids
        // return false. For id 27 the value must be a non-null Boolean, because the cast unboxes
        // it.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.LostMagnaCardActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.LostMagnaCardActivity Handler) {
        // The field is written before the flag is set, because executeBindings reads the field
        // once it sees the flag.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass merge into one mask.
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other toolbar property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.activity.LostMagnaCardActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickHotlineNumberAndroidViewViewOnClickListener = null;
        int networkProgressViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerOnClickEmailAndroidViewViewOnClickListener = null;

        // 0xa is the handler bit (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null handler both listeners stay null, and the null is set on the views,
                // which removes their click handling.
                if (handler != null) {
                    // cached listeners are reused and bound to the current handler
                    handlerOnClickHotlineNumberAndroidViewViewOnClickListener = (((mHandlerOnClickHotlineNumberAndroidViewViewOnClickListener == null) ? (mHandlerOnClickHotlineNumberAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickHotlineNumberAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnClickEmailAndroidViewViewOnClickListener = (((mHandlerOnClickEmailAndroidViewViewOnClickListener == null) ? (mHandlerOnClickEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickEmailAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xc is the networkProgress bit (0x4) or full invalidation (0x8). For example, true gives
        // VISIBLE; false gives GONE, and the spinner then takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            if (networkProgress) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
                networkProgressViewVISIBLEViewGONE = networkProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    this.email.setOnClickListener(handlerOnClickEmailAndroidViewViewOnClickListener);
                    this.reportNumber.setOnClickListener(handlerOnClickHotlineNumberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; setValue replaces it, so one instance serves whatever handler is
         * current.
         */
        private com.app.android.magna.ui.activity.LostMagnaCardActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue hands back null
            // for a null handler.
            this.value.onClickHotlineNumber(arg0); 
        }
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.LostMagnaCardActivity value) {
            this.value = value;
            // Returns null for a null handler, so the caller sets no listener instead of one
            // holding a null target.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LostMagnaCardActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the handler's email action.
            this.value.onClickEmail(arg0); 
        }
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.LostMagnaCardActivity value) {
            this.value = value;
            // Same null rule as the hotline stub: no handler means no listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): networkProgressViewVISIBLEViewGONE
        flag 5 (0x20L): networkProgressViewVISIBLEViewGONE
    flag mapping end*/
}
