/*
 * Concrete binding for the days-filter layout. Its constructor maps the tree into four slots,
 * passes the toolbar, the date-range text and the list to the base class, and registers the
 * toolbar as a contained binding. The dirty flags record only toolbar changes and full
 * invalidation. executeBindings clears them and runs the toolbar's bindings, because no view here
 * reads the handler. setHandler only stores the handler, so the activity has to read it back
 * through getHandler.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityDaysFilterBindingImpl extends ActivityDaysFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the date-range text and 3
    // the list; the count must equal the 4 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Both views are found by resource id; the constructor casts slot 2 to TextView and slot 3 to
    // RecyclerView.
    sViewsWithIds.put(R.id.date_range, 2);
    sViewsWithIds.put(R.id.days_list, 3);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll then assigns 0x4.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDaysFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDaysFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, the toolbar handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    setContainedBinding(this.actionBar);
    // The root is located by its binding tag, which is then cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated separately, then a rebind is scheduled.
    actionBar.invalidateAll();
    requestRebind();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted here; any other id, including ids other layouts use, returns false.
    if (9 == variableId) {
      setHandler((com.app.android.magna.ui.activity.DaysFilterActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.app.android.magna.ui.activity.DaysFilterActivity Handler) {
    // Only stores the handler; no dirty bit is set and no rebind is requested.
    this.mHandler = Handler;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included toolbar binding.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.app.android.magna.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionBar(LayoutToolbarBinding ActionBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored.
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
    // Clearing the flags is all the local work; the toolbar's pending bindings still run
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
  }
}
