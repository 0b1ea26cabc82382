/*
 * Binds the Digicel top-up layout's views to a set of state values and click handlers. Each
 * tracking setter stores its value, sets one bit in mDirtyFlags under this object's lock and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose bits are set. The constructor finds every view once, through
 * mapBindings and a 36-slot array filled from the included toolbar layout and the id table in the
 * static block. The included toolbar binding is invalidated, given the lifecycle owner and rebound
 * together with this one.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class FragmentDigicelTopupBindingImpl extends FragmentDigicelTopupBinding  {

    /**
     * Describes the single included layout: the root in slot 0 contains the
     * layout_toolbar_non_shadow include, and that include's binding is placed in slot 19. The size
     * of 36 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 through 35 so mapBindings can place those views by id. These views
     * get no expression updates here and are only passed to the base constructor. The slots below
     * 19 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {19},
            new int[] {com.app.android.magna.R.layout.layout_toolbar_non_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.android.magna.R.id.main_content, 20);
        sViewsWithIds.put(com.app.android.magna.R.id.image_reward, 21);
        sViewsWithIds.put(com.app.android.magna.R.id.digicel_cover_image, 22);
        sViewsWithIds.put(com.app.android.magna.R.id.redeem_desc, 23);
        sViewsWithIds.put(com.app.android.magna.R.id.mobile_number_input, 24);
        sViewsWithIds.put(com.app.android.magna.R.id.edit_mobile_number_layout, 25);
        sViewsWithIds.put(com.app.android.magna.R.id.prefix_code, 26);
        sViewsWithIds.put(com.app.android.magna.R.id.mobile_number_edittext, 27);
        sViewsWithIds.put(com.app.android.magna.R.id.redeem_point_edittext, 28);
        sViewsWithIds.put(com.app.android.magna.R.id.points_text, 29);
        sViewsWithIds.put(com.app.android.magna.R.id.conversion_rate, 30);
        sViewsWithIds.put(com.app.android.magna.R.id.reward_success, 31);
        sViewsWithIds.put(com.app.android.magna.R.id.merchant_image, 32);
        sViewsWithIds.put(com.app.android.magna.R.id.rewards_success_title, 33);
        sViewsWithIds.put(com.app.android.magna.R.id.conversion_rate_success, 34);
        sViewsWithIds.put(com.app.android.magna.R.id.digicel_mobile_number, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * mboundView2 is the scroll view shown while no redeem success is displayed. mboundView14
     * above is its opposite, and mboundView7 below follows isRedeem. They have no public field and
     * are only toggled by executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private OnClickListenerImpl mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener;
    /**
     * These click listener objects are created on first use, cached and reused on later passes,
     * and each one forwards a click to the handler fragment.
     */
    private OnClickListenerImpl1 mHandlerOnClickViewInTransactionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickRedeemAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickTermsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills the 36-slot array, and the private constructor then unpacks
     * that array into typed fields.
     */
    public FragmentDigicelTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of locally observed fields, which is only the included toolbar (local
     * field 0 in onFieldChange). Each cast relies on mapBindings having put the expected view type
     * in that slot. A shifted slot fails here with ClassCastException.
     */
    private FragmentDigicelTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) bindings[19]
            , (com.app.android.magna.ui.view.CenterDrawableButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included toolbar binding to this one before the first invalidateAll runs.
        setContainedBinding(this.actionBar);
        // Clears the tags that were used to locate each bound view now that the view is held in a
        // field.
        this.addToWalletButton.setTag(null);
        this.amountOfMagnaPoints.setTag(null);
        this.buyMagnaPoints.setTag(null);
        this.conversionRateText.setTag(null);
        this.countryText.setTag(null);
        this.detailLayout.setTag(null);
        this.editPointLayout.setTag(null);
        this.inputDigicelMobileNumber.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pointsTopupSuccess.setTag(null);
        this.redeemButton.setTag(null);
        this.rewardDetail.setTag(null);
        this.successAmountText.setTag(null);
        this.successCountryText.setTag(null);
        this.termsConditionInfo.setTag(null);
        this.termsConditionsTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks every block dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x4000 on its own matches every mask
        // tested in executeBindings, so all blocks run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding keeps its own flags and must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has flags set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. The casts unbox, so passing null for a boolean or double id throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (32 == variableId) {
            setPointstext((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (45 == variableId) {
            setUsedPoints((double) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.DigicelTopupFragment) variable);
        }
        else if (2 == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsRedeem((boolean) variable);
        }
        else if (18 == variableId) {
            setIsRedeemSuccess((boolean) variable);
        }
        else if (40 == variableId) {
            setTermsClicked((boolean) variable);
        }
        else if (15 == variableId) {
            setIsFromRewards((boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every tracking setter keeps the same order: store the field, set its own bit under the lock
     * shared with executeBindings, notify observers with the variable id, then request a rebind.
     * points owns bit 0x2, which feeds the redeem button's text.
     */
    @Override
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set, no rebind is requested, and executeBindings never
     * reads mPointstext.
     */
    @Override
    public void setPointstext(@Nullable java.lang.String Pointstext) {
        this.mPointstext = Pointstext;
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
    /**
     * Only stores the value. executeBindings never reads mImageLoading.
     */
    @Override
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }
    /**
     * Bit 0x20 is set here and drives the points text on the success screen.
     */
    @Override
    public void setUsedPoints(double UsedPoints) {
        this.mUsedPoints = UsedPoints;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is set here, and on the next pass all four click listeners are pointed at the new
     * handler.
     */
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.DigicelTopupFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is set here, and both the entry and the success country lines are rebuilt from this
     * value.
     */
    @Override
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is set here and controls three views that are shown or hidden together.
     */
    @Override
    public void setIsRedeem(boolean IsRedeem) {
        this.mIsRedeem = IsRedeem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is set here and swaps the success view against the scroll view.
     */
    @Override
    public void setIsRedeemSuccess(boolean IsRedeemSuccess) {
        this.mIsRedeemSuccess = IsRedeemSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is set here and shows or removes the terms information.
     */
    @Override
    public void setTermsClicked(boolean TermsClicked) {
        this.mTermsClicked = TermsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is set here and hides the points amount and the point-entry layout.
     */
    @Override
    public void setIsFromRewards(boolean IsFromRewards) {
        this.mIsFromRewards = IsFromRewards;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings never reads mTitle.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    /**
     * Bit 0x2000 is set here and refills both conversion-rate texts.
     */
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarNonShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.app.android.magna.databinding.LayoutToolbarNonShadowBinding ActionBar, int fieldId) {
        // fieldId 0 means that all of the toolbar's properties changed. The bit 0x1 set here is
        // not tested by any block in executeBindings, and the toolbar is rebound by
        // executeBindingsOn at the end of every pass anyway.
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
        // Takes and clears the flags under the lock. A setter that runs after this point sets a
        // fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double points = mPoints;
        boolean networkProgress = mNetworkProgress;
        double usedPoints = mUsedPoints;
        com.app.android.magna.ui.fragment.DigicelTopupFragment handler = mHandler;
        java.lang.String country = mCountry;
        boolean isRedeem = mIsRedeem;
        boolean isRedeemSuccess = mIsRedeemSuccess;
        boolean termsClicked = mTermsClicked;
        boolean isFromRewards = mIsFromRewards;
        java.lang.String currency = mCurrency;
        // Each local is assigned only when its block's mask matches, and it is applied only under
        // that same mask. An unassigned default therefore never reaches a view.
        java.lang.String handlerTopuupwithRedeemButtonJavaLangStringDouble = null;
        int networkProgressVISIBLEGONE = 0;
        java.lang.String handlerTopupPointsTopupSuccessJavaLangStringDouble = null;
        OnClickListenerImpl handlerOnBuyMagnaPointsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickViewInTransactionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnClickRedeemAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnClickTermsAndroidViewViewOnClickListener = null;
        java.lang.String handlerCountryTxtCountryAndroidCountry = null;
        int isRedeemVISIBLEINVISIBLE = 0;
        int isRedeemSuccessVISIBLEGONEGONEVISIBLE = 0;
        int isRedeemSuccessGONEVISIBLEVISIBLEGONE = 0;
        int termsClickedVISIBLEGONE = 0;
        int isFromRewardsGONEVISIBLE = 0;
        java.lang.String currencyConversionRateandroidCurrency = null;
        java.lang.String handlerCountryTxtSuccessCountrySandroidCountry = null;
        java.lang.String currencyConversionRateSuccessandroidCurrency = null;


        // Each mask pairs one variable's bit with 0x4000, so a block runs after its own setter or
        // after invalidateAll. Example: after only setCountry the flags are 0x80. 0x80 & 0x4080 is
        // nonzero, so the country block runs. 0x80 & 0x4002 is zero, so the redeem button's text
        // is left unchanged.
        if ((dirtyFlags & 0x4002L) != 0) {
            // points is passed as a format argument to the topuup_with_text resource.
            handlerTopuupwithRedeemButtonJavaLangStringDouble = redeemButton.getResources().getString(R.string.topuup_with_text, points);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

                // GONE removes the spinner from the layout entirely while no request is running.
                networkProgressVISIBLEGONE = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            handlerTopupPointsTopupSuccessJavaLangStringDouble = pointsTopupSuccess.getResources().getString(R.string.topup_points, usedPoints);
        }
        // This block runs when the handler changes. If the handler became null, the four locals
        // stay null and the listener block further down clears the click listeners.
        if ((dirtyFlags & 0x4040L) != 0) {
            // listener stubs are created once and reused; without a handler they stay null
            if (handler != null) {
                if (mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener == null) {
                    mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null handler, setValue returns the cached object itself, so the same
                // listener is kept and only its target changes.
                handlerOnBuyMagnaPointsAndroidViewViewOnClickListener = mHandlerOnBuyMagnaPointsAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnClickViewInTransactionsAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickViewInTransactionsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnClickViewInTransactionsAndroidViewViewOnClickListener = mHandlerOnClickViewInTransactionsAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnClickRedeemAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickRedeemAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerOnClickRedeemAndroidViewViewOnClickListener = mHandlerOnClickRedeemAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnClickTermsAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                handlerOnClickTermsAndroidViewViewOnClickListener = mHandlerOnClickTermsAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // A single country value fills two different strings, one for the entry screen and one
            // for the success screen.
            handlerCountryTxtCountryAndroidCountry = countryText.getResources().getString(R.string.country_txt, country);
            handlerCountryTxtSuccessCountrySandroidCountry = successCountryText.getResources().getString(R.string.success_country_txt, country);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

                // INVISIBLE rather than GONE, so the mobile-number input and the views beside it
                // keep their space and the layout does not shift when redeem mode turns off.
                isRedeemVISIBLEINVISIBLE = ((isRedeem) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4200L) != 0) {

                // These two values are always opposite. On success mboundView14 shows and the
                // scroll view is removed; otherwise the reverse.
                isRedeemSuccessVISIBLEGONEGONEVISIBLE = ((isRedeemSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isRedeemSuccessGONEVISIBLEVISIBLEGONE = ((isRedeemSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4400L) != 0) {

                termsClickedVISIBLEGONE = ((termsClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // The mapping is inverted: coming from rewards hides the points amount and the
                // point-entry layout.
                isFromRewardsGONEVISIBLE = ((isFromRewards) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The same conversion_rate resource and currency fill both the entry and the success
            // rate texts.
            currencyConversionRateandroidCurrency = conversionRateText.getResources().getString(R.string.conversion_rate, currency);
            currencyConversionRateSuccessandroidCurrency = successAmountText.getResources().getString(R.string.conversion_rate, currency);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            // This block also runs with null listeners, which removes click handling from all four
            // views while no handler is set.
            this.addToWalletButton.setOnClickListener(handlerOnClickViewInTransactionsAndroidViewViewOnClickListener);
            this.buyMagnaPoints.setOnClickListener(handlerOnBuyMagnaPointsAndroidViewViewOnClickListener);
            this.redeemButton.setOnClickListener(handlerOnClickRedeemAndroidViewViewOnClickListener);
            this.termsConditionsTitle.setOnClickListener(handlerOnClickTermsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.amountOfMagnaPoints.setVisibility(isFromRewardsGONEVISIBLE);
            this.editPointLayout.setVisibility(isFromRewardsGONEVISIBLE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value causes no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversionRateText, currencyConversionRateandroidCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successAmountText, currencyConversionRateSuccessandroidCurrency);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, handlerCountryTxtCountryAndroidCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successCountryText, handlerCountryTxtSuccessCountrySandroidCountry);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.inputDigicelMobileNumber.setVisibility(isRedeemVISIBLEINVISIBLE);
            this.mboundView7.setVisibility(isRedeemVISIBLEINVISIBLE);
            this.rewardDetail.setVisibility(isRedeemVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            this.loadingSpinner.setVisibility(networkProgressVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.mboundView14.setVisibility(isRedeemSuccessVISIBLEGONEGONEVISIBLE);
            this.mboundView2.setVisibility(isRedeemSuccessGONEVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTopupSuccess, handlerTopupPointsTopupSuccessJavaLangStringDouble);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemButton, handlerTopuupwithRedeemButtonJavaLangStringDouble);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.termsConditionInfo.setVisibility(termsClickedVISIBLEGONE);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views are
        // set.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on the buy-points view. value holds the fragment that receives the click and
         * is replaced on each handler change.
         */
        private com.app.android.magna.ui.fragment.DigicelTopupFragment value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment value) {
            this.value = value;
            // Returning null for a null fragment means the caller installs no listener at all,
            // instead of one whose click would call through a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is installed, because setValue returns null
            // in every other case.
            this.value.onBuyMagnaPoints(arg0); 
        }
    }
    /**
     * Installed on the add-to-wallet button. It otherwise follows the same pattern as the
     * buy-points listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.DigicelTopupFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewInTransactions(arg0); 
        }
    }
    /**
     * Installed on the redeem button, using the same pattern.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.DigicelTopupFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRedeem(arg0); 
        }
    }
    /**
     * Installed on the terms title, using the same pattern.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.DigicelTopupFragment value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.DigicelTopupFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTerms(arg0); 
        }
    }
    /**
     * Starts with every bit set. Field initializers run right after super returns, so the
     * constructor's closing invalidateAll then replaces this value with 0x4000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
