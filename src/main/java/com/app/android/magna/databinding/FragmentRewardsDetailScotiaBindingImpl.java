/*
 * Binds the rewards detail layout to a RewardsDetailScotiaFragment handler and an image-loading
 * flag, wiring five click targets and setting the visibility of a loading image. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The included toolbar binding is kept in step: invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are all passed on to it. Each click listener is a small
 * holder that is created once, retargeted at the current handler and forwards the click to one
 * handler method.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRewardsDetailScotiaBindingImpl extends FragmentRewardsDetailScotiaBinding  {

    /**
     * Describes the one included toolbar layout, which sits inside the view at binding slot 0 and
     * whose binding goes into slot 7 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {7},
            new int[] {com.app.android.magna.R.layout.layout_toolbar_non_shadow});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 12, so together with the tagged views and the include at slot 7 they fill all 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.main_content, 8);
        sViewsWithIds.put(com.app.android.magna.R.id.image_reward, 9);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_offer_image, 10);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_detail, 11);
        sViewsWithIds.put(com.app.android.magna.R.id.redeem_desc, 12);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickInstagramAndroidViewViewOnClickListener;
    /**
     * There is one cached holder per click target, created the first time a non-null handler is
     * bound and reused after that; only its target changes. The mapping is Impl to instagramIcon,
     * Impl1 to twitterIcon, Impl2 to fbIcon, Impl3 to shareIconLayout and Impl4 to applyButton.
     */
    private OnClickListenerImpl1 mHandlerOnClickTwitterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickFbAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerShareImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnClickApplyAndroidViewViewOnClickListener;
    // dirty bits: actionBar 0x1, imageLoading 0x2, handler 0x4, everything 0x10
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the 13-slot array of views and the
     * include binding, which the private constructor casts into the typed fields.
     */
    public FragmentRewardsDetailScotiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsDetailScotiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and its only entry, field 0, is the
        // toolbar, which matches the single case in onFieldChange. The slot indices in the casts
        // must match the ones mapBindings used, for example slot 6 is the Button and slot 7 the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the toolbar binding as a child, so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.actionBar);
        // Clears the tags that mapBindings used to locate views with binding expressions, which
        // leaves the tag free on these views.
        this.applyButton.setTag(null);
        this.detailLayout.setTag(null);
        this.fbIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.loadingImage.setTag(null);
        this.shareIconLayout.setTag(null);
        this.twitterIcon.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind. Until then mDirtyFlags still holds -1, with every bit
        // set, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. The everything bit 0x10 lies inside
                // both masks used by executeBindings, 0x12 and 0x14, so this one bit refreshes
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately; its views are
        // bound through executeBindingsOn at the end of executeBindings.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock the setters use to write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter and returns false for any id this layout does not
        // handle. Ids 12 and 27 unbox a boolean, so passing null or another boxed type for them
        // throws.
        boolean variableSet = true;
        if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings recompute the loading image visibility, and
     * notifyPropertyChanged(12) informs property-change callbacks registered on this binding.
     */
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings retarget all five click listeners, or clear all five when
     * Handler is null.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered through setContainedBinding; it is the only
        // local field, since the constructor passes a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarNonShadowBinding ActionBar, int fieldId) {
        // Only field id 0 is acted on, and any other id returns false without marking anything.
        // Returning true sets bit 0x1, which keeps hasPendingBindings true until the next
        // executeBindings clears the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty bits and clears them in one locked step, so a setter that runs during
        // binding sets fresh bits for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same handler
        // and flag.
        boolean imageLoading = mImageLoading;
        int imageLoadingVisibleGone = 0;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handler = mHandler;
        android.view.View.OnClickListener handlerOnClickInstagramAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handlerOnClickInstagramAndroidViewViewOnClickListenerValue = null;

        // 0x12 is the imageLoading bit 0x2 plus the everything bit 0x10. For example,
        // setImageLoading(true) sets 0x2, this test passes and the loading image becomes VISIBLE;
        // with false it becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if (imageLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (imageLoading) {
                imageLoadingVisibleGone = android.view.View.VISIBLE;
            } else {
                imageLoadingVisibleGone = android.view.View.GONE;
            }
        }
        android.view.View.OnClickListener handlerOnClickTwitterAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handlerOnClickTwitterAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener handlerOnClickFbAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handlerOnClickFbAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener handlerShareImageAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handlerShareImageAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener handlerOnClickApplyAndroidViewViewOnClickListener = null;
        com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment handlerOnClickApplyAndroidViewViewOnClickListenerValue = null;

        // 0x14 is the handler bit 0x4 plus the everything bit 0x10. With a non-null handler each
        // holder is created on first use and pointed at the current handler; with a null handler
        // every listener local stays null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (handler != null) {
                    // read handler::onClickInstagram(android.view.View)
                    handlerOnClickInstagramAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerOnClickInstagramAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickInstagramAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The return value of setValue is ignored here, and the cached holder itself
                    // is used as the listener.
                    mHandlerOnClickInstagramAndroidViewViewOnClickListener.setValue(handlerOnClickInstagramAndroidViewViewOnClickListenerValue);
                    handlerOnClickInstagramAndroidViewViewOnClickListener = mHandlerOnClickInstagramAndroidViewViewOnClickListener;
                    // read handler::onClickTwitter(android.view.View)
                    handlerOnClickTwitterAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerOnClickTwitterAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mHandlerOnClickTwitterAndroidViewViewOnClickListener.setValue(handlerOnClickTwitterAndroidViewViewOnClickListenerValue);
                    handlerOnClickTwitterAndroidViewViewOnClickListener = mHandlerOnClickTwitterAndroidViewViewOnClickListener;
                    // read handler::onClickFb(android.view.View)
                    handlerOnClickFbAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerOnClickFbAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickFbAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mHandlerOnClickFbAndroidViewViewOnClickListener.setValue(handlerOnClickFbAndroidViewViewOnClickListenerValue);
                    handlerOnClickFbAndroidViewViewOnClickListener = mHandlerOnClickFbAndroidViewViewOnClickListener;
                    // read handler::shareImage(android.view.View)
                    handlerShareImageAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerShareImageAndroidViewViewOnClickListener == null) {
                        mHandlerShareImageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    mHandlerShareImageAndroidViewViewOnClickListener.setValue(handlerShareImageAndroidViewViewOnClickListenerValue);
                    handlerShareImageAndroidViewViewOnClickListener = mHandlerShareImageAndroidViewViewOnClickListener;
                    // read handler::onClickApply(android.view.View)
                    handlerOnClickApplyAndroidViewViewOnClickListenerValue = handler;
                    if (mHandlerOnClickApplyAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    mHandlerOnClickApplyAndroidViewViewOnClickListener.setValue(handlerOnClickApplyAndroidViewViewOnClickListenerValue);
                    handlerOnClickApplyAndroidViewViewOnClickListener = mHandlerOnClickApplyAndroidViewViewOnClickListener;
                }
        }
        // Uses the same mask as the listener setup above. When the handler is null, all five views
        // are given a null listener, which removes any earlier one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.applyButton.setOnClickListener(handlerOnClickApplyAndroidViewViewOnClickListener);
            this.fbIcon.setOnClickListener(handlerOnClickFbAndroidViewViewOnClickListener);
            this.instagramIcon.setOnClickListener(handlerOnClickInstagramAndroidViewViewOnClickListener);
            this.shareIconLayout.setOnClickListener(handlerShareImageAndroidViewViewOnClickListener);
            this.twitterIcon.setOnClickListener(handlerOnClickTwitterAndroidViewViewOnClickListener);
        }
        // Skipped when only the handler or the toolbar changed, so the visibility is left as it
        // is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.loadingImage.setVisibility(imageLoadingVisibleGone);
        }
        // The toolbar's own pending bindings run on every pass, after this layout's views.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. It is replaced in place on each rebind, so the
         * views keep the same listener object.
         */
        private com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value;
        /**
         * Returns this for a non-null target and null otherwise, so a caller could use the result
         * directly as the listener.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickInstagram(view); 
        }
    }
    /**
     * This holder and the three below follow the same pattern as OnClickListenerImpl, each
     * forwarding the click view to a different handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTwitter(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFb(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.shareImage(view); 
        }
    }
    /**
     * This holder is the one attached to applyButton in executeBindings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value;
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.fragment.RewardsDetailScotiaFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickApply(view); 
        }
    }
}
