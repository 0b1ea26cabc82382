/*
 * Implements the login screen's binding. The constructor maps the inflated tree into a 20-slot
 * array, passes the named views to the superclass, keeps five more views in local fields and marks
 * everything dirty so the first pass binds it all. Setting the handler or the progress flag sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock and updates only the views that depend on them. Each of eight small listener
 * classes forwards a click to one LoginActivity method; each is created once and reused on later
 * passes.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binds the login screen's links and buttons to the handler activity and shows the spinner while
 * networkProgress is set.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 19 of the bindings array; slots 0 to 9 hold the views found by
     * their layout tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id R.id.logo lands in bindings[10], which the constructor
        // casts to ImageView and passes up.
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.card_view_inner, 11);
        sViewsWithIds.put(R.id.login_layout, 12);
        sViewsWithIds.put(R.id.email_text_input_layout, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.password_text_input_layout, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.container_stay_forgot, 17);
        sViewsWithIds.put(R.id.check_stay_login, 18);
        sViewsWithIds.put(R.id.imageView, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView6 to mboundView9 are reachable only through these fields; they get the sign-up,
     * privacy-policy and two terms listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickActivateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerOnClickLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHandlerOnClickToolTipAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mHandlerOnClickSignUpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mHandlerOnClickPrivacyPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mHandlerOnClickTCJamaicaAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mHandlerOnClickTCTrinidadAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type expected in a slot; if the layout puts a different view type in
        // a slot, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once the views are found, and setRootTag then tags
        // the root so that bind can find this binding from the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.alreadyMember.setTag(null);
        this.forgotPassword.setTag(null);
        this.loadingSpinner.setTag(null);
        this.loginButton.setTag(null);
        this.toolTip.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Running invalidateAll here means the first executeBindings updates every listener and
        // the spinner, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable; 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so
                // both update blocks run, and with no handler every listener is set to null and
                // the spinner to GONE.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag not yet consumed counts as pending, including the all-ones starting value
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.app.android.magna.ui.activity.LoginActivity) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.activity.LoginActivity Handler) {
        // Stores the handler, marks bit 0x1, notifies property observers and schedules a rebind; a
        // null handler clears every click listener on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        // Marks bit 0x2, which affects only the spinner block, so toggling progress does not
        // rebuild any click listener.
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field can report a change
        // and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a single consistent handler
        // and flag.
        com.app.android.magna.ui.activity.LoginActivity handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        android.view.View.OnClickListener handlerOnClickActivateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickForgotPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickToolTipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSignUpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickPrivacyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickTCJamaicaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickTCTrinidadAndroidViewViewOnClickListener = null;

        // 0x5 is the handler bit plus the initial bit. For example, dirtyFlags of 0x2 after a
        // progress change gives 0x2 & 0x5 = 0, and the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each guarded step creates the cached listener if it is still null, then setValue
            // points it at this handler and returns it; with a null handler the locals stay null.
            if (handler != null) {
                // read handler::onClickActivate
                handlerOnClickActivateAndroidViewViewOnClickListener = (((mHandlerOnClickActivateAndroidViewViewOnClickListener == null) ? (mHandlerOnClickActivateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickActivateAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickForgotPassword
                handlerOnClickForgotPasswordAndroidViewViewOnClickListener = (((mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener == null) ? (mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickLogin
                handlerOnClickLoginAndroidViewViewOnClickListener = (((mHandlerOnClickLoginAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickLoginAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickToolTip
                handlerOnClickToolTipAndroidViewViewOnClickListener = (((mHandlerOnClickToolTipAndroidViewViewOnClickListener == null) ? (mHandlerOnClickToolTipAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickToolTipAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickSignUp
                handlerOnClickSignUpAndroidViewViewOnClickListener = (((mHandlerOnClickSignUpAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnClickSignUpAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickPrivacyPolicy
                handlerOnClickPrivacyPolicyAndroidViewViewOnClickListener = (((mHandlerOnClickPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnClickPrivacyPolicyAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickTCJamaica
                handlerOnClickTCJamaicaAndroidViewViewOnClickListener = (((mHandlerOnClickTCJamaicaAndroidViewViewOnClickListener == null) ? (mHandlerOnClickTCJamaicaAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnClickTCJamaicaAndroidViewViewOnClickListener).setValue(handler));
            }
            if (handler != null) {
                // read handler::onClickTCTrinidad
                handlerOnClickTCTrinidadAndroidViewViewOnClickListener = (((mHandlerOnClickTCTrinidadAndroidViewViewOnClickListener == null) ? (mHandlerOnClickTCTrinidadAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerOnClickTCTrinidadAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes whatever listener the view had, so a cleared handler
            // leaves these eight views without click actions.
            this.alreadyMember.setOnClickListener(handlerOnClickActivateAndroidViewViewOnClickListener);
            this.forgotPassword.setOnClickListener(handlerOnClickForgotPasswordAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(handlerOnClickLoginAndroidViewViewOnClickListener);
            this.toolTip.setOnClickListener(handlerOnClickToolTipAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerOnClickSignUpAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlerOnClickPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(handlerOnClickTCJamaicaAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerOnClickTCTrinidadAndroidViewViewOnClickListener);
        }
        // Zero is only a starting value; the block below replaces it whenever the assignment that
        // uses it runs.
        int networkProgressViewVISIBLEViewGONE = 0;

        // 0x6 is the progress bit plus the initial bit; true gives VISIBLE and false gives GONE,
        // so a hidden spinner takes no layout space.
        if ((dirtyFlags & 0x6L) != 0) {
            networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onClickActivate.
            this.value.onClickActivate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickForgotPassword; attached to forgotPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForgotPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLogin; attached to loginButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickToolTip; attached to toolTip.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToolTip(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickSignUp; attached to mboundView6.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSignUp(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPrivacyPolicy; attached to mboundView7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl5 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyPolicy(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickTCJamaica; attached to mboundView8.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl6 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTCJamaica(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickTCTrinidad; attached to mboundView9.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.activity.LoginActivity value;
        public OnClickListenerImpl7 setValue(com.app.android.magna.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTCTrinidad(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): networkProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
