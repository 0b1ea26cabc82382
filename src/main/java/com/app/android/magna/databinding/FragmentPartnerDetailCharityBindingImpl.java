/*
 * Binds a partner charity detail screen's state to its views: the text, visibility and click
 * listeners of the donation form, the success panel, the terms section and the share icons, plus
 * an included toolbar. Each setter stores a value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose inputs changed. Bit 0x1000 is the full-refresh bit set by invalidateAll, and it is
 * part of every mask, so a full refresh recomputes every view. Clicks are sent to
 * PartnerDetailCharityFragment through seven small listener classes that the binding reuses.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.view.CenterDrawableButton;

public class FragmentPartnerDetailCharityBindingImpl extends FragmentPartnerDetailCharityBinding  {

    /**
     * Describes the one included layout: the toolbar layout sits inside the root view at index 0,
     * and its binding is stored at index 18 of the 32-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 19 to 31 for views that are looked up by id but that no
     * expression in this class updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 32 must match the count passed to mapBindings and the highest index used in the
        // constructor, which is 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_non_shadow"},
            new int[] {18},
            new int[] {R.layout.layout_toolbar_non_shadow});
        // These slots are only handed to the superclass constructor as fields; executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 19);
        sViewsWithIds.put(R.id.image_reward, 20);
        sViewsWithIds.put(R.id.partners_cover_image, 21);
        sViewsWithIds.put(R.id.redeem_desc, 22);
        sViewsWithIds.put(R.id.expiry, 23);
        sViewsWithIds.put(R.id.amount_of_magna_points, 24);
        sViewsWithIds.put(R.id.edit_point_layout, 25);
        sViewsWithIds.put(R.id.redeem_point_edittext, 26);
        sViewsWithIds.put(R.id.points_text, 27);
        sViewsWithIds.put(R.id.conversion_rate, 28);
        sViewsWithIds.put(R.id.reward_success, 29);
        sViewsWithIds.put(R.id.merchant_image, 30);
        sViewsWithIds.put(R.id.donation_success_title, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * The mboundView fields hold views that have no public field in the superclass but do get
     * visibility or text updates in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // listeners
    private OnClickListenerImpl buyMagnaPointsListener;
    /**
     * Each listener is created once on first need and then re-pointed at the current handler, so a
     * rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 viewTransactionListener;
    private OnClickListenerImpl2 donateListener;
    private OnClickListenerImpl3 twitterListener;
    private OnClickListenerImpl4 fbListener;
    private OnClickListenerImpl5 termsListener;
    private OnClickListenerImpl6 instagramListener;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 32 views of the inflated root in one mapBindings pass, then hands the array to
     * the private constructor.
     */
    public FragmentPartnerDetailCharityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only slot 0, the toolbar
     * binding, is observed (see onFieldChange).
     */
    private FragmentPartnerDetailCharityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutToolbarNonShadowBinding) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[14]
            , (TextView) bindings[31]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[23]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[30]
            , (ImageView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (EditText) bindings[26]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (CenterDrawableButton) bindings[17]
            );
        // Registers the included toolbar binding as a child so that its own bindings run with this
        // one.
        setContainedBinding(this.actionBar);
        // Clears the tag on each bound view once the view is stored, so the lookup marker does not
        // stay on the view.
        this.buyMagnaPoints.setTag(null);
        this.conversionRateText.setTag(null);
        this.countryText.setTag(null);
        this.detailLayout.setTag(null);
        this.donateButton.setTag(null);
        this.fbIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardDetail.setTag(null);
        this.shareIconLayout.setTag(null);
        this.termsConditionInfo.setTag(null);
        this.termsConditionsTitle.setTag(null);
        this.twitterIcon.setTag(null);
        this.viewInTransactionButton.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x1000, which every mask in executeBindings tests, so the
     * next pass recomputes every view. The included toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included toolbar still has
     * changes to apply.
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
     * Dispatches a numeric variable id to the matching typed setter and returns false for ids this
     * layout does not declare. The casts unbox primitives, so a null or wrongly typed value for
     * points or for one of the boolean variables throws instead of being ignored.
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
        else if (31 == variableId) {
            setPointsText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.PartnerDetailCharityFragment) variable);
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
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            // Unknown id: nothing is stored, and the caller learns this from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so both donation strings are rebuilt, for example the donate button text in
     * masks 0x100a and 0x140a.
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
     * Sets bit 0x4, which only the loading spinner's visibility depends on.
     */
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPointsText(@Nullable java.lang.String PointsText) {
        this.mPointsText = PointsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }
    /**
     * Sets bit 0x20. On the next pass all seven click listeners are re-pointed at this handler, or
     * cleared if it is null.
     */
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.PartnerDetailCharityFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which controls three views that become INVISIBLE, not GONE, when this value
     * is false.
     */
    public void setIsRedeem(boolean IsRedeem) {
        this.mIsRedeem = IsRedeem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which switches between the success panel and the scroll view.
     */
    public void setIsRedeemSuccess(boolean IsRedeemSuccess) {
        this.mIsRedeemSuccess = IsRedeemSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTermsClicked(boolean TermsClicked) {
        this.mTermsClicked = TermsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included toolbar so that its live bindings share the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar binding, the only observed field. Changes from any other id
     * are ignored by returning false.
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
     * fieldId 0 means the toolbar object as a whole changed. Bit 0x1 is recorded and true is
     * returned to report the change as relevant; other field ids are ignored.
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
     * The dirty bits are read and cleared together under the lock, so a setter running during this
     * pass sets a bit that the next pass will see rather than one that is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each pass works on a single snapshot even if a
        // setter runs at the same time.
        double points = mPoints;
        boolean networkProgress = mNetworkProgress;
        java.lang.String pointsText = mPointsText;
        com.app.android.magna.ui.fragment.PartnerDetailCharityFragment handler = mHandler;
        java.lang.String country = mCountry;
        boolean isRedeem = mIsRedeem;
        boolean isRedeemSuccess = mIsRedeemSuccess;
        boolean termsClicked = mTermsClicked;
        java.lang.String title = mTitle;
        java.lang.String currency = mCurrency;
        java.lang.String donateTextPointsPointsText = null;
        java.lang.String donationSuccessMessage = null;
        int networkProgressVisibility = 0;
        OnClickListenerImpl handlerOnBuyMagnaPoints = null;
        OnClickListenerImpl1 handlerOnClickViewTransaction = null;
        OnClickListenerImpl2 handlerOnClickDonate = null;
        OnClickListenerImpl3 handlerOnClickTwitter = null;
        OnClickListenerImpl4 handlerOnClickFb = null;
        OnClickListenerImpl5 handlerOnClickTerms = null;
        OnClickListenerImpl6 handlerOnClickInstagram = null;
        java.lang.String countryTxtCountry = null;
        int isRedeemVisibleInvisible = 0;
        int isRedeemSuccessVisibleGone = 0;
        int isRedeemSuccessGoneVisible = 0;
        int termsClickedVisibleGone = 0;
        java.lang.String conversionRateFormatCurrency = null;

        // Mask 0x140a combines points (0x2), pointsText (0x8), title (0x400) and the full-refresh
        // bit. For example, setTitle alone gives 0x400, which matches here but not the inner
        // 0x100a check, so only the success message is rebuilt.
        if ((dirtyFlags & 0x140aL) != 0) {
            // The donate button text does not use the title, so its mask leaves out bit 0x400.
            if ((dirtyFlags & 0x100aL) != 0) {
                donateTextPointsPointsText = donateButton.getResources().getString(R.string.donate_text, points, pointsText);
            }
            // The format arguments are points (a double), pointsText and title. The resource
            // string decides how they are rendered.
            donationSuccessMessage = mboundView16.getResources().getString(R.string.donation_success_message, points, pointsText, title);
        }
        // Mask 0x1004 covers networkProgress (0x4). The bits added to dirtyFlags inside this block
        // are not tested later in the method.
        if ((dirtyFlags & 0x1004L) != 0) {
if ((dirtyFlags & 0x1004L) != 0) {
if (networkProgress) {
dirtyFlags |= 0x100000L;
}
else {
dirtyFlags |= 0x80000L;
}
}
            // GONE removes the spinner from the layout instead of only hiding it.
            networkProgressVisibility = networkProgress ? View.VISIBLE : View.GONE;
        }
        // With a null handler the listener locals stay null, so the later setOnClickListener calls
        // clear every click target.
        if ((dirtyFlags & 0x1020L) != 0 && handler != null) {
            handlerOnBuyMagnaPoints = ((buyMagnaPointsListener == null) ? (buyMagnaPointsListener = new OnClickListenerImpl()) : buyMagnaPointsListener).setValue(handler);
            handlerOnClickViewTransaction = ((viewTransactionListener == null) ? (viewTransactionListener = new OnClickListenerImpl1()) : viewTransactionListener).setValue(handler);
            handlerOnClickDonate = ((donateListener == null) ? (donateListener = new OnClickListenerImpl2()) : donateListener).setValue(handler);
            handlerOnClickTwitter = ((twitterListener == null) ? (twitterListener = new OnClickListenerImpl3()) : twitterListener).setValue(handler);
            handlerOnClickFb = ((fbListener == null) ? (fbListener = new OnClickListenerImpl4()) : fbListener).setValue(handler);
            handlerOnClickTerms = ((termsListener == null) ? (termsListener = new OnClickListenerImpl5()) : termsListener).setValue(handler);
            handlerOnClickInstagram = ((instagramListener == null) ? (instagramListener = new OnClickListenerImpl6()) : instagramListener).setValue(handler);
        }
        // Runs only for country (0x40) or a full refresh; the country is formatted into the
        // country_txt string.
        if ((dirtyFlags & 0x1040L) != 0) {
            countryTxtCountry = countryText.getResources().getString(R.string.country_txt, country);
        }
        // Mask 0x1080 is isRedeem. The result is applied to three views: mboundView10,
        // rewardDetail and shareIconLayout.
        if ((dirtyFlags & 0x1080L) != 0) {
if ((dirtyFlags & 0x1080L) != 0) {
if (isRedeem) {
dirtyFlags |= 0x4000L;
}
else {
dirtyFlags |= 0x2000L;
}
}
            // read isRedeem ? View.VISIBLE : View.INVISIBLE
            isRedeemVisibleInvisible = isRedeem ? View.VISIBLE : View.INVISIBLE;
        }
        // One isRedeemSuccess value gives two opposite visibilities. When it is true the success
        // panel shows and the scroll view is removed; when it is false the reverse holds.
        if ((dirtyFlags & 0x1100L) != 0) {
if ((dirtyFlags & 0x1100L) != 0) {
if (isRedeemSuccess) {
dirtyFlags |= 0x40000L | 0x400000L;
}
else {
dirtyFlags |= 0x20000L | 0x200000L;
}
}
            // read isRedeemSuccess ? View.VISIBLE : View.GONE
            isRedeemSuccessVisibleGone = isRedeemSuccess ? View.VISIBLE : View.GONE;
            // read isRedeemSuccess ? View.GONE : View.VISIBLE
            isRedeemSuccessGoneVisible = isRedeemSuccess ? View.GONE : View.VISIBLE;
        }
        // Mask 0x1200 is termsClicked, which shows or removes the terms information text.
        if ((dirtyFlags & 0x1200L) != 0) {
if ((dirtyFlags & 0x1200L) != 0) {
if (termsClicked) {
dirtyFlags |= 0x10000L;
}
else {
dirtyFlags |= 0x8000L;
}
}
            // read termsClicked ? View.VISIBLE : View.GONE
            termsClickedVisibleGone = termsClicked ? View.VISIBLE : View.GONE;
        }
        // Mask 0x1800 is currency, which is formatted into the conversion_rate string.
        if ((dirtyFlags & 0x1800L) != 0) {
            conversionRateFormatCurrency = conversionRateText.getResources().getString(R.string.conversion_rate, currency);
        }

        // Listeners are applied in a second phase, after every value has been computed, and under
        // the same mask that chose whether to compute them.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.buyMagnaPoints.setOnClickListener(handlerOnBuyMagnaPoints);
            this.donateButton.setOnClickListener(handlerOnClickDonate);
            this.fbIcon.setOnClickListener(handlerOnClickFb);
            this.instagramIcon.setOnClickListener(handlerOnClickInstagram);
            this.termsConditionsTitle.setOnClickListener(handlerOnClickTerms);
            this.twitterIcon.setOnClickListener(handlerOnClickTwitter);
            this.viewInTransactionButton.setOnClickListener(handlerOnClickViewTransaction);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.conversionRateText, conversionRateFormatCurrency);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryTxtCountry);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            TextViewBindingAdapter.setText(this.donateButton, donateTextPointsPointsText);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.loadingSpinner.setVisibility(networkProgressVisibility);
        }
        // All three redeem views share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView10.setVisibility(isRedeemVisibleInvisible);
            this.rewardDetail.setVisibility(isRedeemVisibleInvisible);
            this.shareIconLayout.setVisibility(isRedeemVisibleInvisible);
        }
        // The two opposite values keep exactly one of mboundView15 and mboundView2 visible at a
        // time.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.mboundView15.setVisibility(isRedeemSuccessVisibleGone);
            this.mboundView2.setVisibility(isRedeemSuccessGoneVisible);
        }
        if ((dirtyFlags & 0x140aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, donationSuccessMessage);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.termsConditionInfo.setVisibility(termsClickedVisibleGone);
        }
        // Runs the included toolbar's pending bindings at the end of this pass, because that work
        // is not covered by this class's dirty bits.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks. It is replaced on each rebind where the handler
         * changed.
         */
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Returns null for a null fragment, so the caller gets no listener instead of one that
         * would fail when clicked.
         */
        public OnClickListenerImpl6 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInstagram(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Used for the terms title.
         */
        public OnClickListenerImpl5 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTerms(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Attached to the Facebook
         * icon.
         */
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFb(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Attached to the Twitter icon.
         */
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwitter(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Attached to the donate
         * button, whose text comes from points and pointsText.
         */
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDonate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Attached to the
         * view-in-transaction button.
         */
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewTransaction(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value;
        /**
         * Follows the same null-to-null rule as the other listeners. Attached to the buy-points
         * view and sends clicks to onBuyMagnaPoints.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.PartnerDetailCharityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyMagnaPoints(arg0); 
        }
    }

}
