/*
 * Concrete binding for the rewards layout. At construction it maps the inflated hierarchy into a
 * four-slot array, passes slots 1 to 3 to the parent's view fields, keeps slot 0 as the root
 * layout and schedules a first rebind. The dirty-flag long is read and written under a lock on the
 * instance: invalidateAll sets a bit, hasPendingBindings reports any nonzero value, and
 * executeBindings clears it without touching any view.
 */
package com.app.android.magna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The indexes given here are the array slots the private constructor reads back; slot 0 is the
    // root, so mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.topTabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Chains to the private constructor so that mapBindings can run before super, since super must
    // be the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root is tagged with this binding after the child tag is cleared, and only then is the
    // first rebind requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Only variable id 9 is recognised; any other id returns false, so the caller learns the
      // variable is not part of this layout.
      if (9 == variableId) {
        setHandler((com.app.android.magna.ui.fragment.RewardsFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.app.android.magna.ui.fragment.RewardsFragment Handler) {
    // Stores the reference only; executeBindings reads no variable, so no rebind is requested
    // here.
    this.mHandler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because the constructor registered 0 local fields, so this always
    // reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
