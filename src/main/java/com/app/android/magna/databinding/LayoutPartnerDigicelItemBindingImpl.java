/*
 * Binds layout_partner_digicel_item, an item rooted in a CardView: clicks on the card go to the
 * handler's onDigicelItemClick, and the title shows the digicel item's merchantName(). Only
 * setHandler and setDigicel set dirty bits and request a rebind; the image, imageLoading and
 * merchantName setters just store the value, so changing only those redraws nothing.
 * executeBindings takes and clears mDirtyFlags under a lock, then updates only the views whose
 * mask matches a set bit. One OnClickListenerImpl is made on first need and reused, with its
 * holder swapped on each bind.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.android.magna.R;

public class LayoutPartnerDigicelItemBindingImpl extends LayoutPartnerDigicelItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_partner, img_partner_item and address take slots 2 to 4; the title (slot 1) and the
        // root (slot 0) are found without an id entry, giving the 5 slots asked for below.
        sViewsWithIds.put(R.id.img_partner, 2);
        sViewsWithIds.put(R.id.img_partner_item, 3);
        sViewsWithIds.put(R.id.address, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnDigicelItemClickAndroidViewViewOnClickListener;

    public LayoutPartnerDigicelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPartnerDigicelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The title and root are the views this class writes to, and their tags are cleared once
        // they have been mapped.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks executeBindings tests, 0x22 and 0x28, so the first bind
                // sets both the click listener and the title.
                mDirtyFlags = 0x20L;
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
        // The ids dispatch as 11 image, 9 handler, 12 imageLoading, 6 digicel and 24 merchantName;
        // any other id returns false.
        if (11 == variableId) {
            setImage((android.net.Uri) variable);
        }
        else if (9 == variableId) {
            setHandler((com.app.android.magna.ui.holder.PartnerDigicelHolder) variable);
        }
        else if (12 == variableId) {
            setImageLoading((boolean) variable);
        }
        else if (6 == variableId) {
            setDigicel((com.app.android.magna.ui.model.PartnersItem) variable);
        }
        else if (24 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable android.net.Uri Image) {
        this.mImage = Image;
    }

    public void setHandler(@Nullable com.app.android.magna.ui.holder.PartnerDigicelHolder Handler) {
        this.mHandler = Handler;
        // Bit 0x2 marks the listener as stale; notifyPropertyChanged(9) tells listeners of
        // property 9, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }

    public void setDigicel(@Nullable com.app.android.magna.ui.model.PartnersItem Digicel) {
        this.mDigicel = Digicel;
        synchronized(this) {
            // Bit 0x8 marks the title as stale, so the next bind reads merchantName() again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        // Only stored: the title comes from digicel.merchantName(), not from this field.
        this.mMerchantName = MerchantName;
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
        // The fields are copied to locals after the flags are taken, so the values used match the
        // flags snapshot.
        com.app.android.magna.ui.holder.PartnerDigicelHolder handler = mHandler;
        com.app.android.magna.ui.model.PartnersItem digicel = mDigicel;
        java.lang.String merchantName = null;
        OnClickListenerImpl handlerOnDigicelItemClickAndroidViewViewOnClickListener = null;

        // 0x22 covers the handler bit and the first-bind bit.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null handler the listener stays null, and setOnClickListener(null) below
                // removes any earlier click action.
                if (handler != null) {
                    // read handler::onDigicelItemClick
                    handlerOnDigicelItemClickAndroidViewViewOnClickListener = (((mHandlerOnDigicelItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDigicelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnDigicelItemClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Example: after only setDigicel, the flags are 0x8, so 0x8 & 0x22 is 0 and the listener
        // is kept, while 0x8 & 0x28 is non-zero and the title is redrawn.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null digicel leaves merchantName null, and the title is then set to null text.
                if (digicel != null) {
                    // read digicel.merchantName()
                    merchantName = digicel.merchantName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnDigicelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, merchantName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.android.magna.ui.holder.PartnerDigicelHolder value;
        /**
         * Returns null for a null holder, so the caller installs no listener instead of one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.PartnerDigicelHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the holder that was set when the card was last bound.
            this.value.onDigicelItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): handler
        flag 2 (0x4L): imageLoading
        flag 3 (0x8L): digicel
        flag 4 (0x10L): merchantName
        flag 5 (0x20L): null
    flag mapping end*/
}
