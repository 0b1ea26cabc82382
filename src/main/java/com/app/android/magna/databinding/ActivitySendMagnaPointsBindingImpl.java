/*
 * Binds the send-magna-points screen to a SendMagnaPointsActivity handler, a points value, a
 * pointstext string and a networkProgress flag. The constructor maps the inflated views into a
 * twenty-slot array, passes them to the abstract superclass, and calls invalidateAll so that the
 * first pass sets every view. Each setter sets its own bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then takes and clears the bits and recomputes three groups:
 * the button text, the four click listeners, and the two spinner visibilities. The included
 * toolbar binding is invalidated, given the lifecycle owner and rebound with this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivitySendMagnaPointsBindingImpl extends ActivitySendMagnaPointsBinding  {

    /**
     * Slot 0, the root, holds one layout_toolbar include whose binding is stored at slot 8 of the
     * twenty-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Views found only by id go into slots 9 to 19; tagged views take slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_friends_layout, 9);
        sViewsWithIds.put(R.id.magna_poster, 10);
        sViewsWithIds.put(R.id.desc_text, 11);
        sViewsWithIds.put(R.id.find_friends_edittext, 12);
        sViewsWithIds.put(R.id.send_points_layout, 13);
        sViewsWithIds.put(R.id.magna_poster2, 14);
        sViewsWithIds.put(R.id.name_text_view, 15);
        sViewsWithIds.put(R.id.enter_magna_points, 16);
        sViewsWithIds.put(R.id.edit_point_layout, 17);
        sViewsWithIds.put(R.id.magna_points_edittext, 18);
        sViewsWithIds.put(R.id.points_text, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerCancelSendPointsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerCancelFriendAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerFindFriendAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerSendPointsToFriendAndroidViewViewOnClickListener;

    public ActivitySendMagnaPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must cover every slot number above, including the include at 8 and the
        // id-only views up to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySendMagnaPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are in alphabetical field order, while slot numbers follow the
        // layout; for example, slot 2 becomes loginButton and slot 3 becomes cancel, so each cast
        // must stay matched to its position.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar as local field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.actionBar);
        // Tagged views have their layout tags cleared once they are held in fields.
        this.cancel.setTag(null);
        this.cancelSendPoints.setTag(null);
        this.loadingSpinner.setTag(null);
        this.loadingSpinner2.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendPointsButton.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the listeners, spinners and button text are set even
        // if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in all three masks in executeBindings, so setting only this
                // bit refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set or when the toolbar still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 30 = points, 32 = pointstext, 9 = handler, 27 = networkProgress
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30, 32, 9 and 27 match the setters below; any other id returns false so the caller
        // knows the variable is not part of this layout.
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (32 == variableId) {
            setPointstext((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.SendMagnaPointsActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            // Bit 0x2 affects only the send button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPointstext(@Nullable java.lang.String Pointstext) {
        this.mPointstext = Pointstext;
        synchronized(this) {
            // Bit 0x4 also affects only the send button text, which is formatted from both points
            // and pointstext.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.activity.SendMagnaPointsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 rebuilds all four click listeners on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean networkProgress) {
        this.mNetworkProgress = networkProgress;
        synchronized(this) {
            // Bit 0x10 updates both spinners on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding uses the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data-binding catch-all change id; it sets bit 0x1, and returning
            // true asks the base class for a rebind.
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
        // Takes and clears the flags under the lock, so a setter called during this pass sets a
        // bit for the next pass instead of losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double points = mPoints;
        java.lang.String pointstext = mPointstext;
        com.app.android.magna.ui.activity.SendMagnaPointsActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerCancelSendPointsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerCancelFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerFindFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSendPointsToFriendAndroidViewViewOnClickListener = null;
        java.lang.String handlerPointsIntAndroidStringSendMagnaPointshandlerPointsInt = null;
        int handlerNetworkProgressGoneVISIBLE = 0;

        // Mask 0x26 is points 0x2, pointstext 0x4 and full invalidate 0x20. The string resource is
        // formatted with the double and the string as its two arguments, so the text is rebuilt
        // whenever either of them changes.
        if ((dirtyFlags & 0x26L) != 0) {

            // read (@string/send_magna_points) (points) (pointstext)
            handlerPointsIntAndroidStringSendMagnaPointshandlerPointsInt = sendPointsButton.getResources().getString(R.string.send_magna_points, points, pointstext);
        }
        // Mask 0x28 is handler 0x8 plus full invalidate. With a null handler all four listeners
        // stay null, so the later setOnClickListener calls clear the clicks. Each listener object
        // is created once and reused, and only its target activity changes.
        if ((dirtyFlags & 0x28L) != 0) {

                if (handler != null) {
                    // read handler::cancelSendPoints
                    handlerCancelSendPointsAndroidViewViewOnClickListener = (((mHandlerCancelSendPointsAndroidViewViewOnClickListener == null) ? (mHandlerCancelSendPointsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCancelSendPointsAndroidViewViewOnClickListener).setValue(handler));
                    handlerCancelFriendAndroidViewViewOnClickListener = ((mHandlerCancelFriendAndroidViewViewOnClickListener == null) ? (mHandlerCancelFriendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerCancelFriendAndroidViewViewOnClickListener).setValue(handler);
                    handlerFindFriendAndroidViewViewOnClickListener = ((mHandlerFindFriendAndroidViewViewOnClickListener == null) ? (mHandlerFindFriendAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerFindFriendAndroidViewViewOnClickListener).setValue(handler);
                    handlerSendPointsToFriendAndroidViewViewOnClickListener = ((mHandlerSendPointsToFriendAndroidViewViewOnClickListener == null) ? (mHandlerSendPointsToFriendAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerSendPointsToFriendAndroidViewViewOnClickListener).setValue(handler);
            }
        }
        // Mask 0x30 is networkProgress 0x10 plus full invalidate. Example: after
        // setNetworkProgress(false) the flags are 0x10; 0x10 & 0x26 and 0x10 & 0x28 are both 0, so
        // only the spinners change, to GONE.
        if ((dirtyFlags & 0x30L) != 0) {


            boolean handlerNetworkProgress = false;

                // read networkProgress
                handlerNetworkProgress = networkProgress;
                if((dirtyFlags & 0x30L) != 0) {
                    if(handlerNetworkProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            handlerNetworkProgressGoneVISIBLE = ((handlerNetworkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // cancel runs cancelFriend, loginButton runs findFriend, and sendPointsButton runs
            // sendPointsToFriend.
            this.cancel.setOnClickListener(handlerCancelFriendAndroidViewViewOnClickListener);
            this.cancelSendPoints.setOnClickListener(handlerCancelSendPointsAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(handlerFindFriendAndroidViewViewOnClickListener);
            this.sendPointsButton.setOnClickListener(handlerSendPointsToFriendAndroidViewViewOnClickListener);
            // tryAgain shares the cancelSendPoints listener with the cancelSendPoints button, so
            // both views run the same handler method.
            this.tryAgain.setOnClickListener(handlerCancelSendPointsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both spinners always get the same visibility, derived from the one flag.
            this.loadingSpinner.setVisibility(handlerNetworkProgressGoneVISIBLE);
            this.loadingSpinner2.setVisibility(handlerNetworkProgressGoneVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Sets the text through the binding adapter helper rather than calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendPointsButton, handlerPointsIntAndroidStringSendMagnaPointshandlerPointsInt);
        }
        // The toolbar's pending bindings run after this layout's views are updated.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SendMagnaPointsActivity value;
        /**
         * Returns null for a null handler, so no listener is attached; otherwise it returns this
         * same instance, retargeted.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.SendMagnaPointsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cancelSendPoints; this object is attached to both
            // cancelSendPoints and tryAgain.
            this.value.cancelSendPoints(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SendMagnaPointsActivity value;
        /**
         * Same null rule as the other listeners; this one backs the cancel button.
         */
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.SendMagnaPointsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's cancelFriend.
            this.value.cancelFriend(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SendMagnaPointsActivity value;
        /**
         * Same null rule; this one backs loginButton.
         */
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.activity.SendMagnaPointsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's findFriend.
            this.value.findFriend(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.SendMagnaPointsActivity value;
        /**
         * Same null rule; this one backs sendPointsButton.
         */
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.activity.SendMagnaPointsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's sendPointsToFriend.
            this.value.sendPointsToFriend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
