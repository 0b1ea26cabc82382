/*
 * Implements the redeem screen binding. Each changed bindable value is recorded as a bit in one
 * dirty mask, and only the affected views are updated when executeBindings runs. Most setters
 * store their value, set their bit under the object lock, notify observers with their property id
 * and request a rebind; setVariable routes those same ids to the setters. executeBindings
 * snapshots and clears the mask, computes texts, visibilities and click listeners for the bits
 * that are set, and then applies them to the views. Click listeners are small reusable objects
 * that forward each click to the current RedeemFragment handler.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.android.magna.R;

public class FragmentRedeemBindingImpl extends FragmentRedeemBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views with no binding expression to slots 13 through 22 of the
        // bindings array, so mapBindings can place them by id. Slots 0 to 12 hold the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_layout, 13);
        sViewsWithIds.put(R.id.share_icon_layout, 14);
        sViewsWithIds.put(R.id.reward_detail, 15);
        sViewsWithIds.put(R.id.redeem_desc, 16);
        sViewsWithIds.put(R.id.expiry, 17);
        sViewsWithIds.put(R.id.amount_of_magna_points, 18);
        sViewsWithIds.put(R.id.edit_point_layout, 19);
        sViewsWithIds.put(R.id.redeem_point_edittext, 20);
        sViewsWithIds.put(R.id.points_text, 21);
        sViewsWithIds.put(R.id.conversion_rate, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView contentScrollView;
    /**
     * Kept private because only executeBindings touches it, setting its visibility together with
     * mainContent.
     */
    @NonNull
    private final android.widget.RelativeLayout innerLayout;
    // variables
    @Nullable
    private OnClickListenerImpl buyMagnaPointsListener;
    /**
     * Each listener object is created on the first bind that has a handler and is reused
     * afterwards; later binds only replace its target fragment.
     */
    @Nullable
    private OnClickListenerImpl1 redeemListener;
    @Nullable
    private OnClickListenerImpl2 twitterListener;
    @Nullable
    private OnClickListenerImpl3 fbListener;
    @Nullable
    private OnClickListenerImpl4 termsListener;
    @Nullable
    private OnClickListenerImpl5 instagramListener;
    /**
     * Uses one bit per bindable value plus 0x400 for a full refresh, as laid out in the flag
     * mapping at the end of the class. It starts as all ones so hasPendingBindings is true until
     * the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 23-slot array of views, which the private
     * constructor then hands to the base class.
     */
    public FragmentRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because onFieldChange observes nothing. The index in each cast must
     * match the slot mapBindings used for that view.
     */
    private FragmentRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on the views that carry binding expressions are cleared once mapBindings has
        // located them, which leaves the tag free for other use.
        this.buyMagnaPoints.setTag(null);
        this.conversionRateText.setTag(null);
        this.countryText.setTag(null);
        this.fbIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mainContent.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.contentScrollView.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[8];
        this.innerLayout.setTag(null);
        this.redeemButton.setTag(null);
        this.termsConditionInfo.setTag(null);
        this.termsConditionsTitle.setTag(null);
        this.twitterIcon.setTag(null);
        // setRootTag stores this binding on the root so a later bind or DataBindingUtil.getBinding
        // call on the same view finds it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x400 bit, which every mask in executeBindings includes, so the next pass
     * recomputes and applies every bound value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings clears the mask, so this returns false after a
     * pass until a setter or invalidateAll marks something again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric property id to its typed setter and returns false for ids this layout
     * does not use. The casts unbox double and boolean values, so passing null for ids 30, 27, 12
     * or 17 throws NullPointerException, and passing a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPoints((double) variable);
        }
        else if (32 == variableId) {
            setPointstext((String) variable);
        }
        else if (27 == variableId) {
            setNetworkProgress((boolean) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.fragment.RedeemFragment) variable);
        }
        else if (2 == variableId) {
            setCountry((String) variable);
        }
        else if (17 == variableId) {
            setIsRedeem((boolean) variable);
        }
        else if (40 == variableId) {
            setTermsClicked((boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: starting from an empty mask, setPoints(500) leaves 0x1. In executeBindings, 0x1 &
     * 0x503 is nonzero, so the redeem button text is rebuilt. 0x1 & 0x404 is zero, so the spinner
     * is left untouched.
     */
    @Override
    public void setPoints(double Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPointstext(@Nullable String Pointstext) {
        this.mPointstext = Pointstext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setNetworkProgress(boolean NetworkProgress) {
        this.mNetworkProgress = NetworkProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }
    /**
     * Sets bit 0x10, which drives the listener block, so changing or clearing the handler rewires
     * all six click listeners on the next pass.
     */
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.fragment.RedeemFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsRedeem(boolean IsRedeem) {
        this.mIsRedeem = IsRedeem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTermsClicked(boolean TermsClicked) {
        this.mTermsClicked = TermsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a change notification never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass
        // therefore sets its bit in the fresh mask and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so its value stays the same for the rest of the
        // pass.
        double points = mPoints;
        java.lang.String pointstext = mPointstext;
        boolean networkProgress = mNetworkProgress;
        com.app.android.magna.ui.fragment.RedeemFragment handler = mHandler;
        java.lang.String country = mCountry;
        boolean isRedeem = mIsRedeem;
        boolean termsClicked = mTermsClicked;
        java.lang.String title = mTitle;
        java.lang.String currency = mCurrency;
        java.lang.String ratevalue = null;
        java.lang.String redeemvalue = null;
        java.lang.String countryValue = null;
        int networkProgressViewGone = 0;
        int isRedeemViewGone = 0;
        int termsClickedViewGone = 0;
        OnClickListenerImpl handlerOnBuyMagnaPoints = null;
        OnClickListenerImpl1 handlerOnClickRedeem = null;
        OnClickListenerImpl2 handlerOnClickTwitter = null;
        OnClickListenerImpl3 handlerOnClickFb = null;
        OnClickListenerImpl4 handlerOnClickTerms = null;
        OnClickListenerImpl5 handlerOnClickInstagram = null;

        // 0x503 combines points, pointstext, title and the full-refresh bit. The three values are
        // the format arguments of one string resource, so a change to any of them rebuilds the
        // whole button text.
        if ((dirtyFlags & 0x503L) != 0) {
            // read redeem_now_partner_text
            redeemvalue = redeemButton.getResources().getString(R.string.redeem_now_partner_text, points, pointstext, title);
        }
        // The spinner shows only while networkProgress is true; GONE also frees its layout space.
        if ((dirtyFlags & 0x404L) != 0) {
            // read networkProgress ? View.VISIBLE : View.GONE
            networkProgressViewGone = ((networkProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null handler this block is skipped and all six listeners stay null, so the apply
        // step below removes the click listeners instead of pointing them at a missing fragment.
        if ((dirtyFlags & 0x410L) != 0 && handler != null) {
            // read handler::onBuyMagnaPoints
            handlerOnBuyMagnaPoints = ((buyMagnaPointsListener == null) ? (buyMagnaPointsListener = new OnClickListenerImpl()) : buyMagnaPointsListener).setValue(handler);
            // read handler::onClickRedeem
            handlerOnClickRedeem = ((redeemListener == null) ? (redeemListener = new OnClickListenerImpl1()) : redeemListener).setValue(handler);
            // read handler::onClickTwitter
            handlerOnClickTwitter = ((twitterListener == null) ? (twitterListener = new OnClickListenerImpl2()) : twitterListener).setValue(handler);
            // read handler::onClickFb
            handlerOnClickFb = ((fbListener == null) ? (fbListener = new OnClickListenerImpl3()) : fbListener).setValue(handler);
            // read handler::onClickTerms
            handlerOnClickTerms = ((termsListener == null) ? (termsListener = new OnClickListenerImpl4()) : termsListener).setValue(handler);
            // read handler::onClickInstagram
            handlerOnClickInstagram = ((instagramListener == null) ? (instagramListener = new OnClickListenerImpl5()) : instagramListener).setValue(handler);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read @string/country_txt
            countryValue = countryText.getResources().getString(R.string.country_txt, country);
        }
        // INVISIBLE rather than GONE keeps the content's layout space reserved while it is hidden.
        if ((dirtyFlags & 0x440L) != 0) {
            // read isRedeem ? View.VISIBLE : View.INVISIBLE
            isRedeemViewGone = ((isRedeem) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // read termsClicked ? View.VISIBLE : View.GONE
            termsClickedViewGone = ((termsClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The rate text depends only on currency (0x200) or on a full refresh.
        if ((dirtyFlags & 0x600L) != 0) {
            // read @string/conversion_rate
            ratevalue = conversionRateText.getResources().getString(R.string.conversion_rate, currency);
        }
        // batch finished
        if ((dirtyFlags & 0x410L) != 0) {
            // The values above are applied under the same masks that computed them, so a view is
            // written only when one of its inputs changed or the full-refresh bit is set.
            this.buyMagnaPoints.setOnClickListener(handlerOnBuyMagnaPoints);
            this.fbIcon.setOnClickListener(handlerOnClickFb);
            this.instagramIcon.setOnClickListener(handlerOnClickInstagram);
            this.redeemButton.setOnClickListener(handlerOnClickRedeem);
            this.termsConditionsTitle.setOnClickListener(handlerOnClickTerms);
            this.twitterIcon.setOnClickListener(handlerOnClickTwitter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids a needless relayout.
            TextViewBindingAdapter.setText(this.conversionRateText, ratevalue);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryValue);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.loadingSpinner.setVisibility(networkProgressViewGone);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Both containers share the isRedeem visibility, so they hide and show together.
            this.mainContent.setVisibility(isRedeemViewGone);
            this.innerLayout.setVisibility(isRedeemViewGone);
        }
        if ((dirtyFlags & 0x503L) != 0) {
            TextViewBindingAdapter.setText(this.redeemButton, redeemvalue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.termsConditionInfo.setVisibility(termsClickedViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        /**
         * Returns null when the fragment is null, so setOnClickListener receives null rather than
         * a listener with no target.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever fragment the last setValue stored, since the same listener object is
            // reused across binds.
            this.value.onBuyMagnaPoints(arg0);
        }
    }
    /**
     * The five listener classes below repeat this pattern, each forwarding to a different
     * RedeemFragment click method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        public OnClickListenerImpl1 setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRedeem(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        public OnClickListenerImpl2 setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwitter(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        public OnClickListenerImpl3 setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFb(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        public OnClickListenerImpl4 setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTerms(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.fragment.RedeemFragment value;
        public OnClickListenerImpl5 setValue(com.app.android.magna.ui.fragment.RedeemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInstagram(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): points
        flag 1 (0x2L): pointstext
        flag 2 (0x4L): networkProgress
        flag 3 (0x8L): imageLoading
        flag 4 (0x10L): handler
        flag 5 (0x20L): country
        flag 6 (0x40L): isRedeem
        flag 7 (0x80L): termsClicked
        flag 8 (0x100L): title
        flag 9 (0x200L): currency
        flag 10 (0x400L): null
        flag 11 (0x800L): isRedeem ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): isRedeem ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): termsClicked ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): termsClicked ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): networkProgress ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): networkProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
