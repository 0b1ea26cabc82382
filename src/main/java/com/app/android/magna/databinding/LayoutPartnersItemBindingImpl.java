/*
 * Binds the partners list item, which has a CardView root, to its variables. Only the handler and
 * partners values reach the views: the handler becomes a click listener on the card and the
 * partners item's merchant name becomes the title. Those two setters OR a dirty bit into
 * mDirtyFlags, notify observers and request a rebind. executeBindings later copies and clears the
 * flags under the lock and applies only the steps whose bits are set. The image, loading flag and
 * merchant name are stored but drive no view here, and one listener object is reused and
 * retargeted across rebinds.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class LayoutPartnersItemBindingImpl extends LayoutPartnersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title is not listed here. The constructor still casts slot 1 to it and clears its tag.
        sViewsWithIds.put(R.id.img_partner, 2);
        sViewsWithIds.put(R.id.img_partner_item, 3);
        sViewsWithIds.put(R.id.address, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnPartnerItemClickAndroidViewViewOnClickListener;

    public LayoutPartnersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1 and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPartnersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks executeBindings tests, 0x22 and 0x24. As a result, a
                // full invalidate rewrites both the card's click listener and the title text.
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
            // For example, id 9 with a PartnersPointsHolder calls setHandler and returns true. id
            // 12 is unboxed to boolean, so a null value there throws NullPointerException.
            if (11 == variableId) {
                setImage((android.net.Uri) variable);
            }
            else if (9 == variableId) {
                setHandler((com.app.android.magna.ui.holder.PartnersPointsHolder) variable);
            }
            else if (28 == variableId) {
                setPartners((com.app.android.magna.ui.model.PartnersItem) variable);
            }
            else if (12 == variableId) {
                setImageLoading((boolean) variable);
            }
            else if (24 == variableId) {
                setMerchantName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.net.Uri Image) {
        // Stored only. With no dirty bit set, a change to this value alone updates no view.
        this.mImage = Image;
    }
    @Override
    public void setHandler(@Nullable com.app.android.magna.ui.holder.PartnersPointsHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the click-listener step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told at once, while the view update waits for the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPartners(@Nullable com.app.android.magna.ui.model.PartnersItem Partners) {
        this.mPartners = Partners;
        synchronized(this) {
            // Bit 0x4 selects the title step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(boolean ImageLoading) {
        this.mImageLoading = ImageLoading;
    }
    @Override
    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        this.mMerchantName = MerchantName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs during this pass
        // therefore marks the binding dirty for the next pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.android.magna.ui.holder.PartnersPointsHolder handler = mHandler;
        com.app.android.magna.ui.model.PartnersItem partners = mPartners;
        java.lang.String partnersMerchantName = null;
        com.app.android.magna.databinding.LayoutPartnersItemBindingImpl.OnClickListenerImpl handlerOnPartnerItemClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone the flags are 0x2. Then 0x2 & 0x22 is non-zero, so the
        // listener is rebuilt, while 0x2 & 0x24 is zero, so the title is left alone.
        if ((dirtyFlags & 0x22L) != 0) {

                // A null handler leaves the local listener null, and the card's click listener is
                // then cleared below.
                if (handler != null) {
                    // read handler::onPartnerItemClick
                    if (mHandlerOnPartnerItemClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnPartnerItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance pointed at the new handler, so
                    // this binding keeps at most one listener object.
                    handlerOnPartnerItemClickAndroidViewViewOnClickListener = mHandlerOnPartnerItemClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // A null partners item leaves the merchant name null, so the title is set to null
                // text.
                if (partners != null) {
                    // read partners.merchantName()
                    partnersMerchantName = partners.merchantName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnPartnerItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, partnersMerchantName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null handler.
         */
        private com.app.android.magna.ui.holder.PartnersPointsHolder value;
        public OnClickListenerImpl setValue(com.app.android.magna.ui.holder.PartnersPointsHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller installs no listener at all instead of
            // one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The card only gets this listener after setValue returned it, which happens only for
            // a non-null holder.
            this.value.onPartnerItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
