/*
 * Concrete binding for the days range item. setHandler and setItemClicked each set a dirty bit and
 * request a rebind, and executeBindings then applies only the parts whose bits are set. The
 * clicked flag chooses both a check-mark drawable at the end of the days text and the text's
 * color, while the handler becomes the root view's click listener. mDirtyFlags is shared by the
 * setters and executeBindings and guarded by the object's lock, and the constructor invalidates
 * everything so the first pass sets all views.
 */
package com.app.android.magna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.DaysRangeHolder;

public class LayoutDaysRangeItemBindingImpl extends LayoutDaysRangeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the divider and the title container are found by id; slot 0 is the root and slot 1 the
    // days text, both located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.my_magna_item_title, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // listeners
  private OnClickListenerImpl mHandlerOnDaysRangeClickAndroidViewViewOnClickListener;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutDaysRangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root, the days text and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutDaysRangeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.days.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both the 0x5 and 0x6 masks, so a full invalidation rebinds the listener
        // and the days styling.
        mDirtyFlags = 0x4L;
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
    if (9 == variableId) {
      setHandler((DaysRangeHolder) variable);
    }
    else if (20 == variableId) {
      // A null value for id 20 throws a NullPointerException when the Boolean is unboxed.
      setItemClicked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable DaysRangeHolder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 selects the click listener update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setItemClicked(boolean ItemClicked) {
    this.mItemClicked = ItemClicked;
    synchronized(this) {
      // Bit 0x2 selects the drawable and text color update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps a change made during binding
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DaysRangeHolder handler = mHandler;
    boolean itemClicked = mItemClicked;
    Drawable androidxDatabindingViewDataBindingSafeUnboxItemClickedAndroidDrawableLeftandroidDrawableNull = null;
    int daysAndroidColorWhiteItemClickedAndroidColorPrimaryTextColorAndroidColorSecondaryTextColor = 0;
    boolean itemClickedNot = false;
    OnClickListenerImpl handlerOnDaysRangeClickAndroidViewViewOnClickListener = null;

    // Example: setItemClicked(true) alone leaves 0x2; 0x2 & 0x5 is 0, so the listener stays, and
    // 0x2 & 0x6 is non-zero, so the styling below runs.
    if ((dirtyFlags & 0x5L) != 0) {

                // The listener is created once and reused; with a null handler the local stays
                // null and the root's click listener is cleared.
                if (handler != null) {
                    // read handler.onDaysRangeClick(android.view.View)
                    handlerOnDaysRangeClickAndroidViewViewOnClickListener = (((mHandlerOnDaysRangeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDaysRangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnDaysRangeClickAndroidViewViewOnClickListener).setValue(handler));
                }
    }
    // When the item is clicked, the days text gets the ic_icon_right_mark drawable, loaded through
    // AppCompatResources with the days view's context, and secondary_text_color; otherwise it gets
    // no drawable and the magna_background color.
    if ((dirtyFlags & 0x6L) != 0) {

                if((dirtyFlags & 0x6L) != 0) {
                    if(itemClicked) {
                            dirtyFlags |= 0x40L;
                        }
                    else {
                            dirtyFlags |= 0x20L;
                        }
                }

                    // read !itemClicked
                    itemClickedNot = (!(itemClicked));
                    // read itemClicked ? @drawable/ic_icon_right_mark : null
                    androidxDatabindingViewDataBindingSafeUnboxItemClickedAndroidDrawableLeftandroidDrawableNull = ((itemClicked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(days.getContext(), R.drawable.ic_icon_right_mark)) : (null));
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemClickedNot) {
                            dirtyFlags |= 0x10L;
                        }
                    else {
                            dirtyFlags |= 0x8L;
                        }
                }

                    // read !itemClicked ? @color/magna_background : @color/secondary_text_color
                    daysAndroidColorWhiteItemClickedAndroidColorPrimaryTextColorAndroidColorSecondaryTextColor = ((itemClickedNot) ? (getColorFromResource(days, R.color.magna_background)) : (getColorFromResource(days, R.color.secondary_text_color)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The same drawable is applied as both the end and the right drawable, and a null value
      // clears both.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.days, androidxDatabindingViewDataBindingSafeUnboxItemClickedAndroidDrawableLeftandroidDrawableNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.days, androidxDatabindingViewDataBindingSafeUnboxItemClickedAndroidDrawableLeftandroidDrawableNull);
      this.days.setTextColor(daysAndroidColorWhiteItemClickedAndroidColorPrimaryTextColorAndroidColorSecondaryTextColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(handlerOnDaysRangeClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DaysRangeHolder value;
    public OnClickListenerImpl setValue(DaysRangeHolder value) {
      this.value = value;
      // Returning null for a null handler means no listener is installed instead of one whose
      // click would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the handler stored by the last setValue with the clicked view.
      this.value.onDaysRangeClick(arg0); 
    }
  }
}
