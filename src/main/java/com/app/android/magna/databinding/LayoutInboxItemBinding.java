/*
 * Declares the typed view fields and bindable variables for an inbox list row, plus static
 * factories that inflate or attach layout_inbox_item and return the concrete binding. The
 * overloads without a component pass the default binding component to the deprecated overloads,
 * which call the base class with this layout id. Subclasses implement the abstract setters, and
 * the getters here return the protected fields those setters write.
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
import com.app.android.magna.ui.holder.InboxHolder;
import com.app.android.magna.ui.model.InboxItem;

public abstract class LayoutInboxItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from views the subclass casts out of
   * its mapped array.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected InboxHolder mHandler;

  @Bindable
  protected InboxItem mInbox;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the base class.
   */
  protected LayoutInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, RelativeLayout dateLayout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLayout = dateLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also decides whether setting the value schedules a rebind.
   */
  public abstract void setHandler(@Nullable InboxHolder handler);

  public abstract void setInbox(@Nullable InboxItem inbox);

  @Nullable
  public InboxItem getInbox() {
    return mInbox;
  }

  @Nullable
  public InboxHolder getHandler() {
    return mHandler;
  }

  public abstract void setDate(@Nullable String date);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  /**
   * Example: inflate(inflater, parent, false) in a list adapter returns a binding whose root is
   * laid out for parent but not yet added to it.
   */
  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_inbox_item and builds its binding through the library's
    // layout-to-binding lookup.
    return ViewDataBinding.<LayoutInboxItemBinding>inflateInternal(inflater, R.layout.layout_inbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<LayoutInboxItemBinding>inflateInternal(inflater, R.layout.layout_inbox_item, null, false, component);
  }

  @NonNull
  public static LayoutInboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_inbox_item instead of inflating a new one; the
    // cast relies on that layout id selecting this binding type.
    return (LayoutInboxItemBinding)bind(component, view, R.layout.layout_inbox_item);
  }
}
