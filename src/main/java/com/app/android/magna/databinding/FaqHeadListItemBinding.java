/*
 * Declares the binding for the FAQ header row layout. It holds the row's title TextView and two
 * bindable variables, a Faq and a FaqHeadViewHolder handler. Callers get an instance from inflate
 * or bind, then pass values in through the abstract setters that a subclass implements. Each
 * getter simply returns the stored field.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.FaqHeadViewHolder;
import com.app.android.magna.ui.model.Faq;

public abstract class FaqHeadListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout, so it always refers to this row's own
   * title view.
   */
  @NonNull
  public final TextView title;

  /**
   * Backing field for the faq variable; getFaq returns whatever the subclass setter last stored
   * here, or null before any call.
   */
  @Bindable
  protected Faq mFaq;

  @Bindable
  protected FaqHeadViewHolder mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; title must be the
   * TextView taken from the inflated layout.
   */
  protected FaqHeadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass decides whether storing a new value also schedules a rebind of the views.
   */
  public abstract void setFaq(@Nullable Faq faq);

  @Nullable
  public Faq getFaq() {
    return mFaq;
  }

  public abstract void setHandler(@Nullable FaqHeadViewHolder handler);

  @Nullable
  public FaqHeadViewHolder getHandler() {
    return mHandler;
  }

  /**
   * With a non-null root and attachToRoot false, root supplies layout parameters but the row is
   * not added to it.
   */
  @NonNull
  public static FaqHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaqHeadListItemBinding>inflateInternal(inflater, R.layout.faq_head_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaqHeadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as a plain Object; a null root with
   * attachToRoot false yields a detached row.
   */
  @Deprecated
  @NonNull
  public static FaqHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaqHeadListItemBinding>inflateInternal(inflater, R.layout.faq_head_list_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a faq_head_list_item layout, because the result is cast to this
   * binding type.
   */
  public static FaqHeadListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqHeadListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FaqHeadListItemBinding)bind(bindingComponent, view, R.layout.faq_head_list_item);
  }
}
