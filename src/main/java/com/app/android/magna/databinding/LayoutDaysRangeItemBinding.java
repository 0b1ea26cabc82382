/*
 * Declares the typed binding for the days range list item. It holds final references to the days
 * text, the divider and the title container views, plus a bindable handler and a bindable clicked
 * flag whose abstract setters the subclass implements. The static inflate and bind factories
 * target R.layout.layout_days_range_item and substitute DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import com.app.android.magna.ui.holder.DaysRangeHolder;

public abstract class LayoutDaysRangeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView days;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout myMagnaItemTitle;

  @Bindable
  protected DaysRangeHolder mHandler;

  /**
   * Read by the subclass to choose the days text color and its end icon.
   */
  @Bindable
  protected boolean mItemClicked;

  /**
   * The subclass passes the views it resolved from the mapped bindings array, in this parameter
   * order.
   */
  protected LayoutDaysRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView days, View divider, RelativeLayout myMagnaItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.divider = divider;
    this.myMagnaItemTitle = myMagnaItemTitle;
  }

  public abstract void setHandler(@Nullable DaysRangeHolder handler);

  @Nullable
  public DaysRangeHolder getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the subclass can mark the flag dirty and schedule a rebind of the days text.
   */
  public abstract void setItemClicked(boolean itemClicked);

  public boolean getItemClicked() {
    return mItemClicked;
  }

  @NonNull
  public static LayoutDaysRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDaysRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDaysRangeItemBinding>inflateInternal(inflater, R.layout.layout_days_range_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDaysRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDaysRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<LayoutDaysRangeItemBinding>inflateInternal(inflater, R.layout.layout_days_range_item, null, false, component);
  }

  public static LayoutDaysRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDaysRangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutDaysRangeItemBinding)bind(component, view, R.layout.layout_days_range_item);
  }
}
