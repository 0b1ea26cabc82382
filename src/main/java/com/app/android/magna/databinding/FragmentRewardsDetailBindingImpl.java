/*
 * Binds the rewards-detail layout to seven values held in fields inherited from
 * FragmentRewardsDetailBinding: points, merchant name, network and image loading flags, a
 * redeem-success flag, a terms flag and a RewardsDetailFragment handler. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies the property id and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * mask matches them. Click listeners are small cached adapter objects that pass each view's click
 * to one handler method. An included toolbar binding is kept in step: invalidation, the pending
 * check, the lifecycle owner and binding execution are all passed on to it.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Concrete binding built from an inflated root view; the public view fields it assigns and the
 * m-prefixed values its setters write are declared in the superclass, not here.
 */
public class FragmentRewardsDetailBindingImpl extends FragmentRewardsDetailBinding  {

    /**
     * Describes the single include: slot 0 (the root) contains layout_toolbar_non_shadow, and that
     * toolbar's binding lands in slot 14 of the 28-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 27; these views carry ids but no expressions, so they are only
     * handed to the superclass constructor and executeBindings never updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 must match the count passed to mapBindings in the public constructor, because slot
        // indices up to 27 are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The three arrays are parallel: for each include they give its tag name, its slot and its
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {14},
            new int[] {com.app.android.magna.R.layout.layout_toolbar_non_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.image_reward, 15);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_offer_image, 16);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_merchant_image, 17);
        sViewsWithIds.put(com.app.android.magna.R.id.share_icon_layout, 18);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_detail, 19);
        sViewsWithIds.put(com.app.android.magna.R.id.redeem_desc, 20);
        sViewsWithIds.put(com.app.android.magna.R.id.expiry, 21);
        sViewsWithIds.put(com.app.android.magna.R.id.insufficient_points, 22);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_success, 23);
        sViewsWithIds.put(com.app.android.magna.R.id.merchant_image, 24);
        sViewsWithIds.put(com.app.android.magna.R.id.rewards_success_title, 25);
        sViewsWithIds.put(com.app.android.magna.R.id.expiry_rewards_success, 26);
        sViewsWithIds.put(com.app.android.magna.R.id.magna_code, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * These two views have no superclass field, so they are held here; executeBindings shows
     * mboundView12 and hides the ScrollView mboundView2 when isRedeemSuccess is true, and does the
     * reverse when it is false.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // listeners
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl1 mHandlerOnClickRedeemAndroidViewViewOnClickListener;
    /**
     * One cached listener per click handler; each is created on first use in executeBindings and
     * afterwards only re-pointed with setValue, so a changed handler does not allocate new
     * listener objects.
     */
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl2 mHandlerOnClickTwitterAndroidViewViewOnClickListener;
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl3 mHandlerOnClickFbAndroidViewViewOnClickListener;
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl4 mHandlerOnClickTermsAndroidViewViewOnClickListener;
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl5 mHandlerOnClickInstagramAndroidViewViewOnClickListener;
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl6 mHandlerOnClickAddedToMyWalletAndroidViewViewOnClickListener;
    private com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and returns a 28-entry array of views plus the included
     * binding, indexed by the slots declared in the static block.
     */
    public FragmentRewardsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order; the 1 is the number of observed local
     * fields, which is the toolbar binding that onFieldChange receives as local field 0.
     */
    private FragmentRewardsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) bindings[14]
            , (com.app.android.magna.ui.view.CenterDrawableButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.actionBar);
        // Clears the tags that data-binding layouts place on bound views; this runs after
        // mapBindings has already read them.
        this.addToWalletButton.setTag(null);
        this.buyMagnaPoints.setTag(null);
        this.detailLayout.setTag(null);
        this.fbIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.loadingImage.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mainContent.setTag(null);
        // The two views without superclass fields are cast and stored from slots 12 and 2.
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.redeemButton.setTag(null);
        this.termsConditionInfo.setTag(null);
        this.termsConditionsTitle.setTag(null);
        this.twitterIcon.setTag(null);
        // Stores this binding as the root's tag so later lookups from the view can retrieve it.
        setRootTag(root);
        // Makes the first executeBindings refresh every expression, since 0x100 is part of every
        // mask it tests.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it, so it replaces the all-ones initial value of
     * mDirtyFlags and any pending bits; nothing is lost because every mask in executeBindings
     * includes 0x100. The toolbar is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar has pending work; only the read of
     * mDirtyFlags is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Generic entry used by data-binding code; the ids are the same numbers each typed setter
     * passes to notifyPropertyChanged. Primitive targets unbox the Object, so a null or wrongly
     * typed value throws NullPointerException or ClassCastException; an unknown id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (24 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RewardsDetailFragment) variable);
        }
        else if (18 == variableId) {
            setIsRedeemSuccess((boolean) variable);
        }
        else if (40 == variableId) {
            setTermsClicked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only the redeem button text (mask 0x112). Every setter here takes the same
     * four steps: store the value, set its bit under the lock, notify its property id, request a
     * rebind.
     */
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives loadingSpinner and mainContent visibility.
     */
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives loadingImage visibility.
     */
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rebuilds the redeem button text together with points; null is accepted and passed
     * to the string format.
     */
    public void setMerchantName(@Nullable String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x20 re-points all seven click listeners; a null handler removes them.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RewardsDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 swaps the visibility of mboundView12 and mboundView2.
     */
    public void setIsRedeemSuccess(boolean IsRedeemSuccess) {
        this.mIsRedeemSuccess = IsRedeemSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives termsConditionInfo visibility.
     */
    public void setTermsClicked(boolean TermsClicked) {
        this.mTermsClicked = TermsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Passed on so the included toolbar observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1; no mask in executeBindings tests 0x1, and the toolbar is handled by
     * executeBindingsOn on every pass regardless.
     */
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarNonShadowBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then reads the fields without holding it, so a
     * setter running meanwhile sets a fresh bit and requests another pass. The first group of
     * blocks computes values only for bits that are set; the second group applies them to views
     * with the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double points = mPoints;
        boolean networkProgress = mNetworkProgress;
        boolean imageLoading = mImageLoading;
        java.lang.String merchantName = mMerchantName;
        com.app.android.magna.ui.fragment.RewardsDetailFragment handler = mHandler;
        boolean isRedeemSuccess = mIsRedeemSuccess;
        boolean termsClicked = mTermsClicked;
        java.lang.String redeemButtonGetResourcesGetStringRedeemNowNuttonTextPointsMerchantName = null;
        int networkProgressViewGONEViewVISIBLE = 0;
        int networkProgressViewVISIBLEViewGONE = 0;
        int imageLoadingViewVISIBLEViewGONE = 0;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl handlerOnBuyMagnaPointsAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl1 handlerOnClickRedeemAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl2 handlerOnClickTwitterAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl3 handlerOnClickFbAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl4 handlerOnClickTermsAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl5 handlerOnClickInstagramAndroidViewViewOnClickListener = null;
        com.app.android.magna.databinding.FragmentRewardsDetailBindingImpl.OnClickListenerImpl6 handlerOnClickAddedToMyWalletAndroidViewViewOnClickListener = null;
        int isRedeemSuccessViewGONEViewVISIBLE = 0;
        int isRedeemSuccessViewVISIBLEViewGONE = 0;
        int termsClickedViewVISIBLEViewGONE = 0;

        // Example: after only setMerchantName, dirtyFlags is 0x10; 0x10 & 0x112 is 0x10, so the
        // text is rebuilt, while 0x10 & 0x104 is 0, so the spinner block is skipped. The string
        // resource is formatted with points as a double and merchantName, which may be null.
        if ((dirtyFlags & 0x112L) != 0) {
                // read redeemButton.getResources().getString(R.string.redeem_now_nutton_text, points, merchantName)
                redeemButtonGetResourcesGetStringRedeemNowNuttonTextPointsMerchantName = redeemButton.getResources().getString(R.string.redeem_now_nutton_text, points, merchantName);
        }
        // networkProgress true yields VISIBLE for the spinner and GONE for mainContent; false
        // yields the opposite.
        if ((dirtyFlags & 0x104L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (networkProgress) {
                        // These higher bits only record the chosen branch in the local copy;
                        // mDirtyFlags is not changed by them.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read networkProgress ? View.GONE : View.VISIBLE
                networkProgressViewGONEViewVISIBLE = ((networkProgress) ? (View.GONE) : (View.VISIBLE));
                // read networkProgress ? View.VISIBLE : View.GONE
                networkProgressViewVISIBLEViewGONE = ((networkProgress) ? (View.VISIBLE) : (View.GONE));
        }
        // imageLoading true yields VISIBLE for loadingImage, false yields GONE.
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (imageLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read imageLoading ? View.VISIBLE : View.GONE
                imageLoadingViewVISIBLEViewGONE = ((imageLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are built only for a non-null handler; otherwise the locals stay null and the
        // apply block below sets null listeners, removing earlier ones.
        if ((dirtyFlags & 0x120L) != 0) {
            if (handler != null) {
                // read handler::onBuyMagnaPoints
                handlerOnBuyMagnaPointsAndroidViewViewOnClickListener = ((mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener == null) ? (mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickRedeem
                handlerOnClickRedeemAndroidViewViewOnClickListener = ((mHandlerOnClickRedeemAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRedeemAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickRedeemAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickTwitter
                handlerOnClickTwitterAndroidViewViewOnClickListener = ((mHandlerOnClickTwitterAndroidViewViewOnClickListener == null) ? (mHandlerOnClickTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickTwitterAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickFb
                handlerOnClickFbAndroidViewViewOnClickListener = ((mHandlerOnClickFbAndroidViewViewOnClickListener == null) ? (mHandlerOnClickFbAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickFbAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickTerms
                handlerOnClickTermsAndroidViewViewOnClickListener = ((mHandlerOnClickTermsAndroidViewViewOnClickListener == null) ? (mHandlerOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnClickTermsAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickInstagram
                handlerOnClickInstagramAndroidViewViewOnClickListener = ((mHandlerOnClickInstagramAndroidViewViewOnClickListener == null) ? (mHandlerOnClickInstagramAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnClickInstagramAndroidViewViewOnClickListener).setValue(handler);
                // read handler::onClickAddedToMyWallet
                handlerOnClickAddedToMyWalletAndroidViewViewOnClickListener = ((mHandlerOnClickAddedToMyWalletAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAddedToMyWalletAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnClickAddedToMyWalletAndroidViewViewOnClickListener).setValue(handler);
            }
        }
        // isRedeemSuccess true yields VISIBLE for mboundView12 and GONE for the ScrollView
        // mboundView2.
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (isRedeemSuccess) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read isRedeemSuccess ? View.GONE : View.VISIBLE
                isRedeemSuccessViewGONEViewVISIBLE = ((isRedeemSuccess) ? (View.GONE) : (View.VISIBLE));
                // read isRedeemSuccess ? View.VISIBLE : View.GONE
                isRedeemSuccessViewVISIBLEViewGONE = ((isRedeemSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        // termsClicked affects only termsConditionInfo; termsConditionsTitle gets its click
        // listener from the handler block.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (termsClicked) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read termsClicked ? View.VISIBLE : View.GONE
                termsClickedViewVISIBLEViewGONE = ((termsClicked) ? (View.VISIBLE) : (View.GONE));
        }
        // All seven views are set in one block, so they always follow the same handler.
        if ((dirtyFlags & 0x120L) != 0) {
            this.addToWalletButton.setOnClickListener(handlerOnClickAddedToMyWalletAndroidViewViewOnClickListener);
            this.buyMagnaPoints.setOnClickListener(handlerOnBuyMagnaPointsAndroidViewViewOnClickListener);
            this.fbIcon.setOnClickListener(handlerOnClickFbAndroidViewViewOnClickListener);
            this.instagramIcon.setOnClickListener(handlerOnClickInstagramAndroidViewViewOnClickListener);
            this.redeemButton.setOnClickListener(handlerOnClickRedeemAndroidViewViewOnClickListener);
            this.termsConditionsTitle.setOnClickListener(handlerOnClickTermsAndroidViewViewOnClickListener);
            this.twitterIcon.setOnClickListener(handlerOnClickTwitterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.loadingImage.setVisibility(imageLoadingViewVISIBLEViewGONE);
        }
        // The two views get opposite values, so exactly one of the spinner and mainContent is
        // visible.
        if ((dirtyFlags & 0x104L) != 0) {
            this.loadingSpinner.setVisibility(networkProgressViewVISIBLEViewGONE);
            this.mainContent.setVisibility(networkProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView12.setVisibility(isRedeemSuccessViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isRedeemSuccessViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // Goes through TextViewBindingAdapter, which skips the update when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemButton, redeemButtonGetResourcesGetStringRedeemNowNuttonTextPointsMerchantName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.termsConditionInfo.setVisibility(termsClickedViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        /**
         * Returns itself for a non-null fragment and null otherwise, so executeBindings can pass
         * the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Calls onBuyMagnaPoints on the fragment most recently given to setValue.
            this.value.onBuyMagnaPoints(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickRedeem; Impl2 to Impl6 forward to
     * onClickTwitter, onClickFb, onClickTerms, onClickInstagram and onClickAddedToMyWallet.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickRedeem(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTwitter(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFb(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTerms(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl5 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickInstagram(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RewardsDetailFragment value;
        public OnClickListenerImpl6 setValue(com.app.android.magna.ui.fragment.RewardsDetailFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickAddedToMyWallet(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
