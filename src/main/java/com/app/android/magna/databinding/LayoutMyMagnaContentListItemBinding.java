/*
 * Holds the views of a list row (a divider, a title container and a title text) and a single
 * bindable handler. It also offers static factories that inflate layout_my_magna_content_list_item
 * or bind an existing view of it. The overloads without a component supply the default binding
 * component and delegate to the deprecated ones. The subclass implements setHandler, and
 * getHandler returns the field that setter writes.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.MyMagnaListViewHolder;

public abstract class LayoutMyMagnaContentListItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped view array and never reassigned.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout myMagnaItemTitle;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete subclass's setter can write it.
   */
  @Bindable
  protected MyMagnaListViewHolder mHandler;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields
   * tracked.
   */
  protected LayoutMyMagnaContentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RelativeLayout myMagnaItemTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.myMagnaItemTitle = myMagnaItemTitle;
    this.title = title;
  }

  public abstract void setHandler(@Nullable MyMagnaListViewHolder handler);

  @Nullable
  public MyMagnaListViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Example: inflate(inflater, parent, false) in an adapter returns a binding whose root is not
   * yet added to parent.
   */
  @NonNull
  public static LayoutMyMagnaContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMagnaContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding through the library's layout
    // lookup.
    return ViewDataBinding.<LayoutMyMagnaContentListItemBinding>inflateInternal(inflater, R.layout.layout_my_magna_content_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyMagnaContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMagnaContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view has no parent and no layout params from one.
    return ViewDataBinding.<LayoutMyMagnaContentListItemBinding>inflateInternal(inflater, R.layout.layout_my_magna_content_list_item, null, false, component);
  }

  @NonNull
  public static LayoutMyMagnaContentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMagnaContentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on the layout id selecting this
    // binding type.
    return (LayoutMyMagnaContentListItemBinding)bind(component, view, R.layout.layout_my_magna_content_list_item);
  }
}
