/*
 * Concrete binding for the contest-apply web view layout. Its constructor maps the inflated tree
 * into three slots, hands the toolbar and the WebView to the base class and registers the toolbar
 * as a contained binding. The dirty flags record only toolbar changes and full invalidation.
 * executeBindings clears them and then runs the toolbar's bindings, because no view in this layout
 * reads the handler or networkProgress. The two setters only store their values.
 */
package com.app.android.magna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.android.magna.R;

public class ActivityContestApplyWebViewBindingImpl extends ActivityContestApplyWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the included toolbar and 2 the WebView; the count must equal
    // the 3 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The WebView is found by its resource id and stored in slot 2, which the constructor casts to
    // WebView.
    sViewsWithIds.put(R.id.webview, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityContestApplyWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityContestApplyWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 means one observed local field, the toolbar handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.app.android.magna.databinding.LayoutToolbarBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Makes toolbar changes reach onFieldChange.
    setContainedBinding(this.actionBar);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops earlier bits; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x8L;
    }
    // The toolbar's own dirty state is reset separately, then a rebind is scheduled.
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
    // Even with no local bits set, pending toolbar work still reports true.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 goes to setHandler and id 27 to setNetworkProgress; other ids return false. For id 27,
    // a null variable throws NullPointerException when unboxed.
    if (9 == variableId) {
      setHandler((com.app.android.magna.ui.activity.ContestApplyWebViewActivity) variable);
    }
    else if (27 == variableId) {
      setNetworkProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.app.android.magna.ui.activity.ContestApplyWebViewActivity Handler) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mHandler = Handler;
  }

  @Override
  public void setNetworkProgress(boolean NetworkProgress) {
    this.mNetworkProgress = NetworkProgress;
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
    // Only fieldId 0 sets bit 0x1 and returns true, which makes hasPendingBindings true.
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
    // Clearing the flags is the whole local pass; the toolbar's pending bindings run afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBar);
  }
}
