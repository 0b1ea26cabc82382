/*
 * Concrete binding for the charity item. The constructor maps the inflated views, marks everything
 * dirty and schedules a rebind. executeBindings then pushes the handler into the card's click
 * listener and the charity's merchant name into the title text. Only setHandler and setCharity set
 * dirty bits and request a rebind; the other setters just store their value. mDirtyFlags is shared
 * between the setters and executeBindings and is read and changed under the object's lock.
 */
package com.app.android.magna.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.PartnerCharityHolder;
import com.app.android.magna.ui.model.PartnersItem;

public class LayoutCharityItemBindingImpl extends LayoutCharityItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slot 0 is the root card and slot 1 the title,
    // which are located by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_partner, 2);
    sViewsWithIds.put(R.id.img_partner_item, 3);
    sViewsWithIds.put(R.id.address, 4);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  // listeners
  private OnClickListenerImpl mHandlerOnCharityItemClickAndroidViewViewOnClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutCharityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutCharityItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is included in both the 0x42 and 0x60 masks in executeBindings, so a full
        // invalidation rebinds the click listener and the title.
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
    if (11 == variableId) {
      setImage((Uri) variable);
    }
    else if (9 == variableId) {
      setHandler((PartnerCharityHolder) variable);
    }
    else if (22 == variableId) {
      setLocationValue((String) variable);
    }
    else if (12 == variableId) {
      // A null value for id 12 throws a NullPointerException when the Boolean is unboxed.
      setImageLoading((Boolean) variable);
    }
    else if (24 == variableId) {
      setMerchantName((String) variable);
    }
    else if (1 == variableId) {
      setCharity((PartnersItem) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value only: no dirty bit is set and executeBindings does not read it, so the views
   * keep their current state.
   */
  public void setImage(@Nullable Uri Image) {
    this.mImage = Image;
  }
  public void setHandler(@Nullable PartnerCharityHolder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 selects the click listener update in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setLocationValue(@Nullable String LocationValue) {
    this.mLocationValue = LocationValue;
  }
  public void setImageLoading(boolean ImageLoading) {
    this.mImageLoading = ImageLoading;
  }
  public void setMerchantName(@Nullable String MerchantName) {
    this.mMerchantName = MerchantName;
  }
  public void setCharity(@Nullable PartnersItem Charity) {
    this.mCharity = Charity;
    synchronized(this) {
      // Bit 0x20 selects the title update in executeBindings.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields; the constructor passes a local field
    // count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a setter that runs during
      // binding leaves its bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PartnerCharityHolder handler = mHandler;
    PartnersItem charity = mCharity;
    java.lang.String charityMerchantName = null;
    OnClickListenerImpl handlerOnCharityItemClickAndroidViewViewOnClickListener = null;

    // For example, after only setCharity the flags are 0x20: 0x20 & 0x42 is 0, so the listener is
    // left alone, while 0x20 & 0x60 is non-zero, so the title is rebound.
    if ((dirtyFlags & 0x42L) != 0) {

                // The listener object is created once and reused; a null handler leaves the local
                // null, which removes the card's click listener.
                if (handler != null) {
                    // read handler.onCharityItemClick(android.view.View)
                    handlerOnCharityItemClickAndroidViewViewOnClickListener = (((mHandlerOnCharityItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCharityItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCharityItemClickAndroidViewViewOnClickListener).setValue(handler));
                }
    }
    if ((dirtyFlags & 0x60L) != 0) {

                if (charity != null) {
                    // read charity.merchantName()
                    charityMerchantName = charity.merchantName();
                }
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.mboundView0.setOnClickListener(handlerOnCharityItemClickAndroidViewViewOnClickListener);
    }
    // With a null charity the title receives null text.
    if ((dirtyFlags & 0x60L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, charityMerchantName);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private PartnerCharityHolder value;
    public OnClickListenerImpl setValue(PartnerCharityHolder value) {
      this.value = value;
      // Returning null for a null handler means no listener is installed instead of one whose
      // click would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the handler stored by the last setValue with the clicked view.
      this.value.onCharityItemClick(arg0); 
    }
  }
}
