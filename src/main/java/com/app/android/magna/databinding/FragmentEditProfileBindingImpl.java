/*
 * Binds the edit-profile screen's views to three inputs: an image-loading flag, a network-progress
 * flag and an EditProfileFragment handler. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The two flags set the visibility of the two
 * progress bars, and the handler is wrapped in four reusable click listeners attached to four row
 * views. An included toolbar binding is registered as a child, and invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to it.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Describes the one included layout: the root in slot 0 includes layout_toolbar_non_shadow,
     * and its binding is placed in slot 7 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {7},
            new int[] {com.app.android.magna.R.layout.layout_toolbar_non_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.profile_scrollview, 8);
        sViewsWithIds.put(com.app.android.magna.R.id.profile_details, 9);
        sViewsWithIds.put(com.app.android.magna.R.id.profile_pic, 10);
        sViewsWithIds.put(com.app.android.magna.R.id.user_name, 11);
        sViewsWithIds.put(com.app.android.magna.R.id.email_text__layout, 12);
        sViewsWithIds.put(com.app.android.magna.R.id.email, 13);
        sViewsWithIds.put(com.app.android.magna.R.id.password_text_input_layout, 14);
        sViewsWithIds.put(com.app.android.magna.R.id.password, 15);
        sViewsWithIds.put(com.app.android.magna.R.id.phone_number, 16);
        sViewsWithIds.put(com.app.android.magna.R.id.phone_numbers, 17);
        sViewsWithIds.put(com.app.android.magna.R.id.address_text, 18);
        sViewsWithIds.put(com.app.android.magna.R.id.address, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private OnClickListenerImpl mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 toolbar change, 0x2 imageLoading, 0x4 handler, 0x8 networkProgress, 0x10
     * full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views and the included binding into a 20-slot array, indexed by the slots
        // set up in the static block, and passes it to the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is the toolbar binding from
        // slot 7. The other slots are cast to the view types the base class stores.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (CircleImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the toolbar binding as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.actionBar);
        // Clears the tags these views carried in the inflated layout, which mapBindings used to
        // put them in their slots.
        this.loadingImage.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every visibility and every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than OR-ing it in, replaces any pending bits with
                // 0x10. Each mask in executeBindings (0x12, 0x14, 0x18) contains 0x10, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar as well, so the executeBindingsOn call at the end of the next
        // pass rebuilds it too.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the toolbar itself still has pending
            // bindings.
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
        // Routes a variable id to its setter; these are the same ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false. A null value for either boolean id
        // throws when it is unboxed.
        boolean variableSet = true;
        if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.EditProfileFragment) variable);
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
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.EditProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarNonShadowBinding ActionBar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; any other id returns false and requests
        // nothing. The masks 0x12, 0x14 and 0x18 do not include 0x1, so this bit leads only to the
        // toolbar's own execution at the end of executeBindings.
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
        // Copying and clearing the bits under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step of this pass uses the same values.
        boolean imageLoading = mImageLoading;
        int ImageLoadingViewVISIBLEViewGONE = 0;
        com.app.android.magna.ui.fragment.EditProfileFragment handler = mHandler;
        boolean networkProgress = mNetworkProgress;
        int NetworkProgressViewVISIBLEViewGONE = 0;
        com.app.android.magna.databinding.FragmentEditProfileBindingImpl.OnClickListenerImpl handlerOnClickPhoneNumberAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentEditProfileBindingImpl.OnClickListenerImpl1 handlerOnClickAddressAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentEditProfileBindingImpl.OnClickListenerImpl2 handlerOnClickPasswordAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentEditProfileBindingImpl.OnClickListenerImpl3 handlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener = null;

        // 0x12 covers imageLoading (0x2) and full invalidation (0x10). Example: after
        // setImageLoading(true) alone the flags are 0x2, so this branch runs and loadingImage
        // becomes VISIBLE, while the handler and spinner branches are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (imageLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // read imageLoading ? View.VISIBLE : View.GONE
            ImageLoadingViewVISIBLEViewGONE = ((imageLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a handler change (0x4) or a full invalidation. Each listener is created once,
        // cached in its field and pointed at the current handler with setValue. If the handler is
        // null, the locals stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (handler != null) {
                    // read (OnClickListener) ((OnClickListener) (mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl()) : mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener).setValue(handler)
                    handlerOnClickPhoneNumberAndroidViewViewOnClickListener = (((mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl()) : mHandlerOnClickPhoneNumberAndroidViewViewOnClickListener).setValue(handler));
                    // read (OnClickListener) ((OnClickListener) (mHandlerOnClickAddressAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAddressAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl1()) : mHandlerOnClickAddressAndroidViewViewOnClickListener).setValue(handler)
                    handlerOnClickAddressAndroidViewViewOnClickListener = (((mHandlerOnClickAddressAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAddressAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl1()) : mHandlerOnClickAddressAndroidViewViewOnClickListener).setValue(handler));
                    // read (OnClickListener) ((OnClickListener) (mHandlerOnClickPasswordAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPasswordAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl2()) : mHandlerOnClickPasswordAndroidViewViewOnClickListener).setValue(handler)
                    handlerOnClickPasswordAndroidViewViewOnClickListener = (((mHandlerOnClickPasswordAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPasswordAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl2()) : mHandlerOnClickPasswordAndroidViewViewOnClickListener).setValue(handler));
                    // read (OnClickListener) ((OnClickListener) (mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl3()) : mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener).setValue(handler)
                    handlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener = (((mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener == null) ? (mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener = new FragmentEditProfileBindingImpl.OnClickListenerImpl3()) : mHandlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Works the same way for the spinner on 0x8 or 0x10: true maps to VISIBLE and false to
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (networkProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            // read networkProgress ? View.VISIBLE : View.GONE
            NetworkProgressViewVISIBLEViewGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is applied only under the mask that computed it, so a pass without those bits
        // leaves the view as it is instead of applying the placeholder 0.
        if ((dirtyFlags & 0x12L) != 0) {

            this.loadingImage.setVisibility(ImageLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.loadingSpinner.setVisibility(NetworkProgressViewVISIBLEViewGONE);
        }
        // mboundView3 goes to changing the profile photo, 4 to password, 5 to phone number and 6
        // to address. A null listener removes the view's current one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setOnClickListener(handlerOnClickChangeProfilePhotoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerOnClickPasswordAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnClickPhoneNumberAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerOnClickAddressAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whichever local bits were set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.EditProfileFragment value;
        /**
         * Returns null for a null handler, so the caller attaches no listener; a listener is
         * attached only while it holds a handler.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPhoneNumber(arg0);
        }
    }
    /**
     * Uses the same scheme as OnClickListenerImpl but passes clicks to onClickAddress.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.EditProfileFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddress(arg0);
        }
    }
    /**
     * Uses the same scheme but passes clicks to onClickPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.EditProfileFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPassword(arg0);
        }
    }
    /**
     * Uses the same scheme but passes clicks to onClickChangeProfilePhoto.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.EditProfileFragment value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangeProfilePhoto(arg0);
        }
    }
}
