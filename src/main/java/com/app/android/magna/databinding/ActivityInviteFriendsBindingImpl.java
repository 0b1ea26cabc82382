/*
 * Binds the invite-friends screen's views to an InviteFriendsActivity handler and a
 * networkProgress flag, using a long of dirty bits to track which inputs changed. Each setter
 * stores its value, sets its bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the lock. It then re-creates the click listeners when the handler or
 * full-invalidate bit is set, and recomputes spinner visibility when the progress or
 * full-invalidate bit is set. The included toolbar binding is kept in step: invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to it.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array that mapBindings fills: the root at 0, the four
        // views with tags cleared below at 1 to 4, the included toolbar at 5 and the id-looked-up
        // views at 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
                new String[] {"layout_toolbar"},
                new int[] {5},
                new int[] {com.app.android.magna.R.layout.layout_toolbar});
        // Views found by resource id rather than by binding tag, each mapped to its fixed slot in
        // the bindings array; none of them has a bound expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.image_layout, 6);
        sViewsWithIds.put(com.app.android.magna.R.id.logo, 7);
        sViewsWithIds.put(com.app.android.magna.R.id.container_default, 8);
        sViewsWithIds.put(com.app.android.magna.R.id.frnd_email_edittext_default, 9);
        sViewsWithIds.put(com.app.android.magna.R.id.container, 10);
        sViewsWithIds.put(com.app.android.magna.R.id.action_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl addClickListener;
    /**
     * The three listener holders are each created once, on the first pass with a non-null handler,
     * and reused on later passes with only their handler reference replaced.
     */
    @Nullable
    private OnClickListenerImpl1 inviteClickListener;
    @Nullable
    private OnClickListenerImpl2 cancelClickListener;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array that the private
     * constructor then casts into typed fields.
     */
    public ActivityInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: only the included toolbar, watched as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Registers the toolbar as a child binding so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.actionBar);
        this.addFrnd.setTag(null);
        this.cancel.setTag(null);
        this.inviteButton.setTag(null);
        this.loadingSpinner.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Forces the first pass to apply every expression, because bit 0x8 is part of both the 0xa
        // and 0xc masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-invalidate bit, and both masks test it,
                // so listeners and spinner visibility are all reapplied.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar keeps its own state; pending work there
        // also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 27 are the binding ids for handler and networkProgress; any other id leaves the
        // binding untouched and returns false.
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.InviteFriendsActivity) variable);
        }
        else if (27 == variableId) {
            // The unboxing cast means a null value for id 27 throws NullPointerException.
            setNetworkProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.InviteFriendsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask, so a new handler rebuilds all three click listeners
            // on the next pass but leaves the spinner alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so a progress change touches spinner visibility
            // but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar runs under the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true asks for a rebind; 0x1 is in neither
        // mask, so it leads only to executeBindingsOn(actionBar).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses one consistent pair of values even if a
        // setter runs meanwhile.
        com.app.android.magna.ui.activity.InviteFriendsActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener activityInviteFriendsAddFrndAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityInviteFriendsInviteButtonAndroidViewViewOnClickListener = null;
        int loadingSpinnerVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.view.View.OnClickListener activityInviteFriendsCancelAndroidViewViewOnClickListener = null;

        // 0xa is handler (0x2) or full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the three listeners stay null, so the buttons below have
                // their click listeners removed.
                if (handler != null) {
                    // read handler::onClickAdd
                    android.view.View.OnClickListener activityInviteFriendsAddFrndAndroidViewViewOnClickListener1 = ((addClickListener == null) ? (addClickListener = new OnClickListenerImpl()) : addClickListener).setValue(handler);

                    activityInviteFriendsAddFrndAndroidViewViewOnClickListener = activityInviteFriendsAddFrndAndroidViewViewOnClickListener1;
                    // read handler::onClickInvite
                    android.view.View.OnClickListener activityInviteFriendsInviteButtonAndroidViewViewOnClickListener1 = ((inviteClickListener == null) ? (inviteClickListener = new OnClickListenerImpl1()) : inviteClickListener).setValue(handler);

                    activityInviteFriendsInviteButtonAndroidViewViewOnClickListener = activityInviteFriendsInviteButtonAndroidViewViewOnClickListener1;
                    // read handler::onClickCancel
                    android.view.View.OnClickListener activityInviteFriendsCancelAndroidViewViewOnClickListener1 = ((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl2()) : cancelClickListener).setValue(handler);

                    activityInviteFriendsCancelAndroidViewViewOnClickListener = activityInviteFriendsCancelAndroidViewViewOnClickListener1;
                }


        }
        // 0xc is networkProgress (0x4) or full invalidate (0x8); for example
        // setNetworkProgress(true) leaves 0x4 set and the spinner becomes VISIBLE, while false
        // makes it GONE and removes it from layout.
        if ((dirtyFlags & 0xcL) != 0) {



                    if(networkProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                // read (networkProgress) ? View.VISIBLE : View.GONE
                loadingSpinnerVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the compute step, so the buttons are touched only when their listeners were
        // just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addFrnd.setOnClickListener(activityInviteFriendsAddFrndAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(activityInviteFriendsCancelAndroidViewViewOnClickListener);
            this.inviteButton.setOnClickListener(activityInviteFriendsInviteButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingSpinner.setVisibility(loadingSpinnerVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.InviteFriendsActivity value;
        /**
         * Returns null for a null handler so no listener gets installed; otherwise returns this
         * same instance, now pointed at the new handler.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.InviteFriendsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's onClickAdd with the clicked view.
            this.value.onClickAdd(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.InviteFriendsActivity value;
        /**
         * Same null-or-this contract as the add listener, used for the invite button.
         */
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.InviteFriendsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's onClickInvite.
            this.value.onClickInvite(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.InviteFriendsActivity value;
        /**
         * Same null-or-this contract, used for the cancel button.
         */
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.activity.InviteFriendsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the handler's onClickCancel.
            this.value.onClickCancel(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
