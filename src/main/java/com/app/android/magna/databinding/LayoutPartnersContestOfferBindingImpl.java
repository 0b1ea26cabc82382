/*
 * Binds layout_partners_contest_offer, a CardView item: clicks on the card go to the handler's
 * onRewardContestClick, and the loading ProgressBar is VISIBLE while imageLoading is true and GONE
 * otherwise. Only setHandler and setImageLoading set dirty bits and request a rebind; image,
 * rewards, expiry and title are only stored, and the title and expiry views are never written
 * here. executeBindings takes and clears mDirtyFlags under a lock, then updates the listener when
 * mask 0x42 matches and the bar's visibility when 0x48 matches. One OnClickListenerImpl is created
 * on first need and reused.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class LayoutPartnersContestOfferBindingImpl extends LayoutPartnersContestOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_reward, img_reward_item, title and expiry take slots 2 to 5; the loading bar (slot
        // 1) and the root (slot 0) are found without an id entry, giving the 6 slots below.
        sViewsWithIds.put(R.id.img_reward, 2);
        sViewsWithIds.put(R.id.img_reward_item, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.expiry, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnRewardContestClickAndroidViewViewOnClickListener;

    public LayoutPartnersContestOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPartnersContestOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The loading bar and root are the views this class writes to, and their tags are cleared
        // once they have been mapped.
        this.loadingImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in both masks, so the first bind sets the listener and hides the bar,
                // since mImageLoading starts false.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids dispatch as 11 image, 9 handler, 33 rewards, 12 imageLoading, 7 expiry and 41
        // title; any other id returns false.
        if (11 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.PartnersContestOfferHolder) variable);
        }
        else if (33 == variableId) {
            setRewards((com.app.android.magna.ui.model.PartnersItem) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (7 == variableId) {
            setExpiry((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.holder.PartnersContestOfferHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the listener as stale; notifyPropertyChanged(9) tells listeners of
            // property 9, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setRewards(@Nullable com.app.android.magna.ui.model.PartnersItem Rewards) {
        this.mRewards = Rewards;
    }

    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            // Example: setImageLoading(true) leaves the flags at 0x8, so 0x8 & 0x48 shows the bar,
            // while 0x8 & 0x42 is 0 and the listener is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setExpiry(@Nullable java.lang.String Expiry) {
        this.mExpiry = Expiry;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Only stored: executeBindings never reads mTitle, so the title view keeps whatever text
        // it already had.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals after the flags are taken, so the values used match that
        // snapshot.
        com.app.android.magna.ui.holder.PartnersContestOfferHolder handler = mHandler;
        boolean loading = mImageLoading;
        OnClickListenerImpl handlerOnRewardContestClickAndroidViewViewOnClickListener = null;
        int loadingLoadingImageVISIBLELoadingImageGONE = 0;

        if ((dirtyFlags & 0x42L) != 0) {



                // With a null handler the listener stays null, and setOnClickListener(null) below
                // removes any earlier click action.
                if (handler != null) {
                    // read handler::onRewardContestClick
                    handlerOnRewardContestClickAndroidViewViewOnClickListener = (((mHandlerOnRewardContestClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRewardContestClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnRewardContestClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x48 covers the imageLoading bit and the first-bind bit.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            loadingLoadingImageVISIBLELoadingImageGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            this.loadingImage.setVisibility(loadingLoadingImageVISIBLELoadingImageGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnRewardContestClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.holder.PartnersContestOfferHolder value;
        /**
         * Returns null for a null holder, so no listener is installed that would forward to
         * nothing.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.PartnersContestOfferHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder that was set when the card was last bound.
            this.value.onRewardContestClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): handler
        flag 2 (0x4L): rewards
        flag 3 (0x8L): imageLoading
        flag 4 (0x10L): expiry
        flag 5 (0x20L): title
        flag 6 (0x40L): null
        flag 7 (0x80L): imageLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): imageLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
