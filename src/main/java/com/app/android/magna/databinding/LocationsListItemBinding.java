/*
 * Exposes the three views of the location list row layout and holds one bindable variable, a list
 * view holder used as handler. The inflate overloads build the row from the locations list item
 * layout through inflateInternal, and bind wraps an existing row view. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.app.android.magna.ui.holder.LocationsListViewHolder;

public abstract class LocationsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout myMagnaItemTitle;

  @NonNull
  public final TextView title;

  /**
   * Holder returned by getHandler; the subclass uses it to wire up row clicks.
   */
  @Bindable
  protected LocationsListViewHolder mHandler;

  /**
   * Stores the views in argument order, so the subclass must pass divider, title container and
   * title in that order.
   */
  protected LocationsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout myMagnaItemTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.myMagnaItemTitle = myMagnaItemTitle;
    this.title = title;
  }

  /**
   * Abstract, so the subclass controls the dirty marking and rebind that follow a change.
   */
  public abstract void setHandler(@Nullable LocationsListViewHolder handler);

  @Nullable
  public LocationsListViewHolder getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the row.
   */
  @NonNull
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The parent-taking overload without a component delegates here.
   */
  @NonNull
  @Deprecated
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationsListItemBinding>inflateInternal(inflater, R.layout.locations_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's layout parameters come from whatever container adds it
   * later.
   */
  @NonNull
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationsListItemBinding>inflateInternal(inflater, R.layout.locations_list_item, null, false, component);
  }

  /**
   * The view must come from the locations list item layout, because that layout id is what the
   * cast binding is looked up by.
   */
  public static LocationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationsListItemBinding)bind(component, view, R.layout.locations_list_item);
  }
}
